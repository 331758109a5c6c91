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

const val goblinPower = 4
const val goblinMind = 2

val goblin = Enemy("Гоблин", "Гоблина", goblinPower, goblinMind, EnemyDesc.Lame) { enemy ->
    val defaultAnswers = mutableListOf<Answer>()
    // Options offered after a failed escape. Unlike defaultAnswers, this list has no escape
    // option, so the player cannot try to flee twice.
    val afterMagicAnswers = mutableListOf<Answer>()

    val fight = Answer("Атаковать его") {
        // Strict comparison: with enemy.power 4 the player needs fullPower 9 or more. At 8 the
        // attack fails.
        if (enemy.power + 4 < GameManager.person.fullPower) {
            GameManager.events.push(goblinEvent1(enemy))
        } else {
            GameManager.events.push(failEvent(enemy.who, "гоблина"))
        }
    }
    val speak = Answer("Наколдовать вальшивых монет, чтобы отвлечь гоблина") {
        // Smart goblins always see through the coins. Otherwise mind must strictly exceed
        // enemy.mind + 2, e.g. enemy.mind 2 needs fullMind 5 or more.
        if (enemy != EnemyDesc.Smart && GameManager.person.fullMind > enemy.mind + 2) {
            GameManager.events.push(goblinEvent4(enemy))
        } else {
            GameManager.events.push(goblinEvent3(enemy))
        }
    }
    // Added before fight so mages see the spell as the first option.
    if (GameManager.person.specialization == Class.Mag) {
        defaultAnswers.add(speak)
        afterMagicAnswers.add(speak)
    }
    defaultAnswers.add(fight)
    afterMagicAnswers.add(fight)
    defaultAnswers.add(Answer("Попробовать сбежать") {
        // Quick legs or a lame goblin always allow escape, regardless of stats.
        if (Tag.QuickLegs in GameManager.person.tags || enemy == EnemyDesc.Lame) {
            GameManager.events.push(runEventYes(enemy.who, "гоблина"))
        } else {
            if (GameManager.person.fullMind > 2 && GameManager.person.coins >= 30) {
                // The bribe is only offered after a failed escape, and only in the options shown
                // by runEventNo, never in the first choice list.
                afterMagicAnswers.add(
                    Answer("Гоблины любят золото, я могу откупиться (-30 монет)") {
                        GameManager.events.push(failEvent1("Гоблин", 30))
                    }
                )
            }
            GameManager.events.push(runEventNo(enemy.who, "гоблина", afterMagicAnswers))
        }
    })
    if (GameManager.person.specialization == Class.Thief) {
        defaultAnswers.add(Answer("Убежать и спрятаться, для того чтобы проследить за ним") {
            GameManager.events.push(goblinEvent5(enemy))
        })
    }
    return@Enemy defaultAnswers
}

val goblinEvent1: (enemy: EnemyDesc) -> Event = {
    Event(
        "Вам удалось одолеть этого ${it.who.toLowerCase()} гоблина" +
                if (Tag.Cursed in GameManager.person.tags) "." else ", а так же вы подобрали немного монет из его мешочка.",
        listOf(
            Answer("Дальше в путь") {
                if (Tag.Cursed !in GameManager.person.tags) {
                    // Gives 10 to 39 coins, since the upper bound is exclusive. Cursed players get
                    // none, matching the event text.
                    GameManager.person.coins += Random.nextInt(10, 40)
                }
                GameManager.plusStep()
            }
        )
    )
}

val goblinEvent3: (enemy: EnemyDesc) -> Event = {
    val answers = mutableListOf<Answer>()
    answers.add(Answer("Атаковать его") {
        if (it.power + 4 < GameManager.person.fullPower) {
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

val goblinEvent4: (enemy: EnemyDesc) -> Event = {
    Event(
        "Вам удалось обмануть этого ${it.who.toLowerCase()} гоблина",
        listOf(
            Answer("Дальше в путь") {
                GameManager.plusStep()
            }
        )
    )
}
val goblinEvent5: (enemy: EnemyDesc) -> Event = {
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
val goblinEvent6: (enemy: EnemyDesc) -> Event = {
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
