/*
 * Each call to dragonEvent3 builds a new Event for the failed attack, whose only answer runs
 * ApologizeAfterFailedAttack and costs one health.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event

val dragonEvent3 = {
    Event("Ваша попытка атаковать не спящего дракона не увенчалась успехом, он швырнул вас об камень своей лапой.",
        listOf(Answer("Очень жаль", ApologizeAfterFailedAttack))
    )
}
