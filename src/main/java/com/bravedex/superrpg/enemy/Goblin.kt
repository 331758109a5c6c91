/*
 * Runs a goblin encounter. The Enemy lambda builds the opening answers from the player's
 * specialization. Each answer pushes a follow-up Event onto GameManager.events, and the
 * goblinEvent functions build those events. Attacks compare fullPower with desc.power plus
 * goblinPower, coin magic compares fullMind with desc.mind plus goblinMind, and answers that end
 * the encounter call GameManager.plusStep. escapeAnswers is shared with runEventNo, so it must be
 * filled before runEventNo gets it.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.coinsRewardList
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import kotlin.random.Random

/**
 * Added to desc.power to form the attack threshold. For example, desc.power 2 gives 6, so
 * fullPower must be 7 or more.
 */
const val goblinPower = 4
const val goblinMind = 2

val goblin = Enemy("Гоблин", "Гоблина", goblinPower, goblinMind, EnemyDesc.Lame) { desc ->
    val defaultAnswers = mutableListOf<Answer>()
    // Holds the answers runEventNo offers after a failed escape. It reuses the magic and fight
    // answers, and the bribe answer is added only during the escape attempt itself.
    val escapeAnswers = mutableListOf<Answer>()

    val fight = Answer("Атаковать его") {
        // Strict comparison: with desc.power 4 the player needs fullPower 9 or more. At 8 the
        // attack fails.
        if (desc.power + goblinPower < GameManager.person.fullPower) {
            GameManager.events.push(goblinEvent1(desc))
        } else {
            GameManager.events.push(failEvent(desc.who, "гоблина"))
        }
    }
    val magic = Answer("Наколдовать вальшивых монет, чтобы отвлечь гоблина") {
        // Smart goblins always see through the coins. Otherwise mind must strictly exceed
        // desc.mind + goblinMind, e.g. desc.mind 2 needs fullMind 5 or more.
        if (desc != EnemyDesc.Smart && GameManager.person.fullMind > desc.mind + goblinMind) {
            GameManager.events.push(goblinEvent4(desc))
        } else {
            GameManager.events.push(goblinEvent3(desc))
        }
    }
    // Adding magic before fight puts it first in both lists for Mag players.
    if (GameManager.person.specialization == Class.Mag) {
        defaultAnswers.add(magic)
        escapeAnswers.add(magic)
    }
    defaultAnswers.add(fight)
    escapeAnswers.add(fight)
    defaultAnswers.add(Answer("Попробовать сбежать") {
        // Escape succeeds with QuickLegs or against a Lame goblin whatever the player's stats are.
        if (Tag.QuickLegs in GameManager.person.tags || desc == EnemyDesc.Lame) {
            GameManager.events.push(runEventYes(desc.who, "гоблина"))
        } else {
            // The bribe needs fullMind above 2 and at least 30 coins at the moment of escape. It
            // is added before runEventNo receives the list, so it shows up there.
            if (GameManager.person.fullMind > 2 && GameManager.person.coins >= 30) {
                escapeAnswers.add(
                    Answer("Гоблины любят золото, я могу откупиться (-30 монет)") {
                        GameManager.events.push(failEvent1("Гоблин", 30))
                    }
                )
            }
            GameManager.events.push(runEventNo(desc.who, "гоблина", escapeAnswers))
        }
    })
    if (GameManager.person.specialization == Class.Thief) {
        defaultAnswers.add(Answer("Убежать и спрятаться, для того чтобы проследить за ним") {
            GameManager.events.push(goblinEvent5(desc))
        })
    }
    return@Enemy defaultAnswers
}

/**
 * Coins are added only when the continue answer is chosen, not when the event is built. The text
 * drops the loot mention for Cursed players to match that. Random.nextInt(10, 40) yields 10
 * through 39.
 */
val goblinEvent1: (desc: EnemyDesc) -> Event = {
    Event(
        "Вам удалось одолеть этого ${it.who.toLowerCase()} гоблина" +
                if (Tag.Cursed in GameManager.person.tags) "." else ", а так же вы подобрали немного монет из его мешочка.",
        listOf(
            Answer("Дальше в путь") {
                if (Tag.Cursed !in GameManager.person.tags) {
                    GameManager.person.coins += Random.nextInt(10, 40)
                }
                GameManager.plusStep()
            }
        )
    )
}

/**
 * After a failed trick the player can still attack, checked the same way as the opening fight. The
 * bribe is offered under the same mind and coin conditions as during escape.
 */
val goblinEvent3: (desc: EnemyDesc) -> Event = {
    val answers = mutableListOf<Answer>()
    answers.add(Answer("Атаковать его") {
        if (it.power + goblinPower < GameManager.person.fullPower) {
            GameManager.events.push(goblinEvent1(it))
        } else {
            GameManager.events.push(failEvent(it.who, "гоблина"))
        }
    })
    if (GameManager.person.fullMind > 2 && GameManager.person.coins >= 30) {
        answers.add(Answer("Гоблины любят золото, я могу откупиться (-30 монет)") {
            GameManager.events.push(failEvent1("Гоблин", 30))
        })
    }
    Event(
        "Вы не смогли обмануть ${it.who.toLowerCase()} гоблина.",
        answers
    )
}

/**
 * A successful trick gives no reward and only advances the step.
 */
val goblinEvent4: (desc: EnemyDesc) -> Event = {
    Event(
        "Вам удалось обмануть этого ${it.who.toLowerCase()} гоблина",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
            }
        )
    )
}
val goblinEvent5: (desc: EnemyDesc) -> Event = {
    Event(
        "Вы спрятались от ${it.who.toLowerCase()} гоблина. Через некоторое время вы замечаете, " +
                "что он спрятал свои монеты в тайник. Что вы будете делать дальше?",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
            },
            Answer("Подождать пока он уйдёт и забрать его монеты") {
                GameManager.events.push(goblinEvent6(it))
            }
        )
    )
}
/**
 * coinsCount is drawn once when the event is built, so the amount in the text is the amount added
 * on continue.
 */
val goblinEvent6: (desc: EnemyDesc) -> Event = {
    val coinsCount = coinsRewardList.random()
    Event(
        "Как только этот гоблин ушёл, вы подобрались к его тайнику, обчистив его вы забрали себе $coinsCount " +
                "монет. Не очень то красивый поступок, но не мне вас судить.",
        listOf(
            Answer("Дальше в путь") {
                GameManager.person.coins += coinsCount
                GameManager.plusStep()
            }
        )
    )
}
