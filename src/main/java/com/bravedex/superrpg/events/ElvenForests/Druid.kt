/*
 * Builds the druid encounter as lambdas that each return a fresh Event. Declining the tea only
 * advances the step. Agreeing pushes a follow-up event onto GameManager.events, and the person's
 * specialization decides which one. The bard's follow-up grants the SpeakerToAnimals tag, the
 * other one only sends the player away, and each ends by calling GameManager.plusStep().
 */
package com.bravedex.superrpg.events.ElvenForests

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

// Встреча с друидом: он зовёт на чай и просит рассказать свою историю
val druidEvent = {
    val shortAnswersList =
        mutableListOf(
            Answer("У меня нет на это времени") { GameManager.plusStep() },
            Answer("Согласиться, и рассказать историю о своих приключениях") {
                // Only the Bard specialization gets the rewarding story, and every other class
                // falls through to druidEvent2.
                if (GameManager.person.specialization == Class.Bard) {
                    GameManager.events.push(druidEvent1())
                } else {
                    GameManager.events.push(druidEvent2())
                }
            }
        )
    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} перед вами становится " +
                "${personDesc.random()} друид, " +
                "он зовёт вас на чашечку чая и просит вас рассказать свою историю.", shortAnswersList
    )
}

// Друиду понравилась история барда: персонаж учится общаться с животными
val druidEvent1 = {
    Event(
        "Испив чаю, вы рассказываете друиду о своих приключениях, ему нравится ваш рассказ. В благодарность за вашу историю он делится с вами своей техникой общения с животными.",
        answers = listOf(Answer("Сказать что он немного странный и уйти") {
            // elvenForestsEvents checks this tag, so the druid is no longer offered once it is
            // added.
            GameManager.person.tags.add(Tag.SpeakerToAnimals)
            GameManager.plusStep()
        })
    )
}

// Друиду не понравилась история, он просит уйти
val druidEvent2 = {
    Event(
        "Друид не доволен вашей историей и просит вас уйти.", answers =
        listOf(Answer("Уйти") {
            GameManager.plusStep()
        })
    )
}
