/*
 * Builds a robbery event each time the lambda is invoked: the stolen sum is rolled once and shown
 * in the message, then taken only when the single answer is picked.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import kotlin.math.min
import kotlin.random.Random

val stealEvent = {

    val money = min(GameManager.person.coins, Random.nextInt(5, 15))
    val region = GameManager.nextRegion

    Event(
        message = "На пути к ${region?.goingTo} вы замечаете что у вас украли $money монет, осмотрев округу, вы не увидили никого.",
        answers = listOf(
            Answer("Очень жаль") {
                // The amount is capped by coins at build time; with 3 coins and a roll of 9, 3 are
                // taken.
                GameManager.person.coins -= money
                GameManager.plusStep()
            },
        ),
    )

}
