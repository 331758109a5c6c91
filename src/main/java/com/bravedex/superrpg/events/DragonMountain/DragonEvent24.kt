/*
 * Builds the event reached by asking the dragon for knowledge: the dragon burns the player, and
 * the single answer sets health to zero and then calls GameManager.plusStep().
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent24: () -> Event = {
    val text =
            "- Полчение новых знаний благородная цель, но ради этого ты " +
            "разбудил меня, самое могущственное существо. Это глупо. \"Дракон " +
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
