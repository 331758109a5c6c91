/*
 * Runs a roadside encounter in which two races fight and the player decides how to react.
 * conflictEvent picks the pair and offers to pass by or step in. Stepping in pushes conflictEvent2
 * onto GameManager.events, and conflictEvent2 builds its answers from the player's race, class and
 * tags. Each follow-up event ends with GameManager.plusStep and may change health, coins, weapon
 * or tags. Every event is a lambda, so each call rebuilds its text and options from the game state
 * at that moment.
 */
package com.bravedex.superrpg.events.CalmGlade

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.bladeOfGratitude
import com.bravedex.superrpg.listOfRace

/**
 * race2 is drawn after the first occurrence of race1 is removed, so the two races differ as long
 * as listOfRace holds each race once. With fewer than two races, random() on an empty collection
 * throws NoSuchElementException. A null nextRegion prints as "null" in the message.
 */
val conflictEvent: () -> Event = {
    val race1 = listOfRace.random()
    val race2 = (listOfRace - race1).random()
    Event(
        message = "На пути к ${GameManager.nextRegion?.goingTo} вы замечает конфликт на расовой почве между ${race1.who} и ${race2.who}. Что вы предпримите?",
        answers = mutableListOf<Answer>().also {
            // Passing by only advances the step and has no other effect.
            it.add(Answer(title = "Пройти мимо", event = {
                GameManager.plusStep()
            }))
            // The chosen pair is passed on, so the follow-up knows who is fighting; it is pushed
            // onto the event queue rather than shown directly.
            it.add(Answer(title = "Вмешаться!", event = {
                GameManager.events.push(
                    conflictEvent2(
                        race1, race2
                    )
                )
            }))
        })
}
/**
 * ownRaceFights is true when the player's race is one of the two fighters. In that case the player
 * gets "help your race" instead of "beat both", plus the "send away" option below. Options are
 * fixed from the player's state when the event is built, not when it is answered.
 */
val conflictEvent2: (Race, Race) -> Event = { race1, race2 ->
    val ownRaceFights: Boolean =
        race1 == GameManager.person.race || race2 == GameManager.person.race
    Event(
        message = if (ownRaceFights.not())
                "Будто не заметив вас они всё продолжают махаться кулаками."
        else {
            ("${GameManager.person.race?.title} " +
                    "увидел ваше приближение и попросил помочь.")
        },
        answers = mutableListOf<Answer>().also { list ->

            /* вмешаться */
            if (ownRaceFights.not()) list.add(Answer(
                title = "Навалять им обоим!",
                event = {
                    if (GameManager.person.fullPower > 4 && (GameManager.person.specialization == Class.Mag || GameManager.person.specialization == Class.Warrior)) {
                        // Unlike the option list, this check reads the player's state when the
                        // answer is picked. For example, fullPower 5 as Warrior or Mag leads to
                        // the win in conflictEvent4, while fullPower 4, or a Bard with any power,
                        // falls to conflictEvent3.
                        GameManager.events.push(
                            conflictEvent4()
                        )
                    } else {
                        // The losing branch costs one health point in conflictEvent3.
                        GameManager.events.push(
                            conflictEvent3()
                        )
                    }
                }
            ))
            /* помочь своей расе */
            else list.add(Answer(
                title = "Я помогу тебе," +
                        " давай покажем ему что значит быть ${GameManager.person.race?.who}",
                event = {
                    GameManager.events.push(conflictEvent5())
                }
            ))
            /* прогнать */
            if (GameManager.person.race == race1 || GameManager.person.race == race2) list.add(
                Answer(
                    title =
                    "Таким поступком ты оскверняешь наш народ, я прошу тебя, уйди.",
                    event = {
                        GameManager.events.push(
                            conflictEvent6(
                                if (GameManager.person.race != race1) race1
                                else race2
                            )
                        )
                    }
                )
            )
            /* Бард + общительность */
            if (GameManager.person.specialization == Class.Bard
                && GameManager.person.tags.contains(Tag.Popular)
            ) {
                // Only a Bard tagged Popular gets the speech; everyone else gets the plain leave
                // option here. The list therefore holds two answers when the player's race is not
                // fighting and three when it is.
                list.add(
                    Answer(
                        title = "Прислушайтесь ко мне, всё расовые конфликты беспочвенные," +
                                " только объеденив знания всех народов мы сможем взглянуть в светлое будущее.",
                        event = {
                            GameManager.events.push(conflictEvent7())
                        }
                    )
                )
            } else list.add(
                Answer(
                    title = "Я передумал, уйти",
                    event = {
                        GameManager.plusStep()
                    }
                )
            )
        })
}
/**
 * Health drops by one with no lower bound checked here, and then the step advances.
 */
val conflictEvent3: () -> Event = {
    Event(
        message =
        "Ваши попытки навалять обоим не увенячались успехом," +
                " более того вы получли по лицу от двоих",
        answers = listOf(
            Answer(
                title = "Ну блин, не приятно",
                event = {
                    GameManager.person.health = GameManager.person.health - 1
                    GameManager.plusStep()
                }
            )
        )
    )
}
/**
 * The fight is won, worth 50 coins, and the encounter ends.
 */
val conflictEvent4: () -> Event = {
    Event(
        message = "Вы поступили не очень благородно но сумели немного нажиться на этом," +
                " так как убегая от вас, один обранил горстку монет",
        answers = listOf(
            Answer(
                title = "Главное конфликт урегулирован",
                event = {
                    GameManager.plusStep()
                    GameManager.person.coins = GameManager.person.coins + 50
                }
            )
        )
    )
}
/**
 * Accepting replaces whatever weapon the player holds with bladeOfGratitude. Both answers advance
 * the step, so declining ends the encounter with no reward.
 */
val conflictEvent5: () -> Event = {
    Event(
        message = "${GameManager.person.race?.title} благодарен вам за помощь." +
                " И что бы не отпускать вас с пустыми руками," +
                " он предлагает вам свой ${bladeOfGratitude.title}",
        answers = listOf(
            Answer(
                title = "Я приму его, и правда, не уходить же с пустыми руками",
                event = {
                    GameManager.plusStep()
                    GameManager.person.weapon = bladeOfGratitude
                }
            ),
            Answer(
                title = "Не надо, спасибо",
                event = {
                    GameManager.plusStep()
                }
            )
        )
    )
}
/**
 * it is the fighter who is not of the player's race, as picked by the send-away answer: if the
 * player's race equals race1, race2 is passed, otherwise race1. That race pays 30 coins.
 */
val conflictEvent6: (Race) -> Event = {
    Event(
        message = "${it.title} благодярен вам за то что вы решили конфликт мирным путём," +
                " за это он отсыпал вам немного монет.",
        answers = listOf(
            Answer(
                title = "Главное конфликт урегулирован",
                event = {
                    GameManager.plusStep()
                    GameManager.person.coins = GameManager.person.coins + 30
                }
            )
        )
    )
}
/**
 * The ResolvedTheConflict tag is added on the player's person, so it stays for later checks after
 * the step advances.
 */
val conflictEvent7: () -> Event = {
    Event(
        message = "Вы своей речью так вдохновили этих двоих, что они забыв обо всех обидах," +
                " разошлись с миром",
        answers = listOf(Answer(
            title = "Отлично, я могу идти дальше",
            event = {
                GameManager.plusStep()
                GameManager.person.tags.add(Tag.ResolvedTheConflict)
            }
        ))
    )
}
