/*
 * Builds a one-answer event for frightening the dragon; choosing it sets the person's health to 0,
 * whatever it was, and then calls GameManager.plusStep.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

val dragonEvent5 = {
  Event(
      "Вы напугали дракона, от страха он накрыл вас своим пламенем, испепелив вас" +
        " дотла.",
      listOf(
          Answer("Отлично, то есть очень жаль") {
            GameManager.person.health = 0
            GameManager.plusStep()
          }
      )
  )
}
