/*
 * Builds a fixed event in which GameManager.secretPerson reappears, its description and lowercased
 * race title filling the message. It offers one acknowledgement answer and rolls nothing, so every
 * invocation yields the same text for the same secret person.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import java.util.Locale

val VKEvent = {

    Event(
        message = "Перед вами снова появляется тот самый ${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.lowercase(Locale.getDefault())}. " +
                "Он говорит, что все все иногда ошибаются, и автор этого мира тоже. Если заметишь его ошибку, " +
                "смело жми на кнопку в правом верхнем углу, там ты сможешь указать на все его недочеты, " +
                "а так же, там ты сможешь найти таких же приключенцев, если они конечно существуют, возможно ты такой один.",
        answers = listOf(
            Answer("Буду иметь это ввиду") {
                // Acknowledging runs nothing but plusStep, leaving coins, weapon and tags as they
                // were.
                GameManager.plusStep()
            },
        ),
    )

}
