/*
 * Builds the event for attacking the awake dragon; its single answer costs one health point and
 * then pushes the event built by dragonEvent8.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent7 = {
  Event(
      "Ваша попытка атаковать не спящего дракона не увенчалась успехом, он швырнул вас об камень своей лапой.",
      listOf(
          Answer("Очень жаль") {
            GameManager.person.health -= 1
            GameManager.events.push(dragonEvent8())
          }
      )
  )
}
