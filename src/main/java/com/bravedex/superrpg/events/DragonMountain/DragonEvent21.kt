/*
 * Each call builds a fresh event in which the dragon burns the player, and its single answer
 * leaves the player at zero health.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent21: () -> Event = {
    val text =
            "Дракона не впечатлили ваши фокусы и он решил не церемониться с " +
            "вами и сразу сжечь вас дотла."
    val answers = listOf(
        Answer("Очень жаль",
            {
                // Zero health is set before plusStep() runs.
                GameManager.person.health = 0
                GameManager.plusStep()
            }
        )
    )
    Event(text, answers)
}
