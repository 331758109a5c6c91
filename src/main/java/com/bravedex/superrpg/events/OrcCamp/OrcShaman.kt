/*
 * Builds the orc shaman dialogue as factory lambdas, each returning a fresh Event whose answers
 * change GameManager.person. Each answer either pushes the next Event onto GameManager.events or
 * ends the scene with GameManager.plusStep. Paying leads to orcShamanEvent1, which can lead to
 * orcShamanEvent2. Every answer of the first event removes the orcCamp tag.
 */
package com.bravedex.superrpg.events.OrcCamp

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * The answer list is rebuilt on every call, so the coin check uses the balance at the moment the
 * event is created.
 */
val orcShamanEvent: () -> Event = {
    val answers = mutableListOf<Answer>()

    answers.add(Answer("Пройти мимо") {
        GameManager.person.tags.remove(Tag.orcCamp)
        GameManager.plusStep()
    })
    if (GameManager.person.coins >= 50) {
        // The paid option is only offered when coins are at least 50, so this subtraction cannot
        // go below zero here; for example, 50 coins become 0.
        answers.add(Answer("Я заплачу, сделай из меня орка (-50 монет)") {
            GameManager.person.coins -= 50
            GameManager.person.tags.add(Tag.BigAndScary)
            GameManager.person.tags.remove(Tag.orcCamp)
            // No plusStep here: the step advances only later, through an answer of orcShamanEvent1
            // or orcShamanEvent2.
            GameManager.events.push(orcShamanEvent1())
        })
        answers.add(Answer("Я не буду платить, всё это как то подозрительно") {
            GameManager.person.tags.remove(Tag.orcCamp)
            GameManager.plusStep()
        })
    } else {
        answers.add(Answer("У меня нет столько монет") {
            GameManager.person.tags.remove(Tag.orcCamp)
            GameManager.plusStep()
        })
    }


    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться шаман орков, " +
            "он знает что вас невпустили в лагерь орков, потому что вы не орк. " +
            "Шаман обещает, что может сделать из вас орка, так что вы сможете пройти в лагерь. И всё это за небольшую плату в 50 монет.",
        answers
    )
}

val orcShamanEvent1: () -> Event = {
    Event(
        "Шаман провёл несколько своих ритуалов. Вы отключились на некоторое время. " +
            "Очнувшись и посмотрев в отрожение в луже на земле, вы увидели большого и страшного монстра. " +
            "Я бы не сказал, что вы орк, но очень на него похожи.",
        listOf(
            Answer("Ты меня изуродовал, я не орк, верни мои монеты") {
                // No coins are refunded and the tags stay as they are; this only pushes the next
                // dialogue event.
                GameManager.events.push(orcShamanEvent2())
            },
            Answer( "Поблагодарить его и пойти дальше") {
                GameManager.plusStep()
            }
        )
    )
}

val orcShamanEvent2: () -> Event = {
    Event(
        "Шаман согласен что ритуал прошёл не очень гладко, но он предлагает вам сначала попробовать пройти в лагерь, " +
            "перед тем как обвинять его в невыполненых обещаниях.",
        listOf(
            Answer("Хорошо, я попробую, но если не получиться, то я найду тебя") {
                GameManager.plusStep()
            }
        )
    )
}
