/*
 * Builds a new dragon dialogue event each time the lambda is called, from the person's current
 * tags. Attack and flee are always offered; the shout and scroll options appear only when the tags
 * allow them. Each answer pushes its follow-up event onto the shared events stack.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.Tag

val dragonEvent18: () -> Event = {
    val answers = mutableListOf<Answer>()

    answers.add(Answer("Попробовать его атаковать") {
        events.push(dragonEvent11())
    })
    if (Tag.BigAndScary in person.tags)
        answers.add(Answer("Закричать, в попытке напугать дракона"){
            events.push(dragonEvent5())
        })
    if(Tag.elderScroll in person.tags && Tag.elderScrollEnd !in person.tags)
        answers.add(Answer("Использовать древний свиток") {
            // The scroll is offered only while elderScroll is held and elderScrollEnd is not set.
            events.push(dragonEvent25())
        })
    answers.add(Answer("Попытаться сбежать"){
        events.push(dragonEvent19())
    })
    Event("- ДА!", answers)
}
