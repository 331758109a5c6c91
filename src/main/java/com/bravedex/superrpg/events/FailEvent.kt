/*
 * Two lambdas build the Event shown after losing an encounter. The first costs one health point,
 * the second deducts the coins handed over, and both advance one step when chosen.
 */
package com.bravedex.superrpg.events

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val failEvent = { desc: String, who: String ->
    Event(
        message = "Вам не удалось одолеть этого ${desc.lowercase()} ${who.lowercase()}, он оказался сильнее вас.",
        answers = listOf(
            Answer("Дальше в путь") {
                // Each defeat costs exactly one health point before the step advances.
                GameManager.person.health--
                GameManager.plusStep()
            }
        )
    )
}

val failEvent1 =
    { title: String, value: Int ->
        Event(
            message = "$title принял ваши монеты и отпустил вас",
            answers = listOf(
                Answer("Дальше в путь") {
                    // Deducts the same value the caller paid, e.g. value 10 takes 35 coins down to
                    // 25.
                    GameManager.person.coins -= value
                    GameManager.plusStep()
                }
            )
        )
    }
