/*
 * Repeats dragonEvent6's situation text without the attack answer; hiding is always offered, and
 * shouting only for BigAndScary persons.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val dragonEvent8 = {
  var answers = ArrayList<Answer>()
  if (GameManager.person.tags.contains(Tag.BigAndScary))
      answers.add(
        Answer("Закричать, в попытке напугать дракона") { GameManager.events.push(dragonEvent5()) }
      )
  answers.add(
      Answer("Скрыться в тени и подождать пока дракон снова уснёт") {
        GameManager.events.push(dragonEvent9())
      }
  )
  Event(
      "Вы серьёзно решили позвать на помощь? Вас тут засыпало камнями," +
        " вход засыпан. Вы тут с драконом один на один.",
      answers
  )
}
