/*
 * Defines the slime enemy: its power and mind values, plus a builder that takes an EnemyDesc and
 * returns the answers offered in the fight. Each answer pushes a follow-up event onto
 * GameManager.events. The two win events advance the game through GameManager.plusStep. Which
 * answers appear depends on the person's specialization, tags and coins, all read when the list is
 * built.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

const val slimePower = 5
const val slimeMind = 5

val slime = Enemy(
    "Слизняк", "Слизня",
    slimePower, slimeMind,
    EnemyDesc.Lame,
    { desc ->

        val normalAttacks = mutableListOf<Answer>()
        val runAttacks = mutableListOf<Answer>()

        val attack = Answer("Атаковать его") {
            // Strict comparison: with desc.power 3 the threshold is 8, so fullPower 8 fails and 9
            // wins.
            if (desc.power + slimePower < GameManager.person.fullPower) {
                GameManager.events.push(slimeEvent(desc))
            } else {
                GameManager.events.push(failEvent(desc.who, "слизня"))
            }
        }
        normalAttacks.add(attack)
        // runAttacks gets the same answer objects as normalAttacks but never an escape option, so
        // a failed escape leaves only fight choices.
        runAttacks.add(attack)

        val cut = Answer("Аккуратно разделать слизня на ингредиенты") {
            // Also strict: fullMind must exceed desc.mind plus slimeMind.
            if (GameManager.person.fullMind > desc.mind + slimeMind)
                GameManager.events.push(slimeEvent1(desc))
            else
                GameManager.events.push(failEvent(desc.who, "слизня"))
        }
        if (GameManager.person.specialization == Class.Mag) {
            normalAttacks.add(cut)
            runAttacks.add(cut)
        }

        val needCoins = 10
        val ring =
            Answer("Воспользоваться кольцом и позвать на помощь разбойников (-$needCoins монет)") {
                GameManager.person.coins -= needCoins
                GameManager.events.push(slimeEvent(desc))
            }
        // Coins are checked only while the list is built; choosing the ring later deducts them
        // without checking again.
        if (GameManager.person.tags.contains(Tag.RingOfTheUnderworld) && GameManager.person.coins >= needCoins) {
            normalAttacks.add(ring)
            runAttacks.add(ring)
        }

        // пути отхода
        val itemRunAway = Answer("Попробовать сбежать") {
            // Escape succeeds with QuickLegs or a Lame description; otherwise runEventNo receives
            // runAttacks as the remaining choices.
            if (GameManager.person.tags.contains(Tag.QuickLegs) || desc == EnemyDesc.Lame) {
                GameManager.events.push(runEventYes(desc.who, "слизня"))
            } else {
                GameManager.events.push(runEventNo(desc.who, "слизня", runAttacks))
            }
        }
        normalAttacks.add(itemRunAway)
        normalAttacks
    }
)

val slimeEvent: (EnemyDesc) -> Event = { desc ->
    Event(
        "Вам удалось одолеть этого ${desc.who.toLowerCase()} слизня.",
        listOf(
            Answer("Отлично") { GameManager.plusStep() }
        )
    )
}

val slimeEvent1: (EnemyDesc) -> Event = { desc ->
    Event(
        "Вы успешно разобрали ${desc.who.toLowerCase()} слизня на слизь. Данную слизь можно продать алхимикам.",
        listOf(
            Answer("Отлично") {
                // Only cutting adds the slime tag, before the step advances.
                GameManager.person.tags.add(Tag.slime)
                GameManager.plusStep()
            }
        )
    )
}
