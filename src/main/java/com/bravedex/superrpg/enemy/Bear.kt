/*
 * Builds the wild bear encounter. The enemy's answer builder picks the player's options from the
 * person's class, tags and coins, and each chosen option pushes a follow-up Event onto the shared
 * events stack. Outcome events change person state (skin tag, health) and call plusStep when the
 * player confirms them. Stat checks compare person totals against the desc modifier plus the bear
 * constants.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.plusStep
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

/**
 * Added to desc.power in the fight and speak checks, so with desc.power 2 the person needs more
 * than 8 to win.
 */
const val bearPower = 6
/**
 * Used only in the magic check, where it is added to desc.mind.
 */
const val bearMind = 5

val bear = Enemy("Дикий медведь", "Дикого медведя", bearPower, bearMind, EnemyDesc.Lame, { desc ->
    val answers = mutableListOf<Answer>()
    // Holds every option except escape and is handed to runEventNo when an escape fails.
    val runAnswers = mutableListOf<Answer>()

    val fight = Answer("Атаковать его") {
        // The comparison is strict, so equal strength still counts as a loss and pushes failEvent.
        if (desc.power + bearPower < person.fullPower)
            events.push(bearEvent(desc))
        else
            events.push(failEvent(desc.who,"дикого медведя"))
    }
    answers.add(fight)
    runAnswers.add(fight)

    val mag = Answer("Снять с него шкуру магией") {
        if (person.fullMind > desc.mind + bearMind)
            events.push(bearEvent1(desc))
        else
            events.push(failEvent(desc.who, "дикого медведя"))
    }
    if (person.specialization == Class.Mag) {
        answers.add(mag)
        runAnswers.add(mag)
    }

    val speak = Answer("Вежливо попросить медведя уйти") {
        // The person's mind is tested against the bear's power here, not its mind.
        if (person.fullMind > desc.power + bearPower)
            events.push(bearEvent4(desc))
        else
            events.push(failEvent(desc.who, "дикого медведя"))
    }
    if (person.tags.contains(Tag.SpeakerToAnimals)) {
        answers.add(speak)
        runAnswers.add(speak)
    }

    val fear = Answer("Закричать, в попытке напугать") {
        // No stat roll is made, so the BigAndScary tag alone decides the outcome.
        if (person.tags.contains(Tag.BigAndScary))
            events.push(bearEvent3(desc))
        else
            events.push(bearEvent2(desc))
    }
    answers.add(fear)
    runAnswers.add(fear)
    val ring = Answer("Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)") {
        // The condition at 65 is checked only when the list is built, so the deduction happens on
        // click without rechecking coins.
        person.coins -= 10
        events.push(bearEvent(desc))
    }
    if (person.tags.contains(Tag.RingOfTheUnderworld) && person.coins >= 10) {
        answers.add(ring)
        runAnswers.add(ring)
    }
    answers.add(Answer("Попробовать сбежать") {
        // A Lame desc lets any person escape, even without QuickLegs.
        if (person.tags.contains(Tag.QuickLegs) || desc == EnemyDesc.Lame)
            events.push(runEventYes(desc.who, "дикого медведя"))
        else
            events.push(runEventNo(desc.who, "дикого медведя", runAnswers))
    })

    answers
})

val bearEvent: (EnemyDesc) -> Event = { desc ->
    val hasSkin = Tag.bear in person.tags
    Event(
        "Вам удалось одолеть этого ${desc.who.toLowerCase()} дикого медведя."
                    + if (!hasSkin) "Так же вы содрали с него шкуру на продажу. Её вы сможете продать торговцам."
                    else ""
        ,listOf(
                Answer("Отлично") {
                    // Skips the add when the person already has a skin.
                    if (!hasSkin)
                        person.tags.add(Tag.bear)
                    plusStep()
                }
            )
    )
}

val bearEvent1: (EnemyDesc) -> Event = { desc ->
    Event(
        "Вы успешно сняли шкуру с ${desc.who.toLowerCase()} дикого медведя. Он в панике убежал. Спрашиватся, кто тут ещё дикий, так жестоко поступать." ,
        listOf(
            Answer("Дальше в путь") {
                person.tags.add(Tag.bear)
                plusStep()
            }
        )
    )
}

val bearEvent2: (EnemyDesc) -> Event = { desc ->
    Event(
        "Вам не удалось напугать этого ${desc.who.toLowerCase()} дикого медведя, вы только справоцировали его."
        ,listOf(
                Answer("Очень жаль") {
                    // A failed scare costs exactly one health before the step advances.
                    person.health--
                    plusStep()
                }
            )
    )
}

val bearEvent3: (EnemyDesc) -> Event = { desc ->
    Event(
            "Вам удалось напугать этого ${desc.who.toLowerCase()} дикого медведя, он убежал."
            ,listOf(
                Answer("Отлично") {
                    plusStep()
                }
            )
    )
}

val bearEvent4: (EnemyDesc) -> Event = { desc ->
    Event(
        "${desc.title} дикий медведь извинился за агрессию и потопал по своим делам."
        ,listOf(
            Answer("Отлично") {
                plusStep()
            }
        )
    )
}
