/*
 * Builds a branching horse encounter from lambdas that each return an Event. Every Answer's action
 * either pushes a follow-up event onto GameManager.events or ends the chain by calling
 * GameManager.plusStep. The horse count rolled in the first event is passed into the second, so
 * every later check uses the same number. Outcomes depend on the person's stats, specialization
 * and tags. The three ending events differ only in whether ChildSavior is added and whether health
 * drops by one.
 */
package com.bravedex.superrpg.events.CalmGlade

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.listOfRace
import java.util.Locale
import kotlin.random.Random

/**
 * Each invocation rolls a new count from 2 to 4, because the upper bound 5 is exclusive.
 */
val horseAttackEvent = {
    val amountHorse = Random.nextInt(2, 5)
    Event(
        "В далеке вы замечаете стадо из $amountHorse лошадей, скачущих вокруг ребёнка ${
            listOfRace.random().whom.lowercase(Locale.getDefault())
        }, он явно напуган и не может никуда деться. Ваши действия?",
        listOf(
            Answer("Пройти мимо, там же лошади, что я могу сделать.") {
                GameManager.plusStep()
            },
            Answer("Бегом спасать ребёнка") {
                GameManager.events.push(horseAttackEvent2(amountHorse))
            },
        )
    )
}

/**
 * The answer list is built when this event is created, so the mage and animal-speaker options
 * appear only if the person qualifies at that moment.
 */
val horseAttackEvent2: (Int) -> Event = { amountHorse ->
    Event(
        "Что вы собираетесь предпринять?",
        buildList {
            add(Answer("Я передумал, я ни как не смогу тут помочь") {
                GameManager.plusStep()
            })
            add(Answer("Попробывать отпугнуть лошадей") {
                // This check needs both the stat and the tag: with 3 horses and fullPower 5 but no
                // BigAndScary, the choice falls through to horseAttackEvent4.
                if (GameManager.person.fullPower >= amountHorse &&
                    Tag.BigAndScary in GameManager.person.tags
                ) {
                    GameManager.events.push(horseAttackEvent3())
                } else if (amountHorse >= 4) {
                    // Only a roll of 4 whose check failed reaches this push, which leads to the
                    // ending without the ChildSavior tag.
                    GameManager.events.push(horseAttackEvent5())
                } else {
                    GameManager.events.push(horseAttackEvent4())
                }
            })

            if (GameManager.person.specialization == Class.Mag) {
                add(Answer("Я же маг, сейчас как покалдую и они все разбегутся") {
                    // This check needs two points of fullMind per horse, so 4 horses require at
                    // least 8.
                    if (GameManager.person.fullMind >= amountHorse * 2) {
                        GameManager.events.push(horseAttackEvent3())
                    } else if (amountHorse >= 4) {
                        GameManager.events.push(horseAttackEvent5())
                    } else {
                        GameManager.events.push(horseAttackEvent4())
                    }
                })

            }

            if (Tag.SpeakerToAnimals in GameManager.person.tags) {
                add(
                    Answer("Попросить животных отступить, сказать что если бы мы так скакали вокруг их детей им бы тоже не понравилось.") {
                        // This option has no check and always leads to the success event.
                        GameManager.events.push(horseAttackEvent3())
                    }
                )
            }
        }
    )
}

val horseAttackEvent3: () -> Event = {
    Event(
        "Успех, лошади отступили, а ребёнок убежал, даже не сказав спасибо.",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
                GameManager.person.tags.add(Tag.ChildSavior)
            }
        )
    )
}

val horseAttackEvent4: () -> Event = {
    Event(
        "Лошади сконцентрировались на вас, ребёнок в это время смог сбежать. Несколько раз пробежавшись по вам, они успокоились, можно двигаться дальше.",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
                GameManager.person.tags.add(Tag.ChildSavior)
                GameManager.person.health--
            }
        )
    )
}

val horseAttackEvent5: () -> Event = {
    Event(
        "Некоторая часть лошадей сконцентрировалась на вас. Теперь они скачут не только около ребёнка, но и вас. Несколько раз пробежавшись по вам, они успокоились, можно двигаться дальше.",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
                GameManager.person.health--
            }
        )
    )
}
