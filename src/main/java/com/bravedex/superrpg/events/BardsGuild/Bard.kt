/*
 * Builds the bard encounter, whose answers depend on whether the player holds at least 150 coins.
 * Paying deducts the coins, adds the Popular tag and pushes the follow-up event, while declining
 * or being short of coins advances the step. The follow-up offers a single answer that advances
 * the step.
 */
package com.bravedex.superrpg.events.BardsGuild

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

val bardEvent: () -> Event = {
    val answers = mutableListOf<Answer>()
    if (GameManager.person.coins >= 150) {
        answers.add(Answer("Ну и разценки, ладно, я заплачу (-150 монет)") {
            GameManager.person.coins -= 150
            GameManager.person.tags.add(Tag.Popular)
            // This answer does not advance the step itself; the pushed follow-up's answer does.
            GameManager.events.push(bardEvent1())
        })
        answers.add(Answer("Я не готов столько платить") { GameManager.plusStep() })
    } else {
        answers.add(Answer("У меня нет столько монет") { GameManager.plusStep() })
    }

    Event(
            "На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${personDesc.random()} бард, " +
                    "он обещает сделать вас популярным, увековечить все ваши подвиги, и всего то за 150 монет.",
            answers
    )
}

val bardEvent1: () -> Event = {
    Event(
            "Бард убежал, сказав что сделает вас популярным в ближайшие дни.",
            listOf(
                    Answer("Мне кажется, меня обокрали") { GameManager.plusStep() },
            )
    )
}
