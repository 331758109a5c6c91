/*
 * Builds the event for waking the dragon, reading the player's state each time dragonEvent26 is
 * invoked to decide which answers to offer. Attacking is always offered; the other options depend
 * on tags, the Thief or Mag specialization and the coin count, and are appended in a fixed order.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val dragonEvent26 = {
    val answers = mutableListOf<Answer>()

    // Для всех
    answers.add(Answer("Атаковать его", dragonEvent26Answer1))

    if (GameManager.person.tags.contains(Tag.BigAndScary)) {
        answers.add(Answer("Закричать, в попытке напугать дракона", dragonEvent26Answer2))
    }

    // The ring takes priority over the thief's option
    if (GameManager.person.tags.contains(Tag.RingOfTheUnderworld) && GameManager.person.coins >= 10) {
        answers.add(Answer("Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)", UseRingToCallBandits))
    } else if (GameManager.person.specialization == Class.Thief) {
        answers.add(Answer("Скрыться в тени и подождать пока дракон снова уснёт", HideInShadows))
    }

    if (GameManager.person.tags.contains(Tag.SpeakerToAnimals)) {
        answers.add(Answer("Поговорить с ним", SpeakWithDragon))
    }

    // Безумец
    if (GameManager.person.tags.contains(Tag.Crazy)) {
        answers.add(Answer("Слишком сложный противник, превращу я его в овцу", ConvertDragonToSheep))
    }

    // Волшебник
    if (GameManager.person.specialization == Class.Mag) {
        answers.add(Answer("Наколдовать переводчика с драконьего, для того чтобы наладить беседу с драконом", HireDragonInterpreter))
    }

    Event("Вы разбудили дракона. Я не думаю что это была хорошая идея. Что вы собираетесь делать?", answers)
}
