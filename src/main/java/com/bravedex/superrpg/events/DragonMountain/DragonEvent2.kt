/*
 * Builds the event for a dragon that has just woken. Answers are added in a fixed order, each
 * gated by the person's tags, specialization, coins or fullMind. Choosing an answer either pushes
 * the next event onto the shared events stack or calls UseRingToCallBandits.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.Tag

val dragonEvent2: () -> Event = {

    val answers = mutableListOf<Answer>()

    answers.add(Answer("Атаковать его дальше") {
        events.push(dragonEvent3())
    })
    if (Tag.BigAndScary in person.tags)
        answers.add(Answer("Закричать, в попытке напугать дракона"){
            events.push(dragonEvent5())
        })
    if (Tag.RingOfTheUnderworld in person.tags && person.coins >= 10)
        answers.add(Answer("Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)"){
            UseRingToCallBandits()
        })
    else if (person.specialization == Class.Thief)
        answers.add(Answer("Скрыться в тени и подождать пока дракон снова уснёт") {
            // Reached only when the ring branch was skipped, so a Thief holding the ring with 10
            // or more coins sees the ring instead of hiding.
            events.push(dragonEvent9())
        })
    if (Tag.SpeakerToAnimals in person.tags)
        answers.add(Answer("Поговорить с ним") {
            events.push(dragonEvent13())
        })
    if (Tag.Crazy in person.tags)
        answers.add(Answer("Слишком сложный противник, превращу я его в овцу") {
            // Only fullMind above 13 succeeds: 13 leads to dragonEvent21, 14 to dragonEvent20.
            if(person.fullMind > 13)
                events.push(dragonEvent20())
            else events.push(dragonEvent21())
        })
    if (person.specialization == Class.Mag)
        answers.add(Answer("Наколдовать переводчика с драконьего, для того чтобы наладить беседу с драконом"){
            // Uses a lower threshold than the sheep spell, and failure goes to the same
            // dragonEvent21.
            if(person.fullMind > 10)
                events.push(dragonEvent22())
            else events.push(dragonEvent21())
        })
    Event("Из за ваших попыток умертвить дракона во время сна, он только проснулся. Он смотрит на вас и не понимает что здесь происходит. Ваши действия?", answers)
}
