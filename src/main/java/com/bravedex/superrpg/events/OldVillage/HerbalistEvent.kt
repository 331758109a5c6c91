/*
 * Builds the village herbalist encounter from two event factories. The first lets the player pass
 * by, which advances the step, or approach, which pushes the shop event made by the second. The
 * shop prices herbs at 15 coins for a ChildSavior holder and 30 otherwise, and offers a purchase
 * only when coins cover that price.
 */
package com.bravedex.superrpg.events.OldVillage

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val herbalistEvent: () -> Event = {
    val answers = mutableListOf(Answer("Пройти мимо") { GameManager.plusStep() })
    answers.add(Answer("Подойти, чтобы закупиться лечебными травами") {
        // The shop event is built when this answer is chosen, so the tag and coins are read at
        // that moment, and the step is not advanced here.
        GameManager.events.push(herbalistEvent1())
    })
    Event("На пути к ${GameManager.nextRegion?.goingTo} вы замечает деревенскую травницу. У неё вы можете купить лечебных трав, чтобы восстановить себе жизнь.",answers)
}

val herbalistEvent1: () -> Event = {
    // The child savior gets a one-time discount, spent on purchase
    val tag = GameManager.person.tags.contains(Tag.ChildSavior)
    val price = if (tag) 15 else 30
    val answers = mutableListOf<Answer>()
    if (GameManager.person.coins >= price) {
        // Buying trades the price for one health: with the tag and 20 coins, the player is left
        // with 5 coins, and a later visit costs 30.
        answers.add(Answer("Купить (-$price монет)") {
            GameManager.person.coins -= price
            GameManager.person.health += 1
            if (tag)
                GameManager.person.tags.remove(Tag.ChildSavior)
            GameManager.plusStep()
        })
        answers.add(Answer("Я передумал, я не буду покупать") { GameManager.plusStep() })
    } else {
        answers.add(Answer("Извините, я не буду покупать") { GameManager.plusStep() })
    }
    Event(if (tag) "Травница узнала в вас героя, который спас ребёнка от лошадей, за это она готова сделать вам скидку." else "Травница готова продать вам трав за 30 монет",answers)
}
