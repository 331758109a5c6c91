/*
 * Defines the player encounter: its stats, and a builder that turns an enemy description into a
 * list of answers. Each answer pushes a follow-up Event onto GameManager.events. The result events
 * change the person's coins or health and then call GameManager.plusStep to go on.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

val playerMind = 5
val playerPower = 1
/**
 * The lambda reads the person's coins, tags and class when it runs, so which answers appear
 * depends on the state at that moment.
 */
val player = Enemy(
    "Игрок", "Игрока",
    playerPower,
    playerMind,
    EnemyDesc.Lame,
    { desc ->
        mutableListOf<Answer>().apply {
            // Answers offered again if the escape attempt fails
            val noAnswers = mutableListOf<Answer>()
            val attackAnswer =
                Answer("Атаковать его") {
                    // The attack wins only when fullPower is more than playerPower + desc.power.
                    // For example, with desc.power 2 the bar is 3: a fullPower of 4 wins and 3
                    // fails.
                    if (playerPower + desc.power < GameManager.person.fullPower) GameManager.events.push(
                        playerEvent(
                            desc
                        )
                    )
                    else GameManager.events.push(failEvent(desc.who, "игрока"))
                }
            add(attackAnswer)
            noAnswers.add(attackAnswer)
            val cardsAnswer = Answer("Предложить сыграть в карты (-50 монет/+50 монет)") {
                // A Thief always wins at cards. Anyone else loses when fullMind <= 5 + desc.mind.
                // For example, with desc.mind 1, a fullMind of 6 loses and 7 wins.
                if (GameManager.person.fullMind <= playerMind + desc.mind && GameManager.person.specialization != Class.Thief) GameManager.events.push(
                    playerEvent2(desc)
                )
                else GameManager.events.push(playerEvent1(desc))
            }
            // Cards are offered only with at least 50 coins, because losing costs 50.
            if (GameManager.person.coins >= 50) {
                add(cardsAnswer)
                noAnswers.add(cardsAnswer)
            }
            if (GameManager.person.tags.contains(Tag.Crazy)) {
                add(Answer("Показать ему фокус") { GameManager.events.push(playerEvent3(desc)) })
            }
            add(Answer("Попробовать сбежать") {
                // The escape works with QuickLegs or when desc is Lame. Otherwise the answers in
                // noAnswers are offered again through runEventNo.
                if (GameManager.person.tags.contains(Tag.QuickLegs) || desc == EnemyDesc.Lame) {
                    GameManager.events.push(runEventYes(desc.who, "игрока"))
                } else {
                    if (GameManager.person.coins >= 30) {
                        // The buy-off answer is added only when the escape fails and at least 30
                        // coins are on hand.
                        noAnswers.add(Answer("Я могу откупиться, только не лезь ко мне со своими играми (-30 монет)") {
                            GameManager.events.push(failEvent1("Игрок", 30))
                        })
                    }
                    GameManager.events.push(runEventNo(desc.who, "игрока", noAnswers))
                }
            })
        }
    })

/**
 * The description is not used; the win only moves to the next step.
 */
val playerEvent: (EnemyDesc) -> Event = {
    Event(
        "Поздравляю, вы избили беззащитного игрока.",
        listOf(Answer("Дальше в путь") { GameManager.plusStep() })
    )
}

val playerEvent1: (EnemyDesc) -> Event = {
    Event(
        if (GameManager.person.specialization != Class.Thief) "Вы оказались умнее этого ${it.who.lowercase()} игрока, приняв своё поражение, он отдал вам свои монеты."
        else "Вы замечаете ловкость рук этого ${it.who.lowercase()} игрока и понимаете что он жульничает, сказав ему об этом, он явно испугался и оставив свои монеты убежал.",
        listOf(Answer("Дальше в путь") { GameManager.person.coins += 50; GameManager.plusStep() })
    )
}

val playerEvent2: (EnemyDesc) -> Event =
    { Event("${it.title} игрок оказался умнее вас, приняв своё поражение вы отдали ему свои монеты.", listOf(
        Answer("Очень жаль") { GameManager.person.coins -= 50; GameManager.plusStep() }
    )) }

val playerEvent3: (EnemyDesc) -> Event =
    { Event("Не знаю зачем вы это сделали, ${it.title.lowercase()} игрок не был этим впечатлён.", listOf(
        Answer("Очень жаль") { GameManager.person.health -= 1; GameManager.plusStep() }
    ))
    }
