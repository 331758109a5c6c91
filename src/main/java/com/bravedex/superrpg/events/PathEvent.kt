/*
 * Builds the crossroads Event for the current region from the path table. The message lists what
 * is seen in each direction, and each answer sets the next region and its step count.
 */
package com.bravedex.superrpg.events

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.path

/**
 * If the current region has no path entry, the event offers no answers.
 */
val pathEvent = {
    Event(
        message = "Вы дошли до ${GameManager.currentRegion.where}. ${if (GameManager.currentRegion == Region.LakeOfVirgins) "Тут как всегда, никого нет. " else ""}Оглядываясь вы видите: ${
            path[GameManager.currentRegion]?.joinToString(", ") {
                it.first.see
            }
        }. Куда вы хотите отправиться дальше?",
        answers = (path[GameManager.currentRegion]?.map {
            Answer(it.first.what) {
                GameManager.nextRegion = it.first
                GameManager.stepsLeft = it.second
                GameManager.plusStep()
            }
        }) ?: emptyList()
    )
}
