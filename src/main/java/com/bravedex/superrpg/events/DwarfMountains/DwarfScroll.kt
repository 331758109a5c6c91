/*
 * Builds the events of a dwarf asking for his scroll as lambdas that create a fresh Event each
 * time they are invoked. Every answer either ends the encounter with GameManager.plusStep() or
 * pushes the next event of the chain onto GameManager.events. From the opening event, handing over
 * the scroll leads to dwarfScrollEvent1, and asking for a reward leads to dwarfScrollEvent2. In
 * dwarfScrollEvent2, refusing leads to dwarfScrollEvent3, the escape or surrender choice.
 * Tag.elderScrollEnd is added on each path where the scroll is given up.
 */
package com.bravedex.superrpg.events.DwarfMountains

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import com.bravedex.superrpg.personDesc

/**
 * The answers are rebuilt on every call, so the options always match the person's current tags and
 * specialization.
 */
val dwarfScrollEvent = {
    val answers = mutableListOf<Answer>()

    answers.add(Answer("Нет") { GameManager.plusStep() })
    if (GameManager.person.tags.contains(Tag.elderScroll)) {
        answers.add(Answer("Да, вот держи") {
            GameManager.person.tags.add(Tag.elderScrollEnd)
            GameManager.events.push(dwarfScrollEvent1())
        })
        // Only a Bard or Thief who holds Tag.elderScroll is offered the paid handover.
        if (GameManager.person.specialization == Class.Bard || GameManager.person.specialization == Class.Thief) {
            answers.add(Answer("Да, я нашел его, мне полагается награда") { GameManager.events.push(dwarfScrollEvent2()) })
        }
    }

    Event("На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${personDesc.random()} гном, " +
            "он спрашивает не видели ли мы древний свиток?", answers)
}

val dwarfScrollEvent1 = {
    Event(
        "Гном радостный что к нему вернулся его свиток, побежал к себе домой.", listOf(
            Answer("Дальше в путь") { GameManager.plusStep() }
        )
    )
}

val dwarfScrollEvent2 = {
    Event(
        "Гном готов заплатить вам 50 монет за свой свиток.", listOf(
            Answer("Нет, я передумал, я не отдам свиток") {
                GameManager.events.push(dwarfScrollEvent3())
            },
            Answer("Да, вот держи") {
                // The reward is 50 coins, and the handover ends the encounter at once.
                GameManager.person.coins += 50
                GameManager.person.tags.add(Tag.elderScrollEnd)
                GameManager.plusStep()
            }
        )
    )
}

val dwarfScrollEvent3 = {
    Event(
        "Гном позвал свою братву, он готов забрать свой свиток силой.", listOf(
            Answer("Попробовать сбежать") {
                // Escape succeeds only with QuickLegs and without Cursed. Otherwise the only
                // answer costs 1 health and then advances a step.
                if (GameManager.person.tags.contains(Tag.QuickLegs) && !GameManager.person.tags.contains(Tag.Cursed)) {
                    GameManager.events.push(runEventYes("злых", "гномов"))
                } else {
                    GameManager.events.push(runEventNo("злых", "гномом", listOf(Answer("Очень жаль") {
                        GameManager.person.health -= 1
                        GameManager.plusStep()
                    })))
                }
            },
            Answer("Хорошо держи свой свиток, только не надо драться") {
                GameManager.person.tags.add(Tag.elderScrollEnd)
                GameManager.plusStep()
            }
        )
    )
}
