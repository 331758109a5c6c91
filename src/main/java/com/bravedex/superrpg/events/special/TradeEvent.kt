/*
 * Builds a trading event in which a merchant offers to buy the person's weapon. The offer is
 * rolled once when the lambda is invoked, and the same gold value is used in the message and the
 * sale answers. The answer list grows by condition: declining is always offered and a plain sale
 * always follows. A bard extra and a bear-hide sale are added only when their checks pass. Each
 * answer ends by calling GameManager.plusStep.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.listOfRace
import com.bravedex.superrpg.personDesc
import java.util.Locale
import kotlin.random.Random

val tradeEvent = {

    val answers = mutableListOf(
        Answer("Не продавать") {
            // Declining is listed first and changes nothing except the step.
            GameManager.plusStep()
        }
    )

    val weapon = GameManager.person.weapon
    val gold = (weapon?.price ?: 0) + Random.nextInt(-10, 10)
    answers += Answer("Продать (+$gold монет)") {
        // Gold is the weapon price, or 0 with no weapon, plus a roll from -10 to 9; price 30 and
        // roll -3 give 27.
        GameManager.person.weapon = null
        GameManager.person.coins += gold
        GameManager.plusStep()
    }

    if (GameManager.person.specialization == Class.Bard) {
        // The bard option sells for 15 above the rolled offer, e.g. 27 becomes 42.
        answers += Answer("Что за цена? Это оружие прошло через сотни битв, это реликвия. Я могу продать за ${gold + 15}") {
            GameManager.person.weapon = null
            GameManager.person.coins += gold + 15
            GameManager.plusStep()
        }
    }

    if (Tag.bear in GameManager.person.tags) {
        // Checked apart from the weapon, so the hide can be sold even with no weapon.
        answers += Answer("Продать шкуру медведя (+50 монет)") {
            GameManager.person.coins += 50
            // Removing the tag stops later trade events from offering the hide again.
            GameManager.person.tags.remove(Tag.bear)
            GameManager.plusStep()
        }
    }

    Event(
        message = "На пути к ${GameManager.nextRegion?.goingTo} перед вами стал ${personDesc.random()} торговец ${
            listOfRace.random().title.lowercase(Locale.getDefault())
        }. Он заметил у вас \"${GameManager.person.weapon?.title}\". " +
                "Торговец хочет купить ваше оружие за $gold монет",
        answers = answers,
    )
}
