/*
 * Defines a roadside scene as lambdas that each build a new Event; every answer either advances
 * the step or pushes a follow-up Event onto GameManager.events. Interrupting the couple leads to
 * them fleeing. For an elf player with an orc in the couple, it leads instead to an angry orc and
 * an escape check.
 */
package com.bravedex.superrpg.events.LakeOfVirgins

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.listOfRace
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

val sceneEvent = {
    val person1 = listOfRace.random()
    val person2 = listOfRace.random()

    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} вкустах вы замечает ${person1.whom.toLowerCase()} и ${person2.whom.toLowerCase()}, " +
            "которые трутся друг об друга своими телами.",
        listOf(
            Answer("Пройти мимо"){
                GameManager.plusStep()
            },
            Answer("Сказать им что тут не прилично этим заниматься"){
                // Checks the player's race against both random picks, so an orc in either slot
                // triggers the confrontation.
                if(GameManager.person.race == Race.Elf && (person1 == Race.Orc || person2 == Race.Orc))
                    GameManager.events.push(sceneEvent2())
                else
                    GameManager.events.push(sceneEvent1())
            }
        )
    )
}

val sceneEvent1 = {
    Event(
        "Заметив вас они сразу же убежали.",
        listOf(
            Answer("Дальше в путь"){
                GameManager.plusStep()
            }
        )
    )
}

val sceneEvent2 = {
    Event(
        "Орк заметил вас, он выдвинулся в вашу сторону, и он явно не доволен тем что вы помешали им.",
        listOf(
            Answer("Попробовать сбежать"){
                // Escape succeeds only with QuickLegs and without Cursed, so Cursed overrides
                // QuickLegs.
                if(GameManager.person.tags.contains(Tag.QuickLegs) && !GameManager.person.tags.contains(Tag.Cursed))
                    GameManager.events.push(runEventYes("Злого", "орка"))
                else
                    GameManager.events.push(runEventNo(
                        "Злого",
                        "орка",
                        listOf(
                            Answer("Очень жаль"){
                                // A failed escape costs one health point before the step advances.
                                GameManager.person.health--
                                GameManager.plusStep()
                            }
                        )
                    ))
            }
        )
    )
}
