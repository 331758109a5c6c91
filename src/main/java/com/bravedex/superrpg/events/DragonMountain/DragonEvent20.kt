package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event

/**
 * Each call builds a fresh Event with one answer, handled by DragonEvent20Action.
 */
val dragonEvent20: () -> Event = {
    val text = "Ничего себе. Вы и правда смогли превратить целого " +
            "дракона в овцу."
    val answers = listOf(
        Answer("Ура, овечка", DragonEvent20Action)
    )
    Event(text, answers)
}
