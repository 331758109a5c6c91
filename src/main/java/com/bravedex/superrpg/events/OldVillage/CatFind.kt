/*
 * Builds a branching dialogue about finding a cat in a yard. Each factory returns a new Event
 * whose Answers either end the episode through GameManager.plusStep or push the next Event onto
 * GameManager.events. The branches read shared player state: fullMind decides whether persuasion
 * works, and coins decide whether a buy option is offered. Every path that gets the cat passes
 * through catFindEvent2, which adds Tag.catQF before ending.
 */
package com.bravedex.superrpg.events.OldVillage

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Each event is a lambda, so every call builds fresh Answer lists and reads the player's coins at
 * that moment.
 */
val catFindEvent: () -> Event = {
    Event("Во дворе одного из домов, вы замечаете ту самую кошку, которую некогда утощили у кота из трущоб.", listOf(
        Answer("Пройти мимо"){
            GameManager.plusStep()
        },
        Answer("Подойти к хозяевам с вопросами") { GameManager.events.push(catFindEvent1()) }
    ))
}

val catFindEvent1: () -> Event = {
    Event("Хозяева говорят что нашли эту кошку на улице, голодную, грязную. Из жалости они взяли её к себе. В добавок, тут она им ловит мышей.", mutableListOf(
        Answer("Уйти") {
            GameManager.plusStep()
        },
        Answer("Сказать хозяевам, что кот из трущоб скучает по этой кошке и хочет чтобы она вернулась к нему") {
            // Persuasion needs fullMind of at least 7. At 7 the owners hand the cat over for free;
            // at 6 or below the flow goes to their refusal in catFindEvent3.
            if (GameManager.person.fullMind > 6)
                GameManager.events.push(catFindEvent2(false))
            else
                GameManager.events.push(catFindEvent3())
        },
        Answer("Спросить кошку, не хочет ли она вернуться") { GameManager.events.push(catFindEvent4()) }
    ).apply {
        // Coins are checked when the event is built, not when the answer is picked. With exactly
        // 30 coins the option appears, and buying leaves 0.
        if (GameManager.person.coins >= 30) {
            add(Answer("Выкупить кошку (-30 монет)") {
                GameManager.person.coins -= 30
                GameManager.events.push(catFindEvent2(true))
            })
        }
    })
}

val catFindEvent2: (Boolean) -> Event = { takeCoins ->
    Event("${if (takeCoins) "Хозяева приняли ваши монеты" else "Хозяева выслушали вас"}, распрощались с кошкой и отдали её вам.", listOf(
        Answer("Поблагодарить их и уйти") {
            // The quest tag is added only here, when the player takes the cat and leaves.
            GameManager.person.tags.add(Tag.catQF)
            GameManager.plusStep()
        }
    ))
}

val catFindEvent3: () -> Event = {
    Event("Хозяева не готовы отдавать вам кошку.", mutableListOf(
        Answer("Уйти") {
            GameManager.plusStep()
        }
    ).apply{
        if (GameManager.person.coins >= 30) {
            add(Answer("Выкупить кошку (-30 монет)") {
                GameManager.person.coins -= 30
                GameManager.events.push(catFindEvent2(true))
            })
        }
    })
}

/**
 * Tag.catQF1 is added as soon as this event is built, before the player picks any answer.
 */
val catFindEvent4: () -> Event = {
    GameManager.person.tags.add(Tag.catQF1)
    Event("Кошка говорит, что рада оказаться здесь, а того кота она и не любит и не хочет возвращаться.", listOf(
        Answer("Оставить эту кошку и уйти") {
            GameManager.plusStep()
        },
        Answer("Подойти к хозяевам") { GameManager.events.push(catFindEvent5()) }
    ))
}

val catFindEvent5: () -> Event = {
    Event("Хозяева смотрят на вас.", mutableListOf(
        Answer("Уйти") {
            GameManager.plusStep()
        },
        Answer("Сказать хозяевам, что кот из трущоб скучает по этой кошке и хочет чтобы она вернулась к нему") {
            if (GameManager.person.fullMind > 6)
                GameManager.events.push(catFindEvent2(false))
            else
                GameManager.events.push(catFindEvent3())
        }
    ).apply {
        // This is the same purchase rule as in catFindEvent1, applied again after talking to the
        // cat.
        if (GameManager.person.coins >= 30) {
            add(Answer("Выкупить кошку (-30 монет)") {
                GameManager.person.coins -= 30
                GameManager.events.push(catFindEvent2(true))
            })
        }
    })
}
