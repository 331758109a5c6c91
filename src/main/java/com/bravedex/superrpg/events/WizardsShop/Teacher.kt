/*
 * Builds a paid lesson encounter from a sequence of event factories, each of which reads the
 * character's state when it is called. teacherEvent offers to leave, to pay 20 coins or, for a Mag
 * or Bard, to trade knowledge. The paying and trading answers push a follow-up event onto
 * GameManager.events instead of advancing the step. teacherEvent2 lets a Mag learn for free but
 * charges a Bard 10 coins. Both lead to teacherEvent1, which raises mind once per character and
 * then calls plusStep.
 */
package com.bravedex.superrpg.events.WizardsShop

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

val teacherEvent = {
    val list = mutableListOf<Answer>()
    list.add(Answer("Мне это не надо, спасибо") { GameManager.plusStep() })
    if (GameManager.person.coins >= 20){
        list.add(
            Answer("Давай, новые знания мне не помешают, а за знания нужно платить (-20 монет)") {
                // Coins are taken before the lesson is pushed, and the step is not advanced here
                // because teacherEvent1 calls plusStep.
                GameManager.person.coins -= 20
                GameManager.events.push(teacherEvent1())
            })
    } else {
        list.add(Answer("Сейчас у меня нет столько монет") {
            GameManager.plusStep()
        })
    }
    if (GameManager.person.specialization == Class.Mag || GameManager.person.specialization == Class.Bard) {
        list.add(Answer("Я могу предложить свои знания в обмен на твои") {
            GameManager.events.push(teacherEvent2())
        })
    }

    Event("На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${personDesc.random()} учёный, " +
            "он предлагает поделиться с вами свои знания за небольшую плату в 20 монет", list)
}

val teacherEvent1 = {
    // The mind bonus is granted only once, tracked by the mind5 tag
    val learned = GameManager.person.tags.contains(Tag.mind5)
    Event("Учёный делится с вами своими заниями." + if (!learned) " Вы узнаёте для себя немного нового." else "", listOf(
        Answer("Поблагодарить и пойти дальше") {
            // learned was read when the event was built, so the text and the reward agree and
            // mind rises at most once.
            if (!learned) {
                GameManager.person.tags.add(Tag.mind5)
                    GameManager.person.mind++
            }
            GameManager.plusStep()
        }
    ))
}

val teacherEvent2 = {
    val bard = GameManager.person.specialization == Class.Bard
    val list = mutableListOf<Answer>()

    val text = if (bard){
        "Учёный выслушал вас, он не очень доволен вашим рассказом, " +
                "и не готов делиться своими знаниями, но за то что вы ему рассказали, " +
                "он сделает вам скидку."
    }else{
        "Учёный впечатлён вашими познаниями, он готов вам рассказать что знает он."
    }
    if (bard) {
        // The Bard's discount halves the price to 10 coins. With fewer than 10 coins, only a
        // goodbye answer is offered.
        if (GameManager.person.coins >= 10) {
            list.add(Answer("Хорошо, я заплачу (-10 монет)") {
                GameManager.person.coins -= 10
                GameManager.events.push(teacherEvent1())
            })
            list.add(Answer("Я не буду платить, досвидания") {
                GameManager.plusStep()
            })
        } else {
            list.add(Answer("У меня нет столько монет, досвидания") {
                GameManager.plusStep()
            })
        }
    } else {
        // A Mag goes straight to the lesson without paying.
        list.add(Answer("Отлично") { GameManager.events.push(teacherEvent1()) })
    }

    Event(text, list)
}
