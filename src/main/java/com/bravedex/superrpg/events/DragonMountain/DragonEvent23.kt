/*
 * Builds the event where the dragon, woken for a battle of wits, burns the player; the single
 * answer sets health to zero and calls GameManager.plusStep().
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent23: () -> Event = {
    val text =
            "- Ты серьёзно разбудил меня, чтобы мы померились умом? \"Дракон " +
            "явно не довольный таким исходом, испепелил вас дотла\""
    val answers = listOf(
        Answer("Очень жаль",
            {
                GameManager.person.health = 0
                GameManager.plusStep()
            }
        )
    )
    Event(text, answers)
}
