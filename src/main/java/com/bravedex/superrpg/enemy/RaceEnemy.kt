/*
 * Builds a random race-based enemy and the events that follow from the player's choices. raceEnemy
 * picks a race from listOfRace, and its answer builder gets an EnemyDesc (it). Each answer
 * compares the person's class, race, tags and stats with the race and description, then pushes one
 * Event onto GameManager.events. The raceEventN answers then change coins, health or weapon and
 * call GameManager.plusStep. The fight and same-race answers are also kept in answerRun, so a
 * failed escape can offer them again.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import com.bravedex.superrpg.hammerOfDwarf
import com.bravedex.superrpg.listOfRace
import kotlin.random.Random

val raceEnemy: () -> Enemy = {
    val race = listOfRace.random()
    Enemy(
        race.title,
        race.whom,
        race.power,
        race.mind,
        EnemyDesc.Lame,
        {
            val answers = mutableListOf<Answer>()
            // Holds the answers offered after a failed escape: fight, the same-race plea if
            // present, and possibly a bribe, but never the magic or bard answers.
            val answerRun = mutableListOf<Answer>()
            val answerFight = Answer("Атаковать его", {
                // Win only when fullPower is strictly greater than the combined power; e.g. race
                // power 3 plus description power 2 needs fullPower 6, and 5 loses.
                if (race.power + it.power < GameManager.person.fullPower) {
                    GameManager.events.push(raceEvent(race, it))
                } else {
                    GameManager.events.push(failEvent(it.who, race.whom))
                }
            })
            answers.add(answerFight)
            answerRun.add(answerFight)
            // The plea is offered only when the person's race is the same as the enemy's race.
            if (GameManager.person.race == race) {
                val answerRace = Answer("Мы один народ, мы не должны конфликтовать друг с другом", {
                    // A bard always succeeds, and so does anyone facing an Elf or Dwarf; everyone
                    // else gets raceEvent1, which costs one health.
                    if (GameManager.person.specialization == Class.Bard || race == Race.Elf || race == Race.Dwarf) {
                        GameManager.events.push(raceEvent2(race, it))
                    } else {
                        GameManager.events.push(raceEvent1(race, it))
                    }
                })
                answers.add(answerRace)
                answerRun.add(answerRace)
            }
            // Needs the Mag class and fullMind of at least 6.
            if ((GameManager.person.specialization == Class.Mag) && (GameManager.person.fullMind > 5)) {
                val answerMagic =
                    Answer("Наколдовать сладкий рулет, их все любят, думаю он будет доволен таким подарком", {
                        // An Elf offering the roll to an Orc gets the health-losing raceEvent4;
                        // every other pairing gets coins from raceEvent3.
                        if (GameManager.person.race == Race.Elf && race == Race.Orc) {
                            GameManager.events.push(raceEvent4(race, it))
                        } else {
                            GameManager.events.push(raceEvent3(race, it))
                        }
                    })
                answers.add(answerMagic)
            }
            if ((GameManager.person.specialization == Class.Bard)) {
                val answerBard = Answer("Завести с ним беседу о жизни", {
                        // An Elf talking to an Orc always fails, whatever the mind values.
                        if (GameManager.person.race == Race.Elf && race == Race.Orc) {
                            GameManager.events.push(raceEvent1(race, it))
                        } else {
                            // Succeeds only when fullMind is strictly above the race's mind plus the
                            // description's mind.
                            if (GameManager.person.fullMind > (race.mind + it.mind)) {
                                GameManager.events.push(raceEvent2(race, it))
                            } else {
                                GameManager.events.push(raceEvent1(race, it))
                            }
                        }
                    })
                answers.add(answerBard)
            }
            val answerEscape =
                Answer("Попробовать сбежать", {
                    // Escape succeeds outright with the QuickLegs tag or against a Lame
                    // description; otherwise the bribe check runs.
                    if (GameManager.person.tags.contains(Tag.QuickLegs) || it == EnemyDesc.Lame) {
                        GameManager.events.push(runEventYes(it.who, race.whom))
                    } else {
                        // The bribe answer is added to answerRun only when the person has at least
                        // 30 coins, before answerRun is handed to runEventNo.
                        if (GameManager.person.coins >= 30) {
                            answerRun.add(
                                Answer("Я могу откупиться, только не бей меня (-30 монет)", {
                                    GameManager.events.push(failEvent1(race.title, 30))
                                })
                            )
                        }
                        // runEventNo gets answerRun, so the answers for a failed escape are built
                        // from the same list.
                        GameManager.events.push(runEventNo(it.who, race.whom, answerRun))
                    }
                })
            answers.add(answerEscape)
            answers
        }
    )
}

/**
 * treasure holds only for a Warrior with fullMind above 3 who beats a Dwarf with the Great
 * description; otherwise the victory just yields coins.
 */
val raceEvent: (Race, EnemyDesc) -> Event = { race, desc ->
    val treasure = (GameManager.person.specialization == Class.Warrior) && (GameManager.person.fullMind > 3) && (race == Race.Dwarf) && (desc == EnemyDesc.Great)
    val answers = mutableListOf<Answer>()
    if (treasure) {
        answers.add(
            Answer("Да, это же отличное оружие", {
                // Accepting replaces the current weapon with hammerOfDwarf; declining leaves the
                // weapon unchanged and only advances the step.
                GameManager.person.weapon = hammerOfDwarf
                GameManager.plusStep()
            })
        )
        answers.add(
            Answer("Нет, мне такое оружие не нужно.", {
                GameManager.plusStep()
            })
        )
    } else {
        answers.add(
            Answer("Дальше в путь", {
                // Random.nextInt excludes the upper bound, so this adds 10 to 39 coins.
                GameManager.person.coins += Random.nextInt(10, 40)
                GameManager.plusStep()
            })
        )
    }
    Event(
        "Вам удалось одолеть этого ${desc.who.lowercase()} ${race.whom.lowercase()}" +
                if (treasure) {
                    ". В его руках вы распознали молот грома. Возьмёти ли вы его?"
                } else {
                    ", а так же вы подобрали немного монет из его мешочка."
                },
        answers
    )
}
/**
 * Success outcome of a plea or talk; it only advances the step and changes no stats.
 */
val raceEvent2: (Race, EnemyDesc) -> Event = { race, desc ->
    Event(
        "Ваша речь впечатлила этого ${desc.who.lowercase()} ${race.whom.lowercase()}, и он отпустил вас.",
        listOf(
            Answer("Дальше в путь", {
                GameManager.plusStep()
            })
        )
    )
}
val raceEvent1: (Race, EnemyDesc) -> Event = { race, desc ->
    Event(
        "Ваша речь не вдохновила этого ${desc.who.lowercase()} ${race.whom.lowercase()}, вы только больше его разозлили своими попытками.",
        listOf(
            Answer("Очень жаль", {
                // Failed speech costs exactly one health point before the step advances.
                GameManager.person.health--
                GameManager.plusStep()
            })
        )
    )
}
val raceEvent3: (Race, EnemyDesc) -> Event = { race, desc ->
    Event(
        "${desc.title} ${race.title.lowercase()} доволен этим рулетом, в благодарность он отсыпал вам немого монет.",
        listOf(
            Answer("Дальше в путь", {
                // Adds 10 to 29 coins, since the upper bound 30 is exclusive.
                GameManager.person.coins += Random.nextInt(10, 30)
                GameManager.plusStep()
            })
        )
    )
}
/**
 * Failed gift outcome for an Elf facing an Orc; it has the same one-health penalty as raceEvent1.
 */
val raceEvent4: (Race, EnemyDesc) -> Event = { race, desc ->
    Event(
        "${desc.title} ${race.title.lowercase()} не доволен вашей подачкой, вы только больше его разозлили.",
        listOf(
            Answer("Очень жаль", {
                GameManager.person.health--
                GameManager.plusStep()
            })
        )
    )
}
