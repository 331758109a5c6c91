package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Options are rebuilt from the person's current tags, class and coins on every call. Attack is
 * always first, and running is added only when fewer than four options were collected.
 */
val dragonEvent4 = {
  var answers = ArrayList<Answer>()
  answers.add(Answer("Попробовать его атаковать") { DragonEvent4Attack() })
  if (GameManager.person.tags.contains(Tag.BigAndScary))
    answers.add(Answer("Закричать, в попытке напугать дракона") { DragonEvent4Shout() })
  if (GameManager.person.tags.contains(Tag.RingOfTheUnderworld) && GameManager.person.coins >= 10)
    answers.add(Answer("Воспользоваться кольцом и позвать на помощь разбойников (-10 монет)") {
      // The ring needs both the tag and at least 10 coins. A Thief sees the hide option only when
      // the ring option is not offered.
      DragonEvent4Ring()
    })
  else if (GameManager.person.specialization == Class.Thief)
    answers.add(Answer("Скрыться в тени и подождать пока дракон снова уснёт") { DragonEvent4Hide() })
  if (GameManager.person.tags.contains(Tag.SpeakerToAnimals))
    answers.add(Answer("Поговорить с ним") { DragonEvent4Talk() })
  if (GameManager.person.tags.contains(Tag.Crazy))
    answers.add(Answer("Слишком сложный противник, превращу я его в овцу") { DragonEvent4Sheep() })
  if (GameManager.person.specialization == Class.Mag)
    answers.add(Answer(
      "Наколдовать переводчика с драконьего, для того чтобы наладить беседу с драконом"
    ) { DragonEvent4Charm() })
  if (answers.size < 4) answers.add(Answer("Попытаться сбежать") { DragonEvent4Run() })
  Event(
    "Что вы собираетесь делать?",
    answers
  )
}
