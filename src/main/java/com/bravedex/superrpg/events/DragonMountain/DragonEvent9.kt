/*
 * Builds the event after the dragon falls asleep; attacking branches on fullPower, so a value of
 * 11 pushes dragonEvent10 while exactly 10 pushes dragonEvent11.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent9 = {
  Event(
      "Вы дождались пока дракон уснул.",
      listOf(
          Answer("Атаковать его пока он спит") {
            if (GameManager.person.fullPower > 10) GameManager.events.push(dragonEvent10())
            else GameManager.events.push(dragonEvent11())
          }
      )
  )
}
