/*
 * Defines a rabbit enemy whose answer list is rebuilt from its description and the player's tags
 * whenever the list lambda runs. Catching and talking push a follow-up event onto
 * GameManager.events, while passing by advances the step directly; every follow-up event offers
 * one answer that applies its effect and then advances the step.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

const val rabbitPower = 2
const val rabbitMind = 1

val rabbit = Enemy(
    "Кролик", "Кролика", rabbitPower, rabbitMind, EnemyDesc.Lame,
    { desc ->
        val answers = mutableListOf<Answer>()

        // Example: desc.power 1 and desc.mind 0 give 1+2+0+1 = 4, so a player with fullPower plus
        // fullMind of 4 catches it, because ties favour the player.
        answers.add(Answer("Попытаться поймать и убить его") {
            // The rabbit escapes when its strength exceeds the player's
            if (desc.power + rabbitPower + desc.mind + rabbitMind
                > GameManager.person.fullPower + GameManager.person.fullMind
            ) {
                GameManager.events.push(rabbitEvent())
            } else {
                GameManager.events.push(rabbitEvent1())
            }
        })

        // Talking appears only with SpeakerToAnimals, and Cursed then picks the wolf ambush over
        // the coin stash.
        if (GameManager.person.tags.contains(Tag.SpeakerToAnimals)) {
            answers.add(Answer("Поговорить с кроликом") {
                if (GameManager.person.tags.contains(Tag.Cursed)) {
                    GameManager.events.push(rabbitEvent2())
                } else {
                    GameManager.events.push(rabbitEvent3())
                }
            })
        }
        
        answers.add(Answer("Пройти мимо") {
            GameManager.plusStep()
        })
        answers
    }
)

/**
 * Events are built by calls at push time, so each push gets a new Event.
 */
val rabbitEvent: () -> Event =
    { Event("Кролик сбежал, очень жаль, вас даже кролик уделал", listOf(Answer("Уйти с обидой на лице") { GameManager.plusStep() })) }
val rabbitEvent1: () -> Event =
    { Event("Отлично, вы поймали кролика, но на самом деле, в этой игре нет смысла его ловить, вы ничего от этого не получите, кроме как горького опыта. ", listOf(Answer("Пойти дальше") { GameManager.plusStep() })) }
val rabbitEvent2: () -> Event = {
    Event("Кролик явно понимает вас и просит проследовать за ним. Прислушавшись к нему, он отвёл вас в засаду, где вас покусали волки.",
    listOf(Answer("Очень жаль") { GameManager.person.health--;GameManager.plusStep() }))}
val rabbitEvent3: () -> Event = {
    Event("Кролик явно понимает вас и просит проследовать за ним. Прислушавшись к нему, он отвёл вас к заначке в которой лежало 50 монет.",
        listOf(Answer("Дальше в путь") { GameManager.person.coins+=50;GameManager.plusStep() }))}
