/*
 * Two chained witch events stand before the dragon. The first picks its text from the player's
 * outfit, and accepting pushes the second onto GameManager.events. Each has a retreat answer that
 * sets the same region pair and calls plusStep.
 */
package com.bravedex.superrpg.events.WitchSwamp

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.seducerArmor
import com.bravedex.superrpg.seducerWand

/**
 * Both the weapon and the armor must match; wearing only one of them gives the dragon warning
 * text.
 */
val witchEvent = {

    val isNiceDress = GameManager.person.weapon == seducerWand &&
            GameManager.person.armor == seducerArmor

    Event(
        "На пути к драконей горе перед вами стала ведьма, она не выглядит угрожающей. " +
                if (isNiceDress) {
                    "Она немного удивлена увидеть вас в таком наряде. Вы ведь не собираетесь " +
                            "соблазнить дракона в нём? Хотя это не наше дело. Она просто " +
                            "предупреждает вас, что это гиблое дело."
                } else "Она предупреждает, что там в своём логове спит дракон, " +
                        "самое могущественное существо в этой игре."
        ,
        listOf(

            Answer(
                "Хорошо, я готов к встречи с ним"
            ) {
                // A new witchEvent1 is built and pushed, and this answer calls no plusStep itself.
                GameManager.events.push(witchEvent1())
            },

            Answer(
                "Развернуться и уйти"
            ) {
                // Matches the retreats in witchEvent1 and witchEndEvent, so changing where retreat
                // leads means editing all three.
                GameManager.nextRegion = Region.WitchSwamp
                GameManager.currentRegion = Region.DragonMountain
                GameManager.plusStep()
            }
        )
    )
}

val witchEvent1 = {
    Event(
        "Так же она предупреждает, что не зависимо от того сколько цифр жизней у тебя тут " +
                "написано, у тебя будет только один шанс.",
        listOf(
            Answer(
                "Хорошо, я уверен в своих силах"
            ) {
                // Accepting only advances the step, and no region changes here.
                GameManager.plusStep()
            },

            Answer(
                "Развернуться и уйти"
            ) {
                GameManager.nextRegion = Region.WitchSwamp
                GameManager.currentRegion = Region.DragonMountain
                GameManager.plusStep()
            }
        )
    )
}
