/*
 * Builds the reply to an escape attempt, offering the same attack, shout and scroll choices as
 * dragonEvent18 but with no flee option. The player must continue into one of those events.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.Tag

// Сбежать
val dragonEvent19: () -> Event = {
    val answers = mutableListOf<Answer>()

    answers.add(Answer("Попробовать его атаковать") {
        // Attack is the only unconditional answer, so the answer list is never empty.
        events.push(dragonEvent11())
    })
    if (Tag.BigAndScary in person.tags)
        answers.add(Answer("Закричать, в попытке напугать дракона"){
            events.push(dragonEvent5())
        })
    if(Tag.elderScroll in person.tags && Tag.elderScrollEnd !in person.tags)
        answers.add(Answer("Использовать древний свиток") {
            events.push(dragonEvent25())
        })
    Event("- Куда ты собрался, тут не куда бежать.", answers)
}
