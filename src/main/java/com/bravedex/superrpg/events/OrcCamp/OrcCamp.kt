/*
 * Runs the orc camp gate. An opening event offers answers that depend on the player's tags, and
 * the chosen answer pushes one of three follow-up events through events.push. Each entry answer
 * sets inOrcCamp to true, and each follow-up answer clears it. Turning back copies currentRegion
 * into nextRegion before overwriting currentRegion with OrcCamp, so the return trip aims at the
 * region just left. It also adds the orcCamp tag and takes stepsLeft from path.
 */
package com.bravedex.superrpg.events.OrcCamp

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.currentRegion
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.inOrcCamp
import com.bravedex.superrpg.GameManager.nextRegion
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.plusStep
import com.bravedex.superrpg.GameManager.stepsLeft
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.Tag.Aware
import com.bravedex.superrpg.Tag.BigAndScary
import com.bravedex.superrpg.Tag.orcCamp
import com.bravedex.superrpg.path

/**
 * The turn-back answer is always offered. The other two are added only for Aware or BigAndScary
 * persons, so a person with both tags sees three choices.
 */
val orcCampEvent : () -> Event = {
    val answers = mutableListOf<Answer>()
    answers.add(Answer(
        title = "Развернуться и пойти обратно",
        event = {
            nextRegion = currentRegion
            currentRegion = Region.OrcCamp
            person.tags.add(orcCamp)
            // steps of the way back, 2 if the path is unknown
            stepsLeft = path[currentRegion]?.find { it.first == nextRegion }?.second ?: 2
            plusStep()
        }
    ))
    if(person.tags.contains(Aware)) {
        // Only a Warrior who is not an Elf and has fullPower above 4 is let through. For example,
        // fullPower 5 passes, while 4 leads to the refusal in orcCampEvent3.
        answers.add(
            Answer(
                title = "У меня важная миссия по спасению мира, мне нужно пройти",
                event = {
                    inOrcCamp = true
                    if(person.specialization == Class.Warrior && person.race != Race.Elf && person.fullPower > 4) {
                        events.push(orcCampEvent2())
                    }else{
                        events.push(orcCampEvent3())
                    }
                }
            )
        )
    }
    if(person.tags.contains(BigAndScary)) {
        answers.add(
            Answer(
                title = "Разве? Посмотри внимательнее, я большой и зелёный",
                event = {
                    inOrcCamp = true
                    events.push(orcCampEvent1())
                }
            )
        )
    }
    Event(
        "Почти дойдя до орочьего лагеря вам перегородили дорогу орки, они говорят, что в лагерь могут попасть только орки, а ты не он.",
        answers
    )
}

/**
 * Reached from the BigAndScary answer, this event lets the player pass with a single plusStep.
 */
val orcCampEvent1 : () -> Event = {
    Event(
        "Орки извенились, что сразу не признали вас, вы можете проходить.",
        listOf(Answer(
            title = "Отлично",
            event = {
                inOrcCamp = false
                plusStep()
            }
        ))
    )
}

val orcCampEvent2 : () -> Event = {
    Event(
        "Орки видят в вас достойного война, способного на эту миссию, они готовы пропустить вас.",
        listOf(Answer(
            title = "Отлично",
            event = {
                inOrcCamp = false
                plusStep()
            }
        ))
    )
}

/**
 * Repeats the opening turn-back steps and also clears inOrcCamp, so the two copies must be changed
 * together.
 */
val orcCampEvent3 : () -> Event = {
    Event(
        "Орки не видят в вас достойного война, способного на эту миссию, они не верят, что у токого как ты, может быть такая цель.",
        listOf(Answer(
            title = "Развернуться и пойти обратно",
            event = {
                inOrcCamp = false
                nextRegion = currentRegion
                currentRegion = Region.OrcCamp
                person.tags.add(orcCamp)
                stepsLeft = path[currentRegion]?.find { it.first == nextRegion }?.second ?: 2
                plusStep()
            }
        ))
    )
}
