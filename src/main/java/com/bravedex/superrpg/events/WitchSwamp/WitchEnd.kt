/*
 * Builds a witch event that refuses passage and offers only retreat. Its text gains an extra
 * clause when the player holds the DragonSlayer tag.
 */
package com.bravedex.superrpg.events.WitchSwamp

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.Tag

val witchEndEvent = {
    Event(
        "Вас встречает ведьма, она не пропустит вас к дракону, вы уже " +
                "были у него" + if (Tag.DragonSlayer in GameManager.person.tags) {
            " и наделали проблем."
        } else ".",
        listOf(
            Answer(
                "Развернуться и уйти"
            ) {
                // Uses the same region pair and plusStep as the retreats in Witch.kt.
                GameManager.nextRegion = Region.WitchSwamp
                GameManager.currentRegion = Region.DragonMountain
                GameManager.plusStep()
            }
        )
    )
}
