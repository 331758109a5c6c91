/*
 * Builds a two-stage scroll event: the first stage either advances the step or pushes the second
 * stage onto GameManager.events. Each second-stage answer calls GameManager.plusStep, and taking
 * the scroll also adds the elderScroll tag.
 */
package com.bravedex.superrpg.events.DwarfMountains

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val elderScrollEvent: () -> Event = {
    Event(
        message = "На обрыве скалы вы замечаете некий древний свиток.",
        answers = listOf(
            Answer(
                title = "Пройти мимо",
                event = {
                    GameManager.plusStep()
                },
            ),
            Answer(
                title = "Подойти посмотреть что на нём",
                event = {
                    GameManager.events.push(elderScrollEvent1())
                },
            ),
        )
    )
}

/**
 * The message is chosen when this factory runs, which is when the first stage's answer pushes it,
 * so the Crazy tag is read at that moment.
 */
val elderScrollEvent1: () -> Event = {
    Event(
        message = if (GameManager.person.tags.contains(Tag.Crazy)) "Пдобрав и раскрыв его, вы увидели нарисованную овцу на нём." else
            "Пдобрав и раскрыв его, вы ничего не увидели.",
        answers = listOf(
            Answer(
                title = "Оставить свиток на месте и уйти",
                event = {
                    GameManager.plusStep()
                },
            ),
            Answer(
                title = "Взять свиток с собой",
                event = {
                    GameManager.person.tags.add(Tag.elderScroll)
                    GameManager.plusStep()
                },
            ),
        )
    )
}
