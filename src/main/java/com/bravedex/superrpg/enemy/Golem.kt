/*
 * Defines the golem enemy, whose answers function builds the player's options from the person's
 * tags and coins and the modifier it is given. Choosing an option pushes a follow-up Event onto
 * GameManager.events. Attack and transformation compare modifier stats plus the golem's base
 * values against the person's full stats, and failEvent follows on a loss. The victory events
 * grant the golem parts tag at most once and call plusStep once the player confirms.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.plusStep
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

/**
 * Base power and mind are passed by position from golemPower and golemMind, and the answers lambda
 * judges against whatever modifier it receives.
 */
val golem = Enemy(
    title = "Голем",
    who = "Голема",
    golemPower,
    golemMind,
    desc = EnemyDesc.Lame,
    answers = fun(it): List<Answer> {
        val answers = mutableListOf<Answer>()
        // answers offered again when running away fails
        val noAnswers = mutableListOf<Answer>()

        // Attack wins only when full power strictly exceeds modifier power plus 7. For example, a
        // Lame modifier (−3) needs 5 and a Huge one (+3) needs 11.
        val attack = Answer(
            title = "Атаковать его",
            event = {
                if (it.power + golemPower < person.fullPower) {
                    events.push(golemEvent(it))
                } else {
                    events.push(failEvent(it.who, "голема"))
                }
            })
        answers.add(attack)
        noAnswers.add(attack)

        // Needs full mind above modifier mind plus golemMind (3); a Smart golem (5) needs 6.
        val mag = Answer(
            title = "Слишком сложный противник, превращу я его в овцу",
            event = {
                if ( person.fullMind > it.mind + golemMind) {
                    events.push(golemEvent1(it))
                } else {
                    events.push(failEvent(it.who, "голема"))
                }
            })
        // Tag and coin checks run when the list is built, so the set of options is fixed for this
        // encounter.
        if (person.tags.contains(Tag.Crazy)) {
            answers.add(mag)
            noAnswers.add(mag)
        }
        val ring = Answer(
            title = "Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)",
            event = {
                person.coins -= 10
                events.push(golemEvent(it))
            })
        // The ring wins whatever the stats, trading 10 coins for the same victory event as a
        // successful attack.
        if (person.tags.contains(Tag.RingOfTheUnderworld) && person.coins >= 10) {
            answers.add(ring)
            noAnswers.add(ring)
        }
        // Running succeeds with QuickLegs or against a Lame modifier. Otherwise runEventNo
        // receives noAnswers, which holds every option offered here except running.
        answers.add(
            Answer("Попробовать сбежать",
                event = {
                    if (person.tags.contains(Tag.QuickLegs) || it == EnemyDesc.Lame) {
                        events.push(runEventYes(it.who, "голема"))
                    } else {
                        events.push(runEventNo(it.who, "голема", noAnswers))
                    }
                }
            )
        )
        return answers
    }
)
/**
 * Added to the modifier's power in the attack check.
 */
const val golemPower = 7

/**
 * Added to the modifier's mind in the transformation check.
 */
const val golemMind = 3

/**
 * hasParts is read when the event is built, so the parts sentence and the tag grant agree, and the
 * golem tag is added only if missing.
 */
val golemEvent = { it: EnemyDesc ->
    val hasParts = person.tags.contains(Tag.golem)
    Event(
        message = "Вам удалось одолеть этого ${it.who.lowercase()} голема." +
                (if (!hasParts) "Так же вы подобрали его запчасти. Их вы сможете продать гномам." else ""), listOf(
            Answer(
                "Отлично",
                {
                    if (!hasParts) {
                        person.tags.add(Tag.golem)
                    }
                    // Advances the game step only after the player confirms.
                    plusStep()
                })
        )
    )
}

/**
 * The transformation outcome grants no parts and only advances the step.
 */
val golemEvent1 = { it: EnemyDesc ->
    Event(
        message = "Вы успешно превратили ${it.who.lowercase()} голема в овцу.", listOf(
            Answer(
                "Ура, овечка",
                {
                    plusStep()
                })
        )
    )
}
