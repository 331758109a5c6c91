/*
 * Offers a trainer encounter whose answers either advance the step or push follow-up events onto
 * GameManager.events, ending in a training outcome that grants +1 power once. Warriors get an
 * extra answer leading to a free-training offer, and accepting that offer reaches the same outcome
 * as paying.
 */
package com.bravedex.superrpg.events.FightClub

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

/**
 * The paid answer appears only with at least 20 coins; with 19, the "not enough coins" answer
 * takes its place.
 */
val trainerEvent = {

    val answers = mutableListOf<Answer>()
    answers.add(Answer("Мне это не надо, спасибо") { GameManager.plusStep() })
    if (GameManager.person.coins >= 20)
        answers.add(Answer("Давай, я заплачу (-20 монет)") {
            GameManager.person.coins -= 20
            // This pushes a freshly built event instead of advancing the step; the step advances
            // when that event's answer runs.
            GameManager.events.push(trainerEvent1())
        })
    else
        answers.add(Answer("Сейчас у меня нет столько монет") { GameManager.plusStep() })

    if (GameManager.person.specialization == Class.Warrior)
        answers.add(Answer("Я воин, защитник этих краёв, а этот человек хочет брать с меня денег за тренеровки") {
            GameManager.events.push(trainerEvent2())
        })

    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться " +
                "${personDesc.random()} тренер, " +
                "он предлагает подтянуть вашу физическую подготовку за небольшую плату в 20 монет",
        answers
    )
}

val trainerEvent1 = {

    val has = GameManager.person.tags.contains(Tag.power3)

    Event(
        "Тренер провел с вами пару тренеровок." + if (!has) " Ваша физическая форма улучшена." else "",
        listOf(Answer("Поблагодарить и пойти дальше") {
            if (!has) {
                GameManager.person.tags.add(Tag.power3)
                GameManager.person.power += 1
            }
            GameManager.plusStep()
        })
    )
}

val trainerEvent2 = {

    Event(
        "Тренер согласился что был не прав, решив с вас взять монет. Он может потренеровать вас без платы.",
        listOf(
            Answer("Мне это не надо, спасибо") { GameManager.plusStep() },
            Answer("Да, отлично, было бы неплохо.") { GameManager.events.push(trainerEvent1()) }
        )
    )
}
