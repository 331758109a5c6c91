/*
 * A short branching dialogue in which the player confronts the wizard who sold the strange brew.
 * Each event value is a lambda that builds a fresh Event with its answers. Each answer callback
 * either pushes the next event onto GameManager.events or calls GameManager.plusStep() to end the
 * encounter. The player's tags decide the branches, and the resolved outcomes add
 * Tag.strangeBrewEnd.
 */
package com.bravedex.superrpg.events.WizardsShop

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Being a lambda, the event is only built when invoked, so later answers can call the other
 * factories.
 */
val strangeBrewEndEvent = {
    val answers: MutableList<Answer> = mutableListOf(
            Answer("Пока нет, я думаю нужно ещё подождать", {
                // Ends the encounter without adding Tag.strangeBrewEnd.
                GameManager.plusStep()
            })
    )
    answers.add(
            Answer("Да, думаю прошло достаточно времени", {
                GameManager.events.push(strangeBrewEndEvent1())
            })
    )
    Event("Вы замечаете старого волшебника, который продал вам то самое странное варево. " +
            "Последствий этого напитка вы ещё не заметили. " +
            "Хотите ли вы подойти к нему с вопросом?",
            answers)
}

val strangeBrewEndEvent1 = {
            Event("Заметив ваше приблежение, старый волшебник дал дёру", listOf(
                Answer("Попытаться догнать", {
                    // The chase outcome depends only on the QuickLegs tag, with no random element.
                    if (GameManager.person.tags.contains(Tag.QuickLegs))
                        GameManager.events.push(strangeBrewEndEvent3())
                    else
                        GameManager.events.push(strangeBrewEndEvent2())
                }),
                Answer("Признать, что лоханулись с покупкой и оставить его в покое", {
                    GameManager.person.tags.add(Tag.strangeBrewEnd)
                    GameManager.plusStep()}),
                Answer("В следующи раз догоню", {
                    GameManager.plusStep()
                })
        ))
}

val strangeBrewEndEvent2 = {
    Event("Волшебник скрылся, вам не удалось его догнать", listOf(
            Answer("Признать, что лоханулись с покупкой и оставить его в покое", {
                GameManager.person.tags.add(Tag.strangeBrewEnd)
                GameManager.plusStep()
            }),
            Answer("В следующи раз догоню", {
                GameManager.plusStep()
            })
    ))
}

/**
 * The BigAndScary check runs each time this factory is invoked, so the extra answer reflects the
 * tags held at that moment.
 */
val strangeBrewEndEvent3 = {
    val answers: MutableList<Answer> = mutableListOf(
            Answer("Взять монеты и дальше в путь", {
                GameManager.person.coins += 30
                GameManager.person.tags.add(Tag.strangeBrewEnd)
                GameManager.plusStep()
            })
    )
    if(GameManager.person.tags.contains(Tag.BigAndScary))
        answers.add(
            Answer("Припугнуть и сказать что он должен больше", {
                GameManager.events.push(strangeBrewEndEvent4())
            })
    )
    Event("Вы догнали старого волшебника, он в страхе извиняется и возвращает ваши монеты.", answers)
}

val strangeBrewEndEvent4 = {
    Event("Вы напугали деда. К вашим монет он добавил своих.", listOf(
            Answer("Отлично, дальше в путь", {
                // This path gives 60 coins in place of the 30 from the plain answer, because
                // choosing to intimidate skips that answer.
                GameManager.person.coins += 60
                GameManager.person.tags.add(Tag.strangeBrewEnd)
                GameManager.plusStep()
            })
    ))
}
