/*
 * Runs a branching orc-duel encounter as a chain of Event factories. The entry factory picks one
 * random EnemyDesc and passes it to every follow-up, so the orc keeps the same description across
 * screens. Each answer pushes the next Event onto GameManager.events, and the answers that end the
 * encounter call GameManager.plusStep. A duel is won only when the person's fullPower is strictly
 * greater than Race.Orc.power plus the description's power.
 */
package com.bravedex.superrpg.events.OrcCamp

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Race
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.enemy.EnemyDesc
import com.bravedex.superrpg.enemy.enemyDescList

val orcWarriorEvent: () -> Event = {
  val answers = mutableListOf<Answer>()
  val desc = enemyDescList.random()

  answers.add(
    Answer("У меня нет на это времени, уйти") {
      GameManager.events.push(orcWarriorEvent1(desc))
    }
  )

  answers.add(
    Answer("Сказать, что он ошибся") {
      GameManager.events.push(orcWarriorEvent2(desc))
    }
  )

  answers.add(
    Answer("Согласиться") {
      // Agreeing at once passes pay=false, so a win earns no coins. A tie goes to the orc: with
      // orc power 5 and desc power 2, a fullPower of 7 loses and 8 wins.
      GameManager.events.push(
        if (GameManager.person.fullPower > Race.Orc.power + desc.power) orcWarriorEvent3(desc, false)
        else orcWarriorEvent4(desc)
      )
    }
  )

  Event("На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${desc.title.lowercase()} орк воин. " +
    "Он узнал в вас известного ${GameManager.person.race?.whom?.lowercase()} война. " +
    "Говорит, что вы вдохновляете его на подвиги, и что для него было бы честью сразиться с вами, чтобы проверить свои силы.", answers)
}

val orcWarriorEvent1: (desc: EnemyDesc) -> Event = { desc ->
  Event("${desc.title} орк не хочет так просто отпускать вас, он предлагает вам 30 монет за победу над ним.", listOf(
    Answer("У меня всё ещё нет на это времени, уйти", { GameManager.plusStep() }),
    Answer("Сказать, что он ошибся", {
      GameManager.events.push(orcWarriorEvent2(desc))
    }),
    Answer("Согласиться", {
      // Agreeing after the coin offer passes pay=true, which adds 30 coins on victory.
      GameManager.events.push(
        if (GameManager.person.fullPower > Race.Orc.power + desc.power) orcWarriorEvent3(desc, true)
        else orcWarriorEvent4(desc)
      )
    }),
  ))
}

val orcWarriorEvent2: (desc: EnemyDesc) -> Event = { desc ->
  Event("${desc.title} орк явно уверен что это вы, он слышал о вас из баллад одного известного барда. " +
    "Он готов предлажить вам 30 монет за победу над ним.",
    listOf(
      Answer("У меня всё ещё нет на это времени, уйти", { GameManager.plusStep() }),
      Answer("Согласиться", {
        GameManager.events.push(
          if (GameManager.person.fullPower > Race.Orc.power + desc.power) orcWarriorEvent3(desc, true)
          else orcWarriorEvent4(desc)
        )
      }),
    )
  )
}

val orcWarriorEvent3: (desc: EnemyDesc, pay: Boolean) -> Event = { desc, pay ->
  val powerInc = GameManager.person.tags.contains(Tag.power5)
  Event(
    "Вам удалось одолеть этого ${desc.who.lowercase()} орка, он благодарен вам, за то что вы согласились поучаствовать." +
      if (!powerInc) " Во время поединка вы подметили для себя несколько новых приёмов." else "",
    listOf(
      Answer("Поблагодарить его и пойти дальше", {
        if (pay) GameManager.person.coins += 30
        if (!powerInc) {
          GameManager.person.tags.add(Tag.power5)
          GameManager.person.power += 1
        }
        GameManager.plusStep()
      })
    )
  )
}

/**
 * A loss changes no stats and only advances the step.
 */
val orcWarriorEvent4: (desc: EnemyDesc) -> Event = { desc ->
  Event(
    "Вам не удалось одолеть этого ${desc.who.lowercase()} орка, но он всё равно благодарен вам, за то что вы согласились поучаствовать.",
    listOf(
      Answer("Поблагодарить его и пойти дальше", { GameManager.plusStep() })
    )
  )
}
