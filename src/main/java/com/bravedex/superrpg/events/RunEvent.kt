/*
 * Builds the two escape outcomes for an encounter, both naming the foe in lowercase.
 */
package com.bravedex.superrpg.events

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val runEventYes = { desc: String, who: String ->
    Event(
        message = "Вам удалось сбежать от ${desc.lowercase()} ${who.lowercase()}.",
        answers = listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
            }
        )
    )
}

/**
 * Failure adds no step itself, so the caller-supplied answers decide what happens next.
 */
val runEventNo = { desc: String, who: String, answers: List<Answer> ->
    Event(
        message = "Вам не удалось сбежать от ${desc.lowercase()} ${who.lowercase()}.",
        answers = answers
    )
}
