/*
 * Builds the dragon's scornful reply about the scroll. It offers an attack that pushes
 * dragonEvent11 and, only for some players, a shout that pushes dragonEvent5.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val dragonEvent25: () -> Event = {
    val text =
            "- Ты серьёзно? Может ты думал, что это древний артефакт?" +
            " Это свиток одного гнома, на котором он чертил схемы свох " +
            "разработок, и делал он это с помощью специальных чернил, " +
            "чтобы никто не украл его секреты."
    val answers = mutableListOf<Answer>()

    answers.add(Answer("Попробовать его атаковать",
        {
            // This answer is always added, so the list is never empty.
            GameManager.events.push(dragonEvent11())
        }
    ))

    if(GameManager.person.tags.contains(Tag.BigAndScary))
        answers.add(Answer("Закричать, в попытке напугать дракона",
            {
                // Shown only when the person has Tag.BigAndScary; otherwise attacking is the
                // single answer.
                GameManager.events.push(dragonEvent5())
            }
        ))

    Event(text, answers)
}
