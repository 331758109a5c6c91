/*
 * Builds a merchant encounter that offers a random item the character is not wearing, at its price
 * shifted by a random amount. Which answers appear depends on coins, Bard specialization and the
 * bear tag. Each answer ends with plusStep, and a purchase replaces the matching equipment slot.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Armor
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Equipment
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.Weapon
import com.bravedex.superrpg.seducerArmor
import com.bravedex.superrpg.leatherJacket
import com.bravedex.superrpg.wizardsMantle
import com.bravedex.superrpg.ironArmor
import com.bravedex.superrpg.bladeOfGratitude
import com.bravedex.superrpg.punisherSword
import com.bravedex.superrpg.stealSword
import com.bravedex.superrpg.seducerWand
import com.bravedex.superrpg.personDesc
import com.bravedex.superrpg.listOfRace
import kotlin.random.Random

/**
 * This is the sale pool; the equipped weapon and armor are removed from it before the pick, so
 * nothing already worn is offered.
 */
val equipToSell: List<Equipment> = listOf(
    bladeOfGratitude,
    punisherSword,
    stealSword,
    seducerWand,
    seducerArmor,
    leatherJacket,
    wizardsMantle,
    ironArmor
)

/**
 * This is a lambda, so each call rereads the character and draws a new item and price.
 * nextInt(-10, 10) yields -10 through 9, so an item priced 50 costs 40 to 59.
 */
val sellerEvent = {
    val ans = mutableListOf(
        Answer("Не покупать"){
            GameManager.plusStep()
        }
    )
    val equipment: Equipment? = equipToSell
        .minus(GameManager.person.weapon)
        .minus(GameManager.person.armor)
        .random()
    val cost = (equipment?.price ?: 0) + Random.nextInt(-10, 10)
    if(GameManager.person.coins >= cost){ ans.add(
        Answer("Купить (-$cost монет)"){
            // Armor goes to the armor slot; anything else is cast to Weapon.
            if(equipment is Armor) GameManager.person.armor = equipment
            else GameManager.person.weapon = equipment as Weapon
            GameManager.person.coins -= cost
            GameManager.plusStep()
        }
)}
    else { ans.add(
        Answer("У меня нет столько монет"){
            GameManager.plusStep()
        }
    )}
    if(GameManager.person.specialization == Class.Bard && GameManager.person.coins >= cost-15) { ans.add(
        Answer("Что за цена? Это не стоит таких денег. Я могу купить за ${cost-15}") {
            // The Bard offer appears beside either the buy or the no-coins answer. With cost 45 it
            // charges 30 and needs only 30 coins.
            if (equipment is Armor) GameManager.person.armor = equipment
            else GameManager.person.weapon = equipment as Weapon
            GameManager.person.coins -= cost - 15
            GameManager.plusStep()
        }
    )}
    if(GameManager.person.tags.contains(Tag.bear)){
        ans.add(
            Answer("Продать шкуру медведя (+50 монет)"){
                GameManager.person.coins += 50
                // Selling the pelt removes the bear tag, so later sellers no longer offer this
                // option.
                GameManager.person.tags.remove(Tag.bear)
                GameManager.plusStep()
            }
        )
    }

    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} перед вами стал ${personDesc.random()} торговец ${listOfRace.random().title.lowercase()}. " +
        "Он хочет вам продать \"${equipment?.title?.lowercase()}\" за $cost монет" ,
        ans)
}
