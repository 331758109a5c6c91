/*
 * Builds the dragon encounter's choice list from GameManager.person each time the lambda runs;
 * attacking is always offered, and the other answers depend on tags, coins and specialization.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val dragonEvent4 = {
  var answers = ArrayList<Answer>()
  answers.add(Answer("Попробовать его атаковать") { ChooseByFullPower() })
  if (GameManager.person.tags.contains(Tag.BigAndScary))
    answers.add(Answer("Закричать, в попытке напугать дракона") { PushDragonEvent5() })
  if (GameManager.person.tags.contains(Tag.RingOfTheUnderworld) && GameManager.person.coins >= 10)
    answers.add(Answer("Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)") {
      UseRingToCallBandits()
    })
  else if (GameManager.person.specialization == Class.Thief)
    answers.add(Answer("Скрыться в тени и подождать пока дракон снова уснёт") { PushDragonEvent9() })
  if (GameManager.person.tags.contains(Tag.SpeakerToAnimals))
    answers.add(Answer("Поговорить с ним") { PushDragonEvent13() })
  if (GameManager.person.tags.contains(Tag.Crazy))
    answers.add(Answer("Слишком сложный противник, превращу я его в овцу") { MindCheckThirteen() })
  if (GameManager.person.specialization == Class.Mag)
    answers.add(Answer(
      "Наколдовать переводчика с драконьего, для того чтобы наладить беседу с драконом"
    ) { MindCheckTen() })
  if (answers.size < 4) answers.add(Answer("Попытаться сбежать") { PushDragonEvent19() })
  Event(
    "Что вы собираетесь делать?",
    answers
  )
}
