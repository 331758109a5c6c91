package com.bravedex.superrpg.events.RogueHangout

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Offered to Popular persons only. Taking the job pushes its outcome instead of calling plusStep,
 * so every path advances exactly one step.
 */
val peopleInBlackEvent: () -> Event = {
    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} к вам подходят люди в чёрном. " +
                "Они наслышаны о вас и предлагают провернуть одно тёмное дельце.",
        listOf(
            Answer("Отказаться и пойти дальше") {
                GameManager.plusStep()
            },
            Answer("Взяться за дело") {
                // A Thief always pulls the job off; anyone else needs fullMind of at least 6.
                if (GameManager.person.specialization == Class.Thief || GameManager.person.fullMind > 5) {
                    GameManager.events.push(peopleInBlackEvent1())
                } else {
                    GameManager.events.push(peopleInBlackEvent2())
                }
            }
        )
    )
}

val peopleInBlackEvent1: () -> Event = {
    Event(
        "Дело прошло гладко. В знак признания люди в чёрном вручили вам перстень преступного мира, " +
                "теперь любой разбойник узнает в вас своего.",
        listOf(
            Answer("Отлично") {
                GameManager.person.tags.add(Tag.RingOfTheUnderworld)
                GameManager.plusStep()
            }
        )
    )
}

val peopleInBlackEvent2: () -> Event = {
    Event(
        "Дело провалилось, стража заметила вас, и теперь вы в розыске. Люди в чёрном исчезли, будто их и не было.",
        listOf(
            Answer("Очень жаль") {
                GameManager.person.tags.add(Tag.Criminal)
                GameManager.plusStep()
            }
        )
    )
}
