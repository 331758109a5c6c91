/*
 * Builds the talking-cat quest as a chain of dialogue events, where each value is a lambda that
 * creates a fresh Event each time it is called. Answers either call GameManager.plusStep() to
 * leave the conversation or push a follow-up event onto GameManager.events. Quest progress lives
 * in tags on GameManager.person: catQ is added when the player accepts the quest, catQF and catQF1
 * are only read here, and catQEnd closes the quest.
 */
package com.bravedex.superrpg.events.SlipperySlums

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.slipperySuit
import kotlin.random.Random

/**
 * The "Пройти мимо" answer is always offered, but the talk answer is only added when the person
 * has Tag.SpeakerToAnimals.
 */
val catEvent: () -> Event = {
    val answerList = mutableListOf(
        Answer("Пройти мимо"){
            GameManager.plusStep()
        }
    )
    if (Tag.SpeakerToAnimals in GameManager.person.tags){
        answerList.add(
            Answer("Поговорить с ним"){
                // The order of checks matters. A person holding both catQEnd and catQF gets
                // catEvent5, so the reward cannot be taken twice. A person holding both catQF and
                // catQF1 gets the reward in catEvent3.
                if (Tag.catQEnd in GameManager.person.tags){
                    GameManager.events.push(catEvent5())
                }else if (Tag.catQF in GameManager.person.tags){
                    GameManager.events.push(catEvent3())
                }else if (Tag.catQF1 in GameManager.person.tags){
                    GameManager.events.push(catEvent4())
                }else {
                    GameManager.events.push(catEvent1())
                }
            }
        )
    }
    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} вы замчете кота.",
        answerList
    )
}

val catEvent1: () -> Event = {
    Event(
        "Кот вам рассказывают что его возлюбленую утощили некии люди и по этому он сидит тут и грустит.",
        listOf(
            Answer("Меня кошачии проблемы не интресуют") {
                GameManager.plusStep()
            },
            Answer("Куда они утощили, почему ты не проследовал за ними?") {
                GameManager.events.push(catEvent2())
            }
        )
    )
}

val catEvent2: () -> Event = {
    Event(
        "Кот говорит что её потащили через разбойничий притон, скорее всего в деревню. Проследовать он за ними побоялся, так как там злые собаки.",
        listOf(
            Answer("Меня кошачии проблемы не интресуют") {
                GameManager.plusStep()
            },
            Answer("Я поищу твою кошку") {
                // Only catQ is recorded here, and this code then advances the step without pushing
                // a follow-up event.
                GameManager.person.tags.add(Tag.catQ)
                GameManager.plusStep()
            }
        )
    )
}

val catEvent3: () -> Event = {
    Event(
        "Кот благодарен вам, за то что вы вернули ему его кошечку. В благодарность он отвёл вас к воровскому тайнику. В нём вы видите немного монет и скользкий костюм.",
        listOf(
            Answer("Взять костюм и монеты") {
                // Every choice adds catQEnd, so any later talk leads to catEvent5.
                GameManager.person.tags.add(Tag.catQEnd)
                // The upper bound is exclusive, so this adds 20 to 49 coins.
                GameManager.person.coins += Random.nextInt(20, 50)
                // This overwrites whatever armor the person had before.
                GameManager.person.armor = slipperySuit
                GameManager.plusStep()
            },
            Answer("Взять только монеты") {
                GameManager.person.tags.add(Tag.catQEnd)
                GameManager.person.coins += Random.nextInt(20, 50)
                GameManager.plusStep()
            },
            Answer("Ничего не брать") {
                GameManager.person.tags.add(Tag.catQEnd)
                GameManager.plusStep()
            }
        )
    )
}

val catEvent4: () -> Event = {
    Event(
        "Кот разочарован тем, что кошка решила остаться в деревне.",
        listOf(
            Answer("Уйти") {
                // The quest is closed even though the cat was not reunited.
                GameManager.person.tags.add(Tag.catQEnd)
                GameManager.plusStep()
            }
        )
    )
}

val catEvent5: () -> Event = {
    Event(
        "Коту нечего вам сказать.",
        listOf(
            Answer("Уйти") {
                GameManager.plusStep()
            }
        )
    )
}
