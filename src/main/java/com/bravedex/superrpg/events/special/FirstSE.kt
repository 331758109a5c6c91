/*
 * Builds a two-stage encounter with GameManager.secretPerson, and each lambda reads GameManager
 * state every time it is called, so the text reflects current values such as createdPerson. Two of
 * firstSE's answers advance the step directly. The third pushes firstSE1 onto GameManager.events,
 * and firstSE1's single answer then advances the step.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val firstSE: () -> Event = {

    Event(
            "Перед вами неожиданно появляется ${if (GameManager.createdPerson) "тот самый " else ""}${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.toLowerCase()}. " +
                    "Он говорит что баннер, который недавно появился внизу, помогает существовать этому миру, " +
                    "при его пропаже мир начнёт разрушаться.",
            listOf(
                    Answer("Сделать вид, что вы поняли о чем он и пойти дальше") {
                        GameManager.plusStep()
                    },
                    Answer("Идти не обращая на него внимания") {
                        GameManager.plusStep()
                    },
                    Answer("Спросить его кто он и зачем он это нам рассказывает") {
                        // No plusStep here: the step is advanced only after the follow-up event's
                        // answer is chosen.
                        GameManager.events.push(firstSE1())
                    }
            )
    )
}

val firstSE1: () -> Event = {
    Event(
            "Не успев даже закончить свой вопрос, вы видите, как он просто испарился. " +
                    "${if (GameManager.createdPerson) "Уже не в первой он так пропадает." else ""}",
            listOf(
                    Answer("Отправиться дальше") {
                        GameManager.plusStep()
                    }
            )
    )
}
