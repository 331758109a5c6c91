/*
 * Runs a weightlifting tournament as a chain of events built by lambdas. The first event lets the
 * player pass by or join, and joining queues the entry event. The entry event rolls a random race
 * and enemy description as the opponent and charges a 15-coin fee. It then compares the player's
 * fullPower with the opponent's combined power and pushes either the win event or the loss event.
 * Every final answer calls GameManager.plusStep.
 */
package com.bravedex.superrpg.events.FightClub

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.enemy.EnemyDesc
import com.bravedex.superrpg.enemy.enemyDescList
import com.bravedex.superrpg.listOfRace
import java.util.Locale

val weightliftingTournament = {
    Event(
        "Напрявляясь в " + "${GameManager.nextRegion?.see} вы замечаете туринр тяжелоатлетов, хотите ли вы поучаствовать?",
        listOf(
            Answer("Пройти мимо") {
                GameManager.plusStep()
            },
            Answer("Поучаствовать") {
                // The entry event is built when this answer is picked, so the opponent is rolled
                // at that moment.
                GameManager.events.add(weightliftingTournament1())
            },
        )
    )
}

val weightliftingTournament1 = {
    val race = listOfRace.random()
    val desc = enemyDescList.random()
    val list = mutableListOf<Answer>()

    if(GameManager.person.coins >= 15){
        list += Answer("Я участвую (-15 монет)") {
            GameManager.person.coins -= 15
            // The comparison is strict, so a tie counts as a loss. For example, fullPower 7
            // against 4 + 3 goes to the loss event.
            if(GameManager.person.fullPower > (race.power + desc.power)) {
                GameManager.events.push(weightliftingTournament2(race, desc))
            } else {
                GameManager.events.push(weightliftingTournament3(race, desc))
            }
        }
        list += Answer("Я передумал, уйти") {
            GameManager.plusStep()
        }
    }else{
        list += Answer("У меня нет столько монет") {
            GameManager.plusStep()
        }
    }

    Event(
        "Стоимость участия 15 монет, " +
                "если вы согласитесь участовать, вашим противниокм будет ${desc.title.lowercase(Locale.getDefault())} ${race.title.lowercase(Locale.getDefault())}.",
        list
    )
}

val weightliftingTournament2 = { race: Race, desc: EnemyDesc ->
    val isTagPower4 = GameManager.person.tags.contains(Tag.power4)
    val text =
        "Вам удалось одолеть этого ${desc.who.lowercase(Locale.getDefault())} ${race.who.lowercase(Locale.getDefault())}." + (if (isTagPower4) "" else " Во время соревнования вы почуствовали прилив новых сил.")
    val answers = listOf<Answer>(
        Answer("Отлично") {
            GameManager.person.coins += 30
            if(!isTagPower4) {
                GameManager.person.power += 1
                GameManager.person.tags.add(Tag.power4)
            }
            GameManager.plusStep()
        }
    )

    Event(
        text,
        answers
    )
}

/**
 * A loss costs only the 15 coins already paid, and the answer just advances the step.
 */
val weightliftingTournament3 = { race: Race, desc: EnemyDesc ->
    val text =
        "Вам не удалось одолеть этого ${desc.who.lowercase(Locale.getDefault())} ${race.who.lowercase(Locale.getDefault())}."
    val answers = listOf<Answer>(
        Answer("Очень жаль") {
            GameManager.plusStep()
        }
    )
    Event(
        text,
        answers
    )
}
