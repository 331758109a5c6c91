/*
 * Builds a guard encounter for a wanted character and its four outcomes, each as a lambda that
 * returns a new Event when called. The encounter's answers push the chosen outcome onto
 * GameManager.events. Each outcome's single answer calls GameManager.plusStep(), and both capture
 * outcomes set health to 0 first. Coins and tags are read when the lambda runs, so the answers
 * offered match the state at that moment.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

/**
 * Always offers the escape answer plus exactly one of the pay or cannot-pay answers.
 */
val criminalEvent = {
    val answers = mutableListOf<Answer>()
    answers.add(
        Answer(
            title = "Попытаться сбежать",
            event = {
                if (GameManager.person.tags.contains(Tag.QuickLegs) && !GameManager.person.tags.contains(Tag.Cursed)) {
                    // Escape needs QuickLegs and no Cursed tag, so a character holding both tags
                    // is still caught.
                    GameManager.events.push(criminalEvent1())
                } else {
                    GameManager.events.push(criminalEvent2())
                }
            }
        )
    )
    if (GameManager.person.coins >= 100) {
        // The fine is offered at exactly 100 coins, which leaves 0. Only this path removes the
        // Criminal tag.
        answers.add(
            Answer(
                title = "Заплатить штраф (-100 монет)",
                event = {
                    GameManager.person.coins -= 100
                    GameManager.person.tags.remove(Tag.Criminal)
                    GameManager.events.push(criminalEvent3())
                }
            )
        )
    } else {
        // Below 100 coins, this answer leads straight to capture.
        answers.add(
            Answer(
                title = "У меня нет столько монет",
                event = {
                    GameManager.events.push(criminalEvent4())
                }
            )
        )
    }

    Event(
        message = "На пути к ${GameManager.nextRegion?.goingTo} перед вами стал " +
                personDesc.random() + " стражник. " +
                "Вы находитесь в розыске после вашего провальго дела. " +
                "Если вы не уплатите штраф в 100 монет вас посадят в тюрьму.",
        answers = answers
    )
}

val criminalEvent1 = {
    Event(
        message = "Вам удалось сбежать от стражника.",
        answers = listOf(
            Answer(
                title = "Отлично",
                event = {
                    GameManager.plusStep()
                }
            )
        )
    )
}

/**
 * Capture sets health to 0 before the step advances.
 */
val criminalEvent2 = {
    Event(
        message = "Вам не удалось сбежать от стражника. Вас поймали и посадили за решётку.",
        answers = listOf(
            Answer(
                title = "Очень жаль",
                event = {
                    GameManager.person.health = 0
                    GameManager.plusStep()
                }
            )
        )
    )
}

val criminalEvent3 = {
    Event(
        message = "Вы уплатили штраф и теперь чисты перед законом.",
        answers = listOf(
            Answer(
                title = "Отлично",
                event = {
                    GameManager.plusStep()
                }
            )
        )
    )
}

/**
 * Same ending as criminalEvent2, reached by being unable to pay.
 */
val criminalEvent4 = {
    Event(
        message = "Вы не смогли уплатили штраф и вас посадили за решётку.",
        answers = listOf(
            Answer(
                title = "Очень жаль",
                event = {
                    GameManager.person.health = 0
                    GameManager.plusStep()
                }
            )
        )
    )
}
