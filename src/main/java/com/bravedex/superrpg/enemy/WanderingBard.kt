/*
 * Builds the wandering bard encounter. It is an Enemy whose answers are rebuilt for each
 * EnemyDesc. Each answer compares the person's full power or mind with the bard's base stat plus
 * the description's modifier, then pushes the matching outcome Event onto GameManager.events. Each
 * outcome answer changes coins, mind, health or tags and then calls GameManager.plusStep. Some
 * answers depend on the Bard specialization or the Crazy tag, and noAnswers gathers the ones
 * offered again after a failed escape.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import kotlin.random.Random

/**
 * These base stats are added to desc.power or desc.mind in every check below.
 */
val bardPower = 3
val bardMind = 4

val wanderingBard = Enemy(
  who = "Странствующего барда",
  title = "Странствующий бард",
  power = bardPower,
  mind = bardMind,
  desc = EnemyDesc.Lame,
  answers = { desc ->
    // Answers offered again when the escape attempt fails
    val noAnswers = mutableListOf<Answer>()
    buildList {
      Answer("Атаковать его") {
        // The comparison is strict: if desc.power were 1, the bard total is 4, so a fullPower of 4
        // fails and 5 wins.
        if (bardPower + desc.power < GameManager.person.fullPower) {
          GameManager.events.push(bardEvent(desc))
        } else {
          GameManager.events.push(failEvent(desc.who, "странствующего барда"))
        }
      }.also {
        add(it)
        noAnswers.add(it)
      }

      Answer("Вызвать его на словестный поединок") {
        // A tie in mind goes to the bard and leads to bardEvent2 and a health loss.
        if (GameManager.person.fullMind > bardMind + desc.mind) {
          GameManager.events.push(bardEvent1(desc))

        } else {
          GameManager.events.push(bardEvent2(desc))

        }
      }.also {
        if (GameManager.person.specialization == Class.Bard) {
          add(it)
          noAnswers.add(it)
        }
      }

      Answer("Попросить его рассказать свои баллады") {
        // This check is inverted: the ballads are told only when the person's mind is strictly
        // below the bard's total, and equal or higher mind gets bardEvent4.
        if (GameManager.person.fullMind < bardMind + desc.mind) {
          GameManager.events.push(bardEvent3(desc))

        } else {
          GameManager.events.push(bardEvent4(desc))


        }
      }.also { add(it) }

      Answer("Не подходи, а то как заколдую, что ты ни одного слова больше не сможешь сказать.") {
        // The threat weighs the person's mind against the bard's power, not the bard's mind.
        if (GameManager.person.fullMind > bardPower + desc.power) {
          GameManager.events.push(bardEvent5(desc))

        } else {
          GameManager.events.push(bardEvent6(desc))

        }
      }.also {
        if (GameManager.person.tags.contains(Tag.Crazy)) {
          add(it)
          noAnswers.add(it)
        }
      }

      Answer("Попробовать сбежать") {
        // Escape succeeds at once with QuickLegs or when the passed desc is Lame.
        if (
          GameManager.person.tags.contains(Tag.QuickLegs)
          || desc == EnemyDesc.Lame
        ) {
          GameManager.events.push(runEventYes(desc.who, "странствующего барда"))
        } else {
          // The buy-off answer is created at click time and appended to noAnswers before
          // runEventNo receives the list, so it is offered only after a failed escape and only
          // with at least 50 coins.
          if (GameManager.person.coins >= 50) {
            Answer("Я могу откупиться, только не рассказывай мне свои истории (-50 монет)") {
              GameManager.events.push(failEvent1("Бард", 50))
            }.also { noAnswers.add(it) }
          }
          GameManager.events.push(runEventNo(desc.who, "странствующего барда", noAnswers))
        }
      }.also { add(it) }
    }
  }
)

/**
 * One thief flag drives both the message suffix and the answer set, so the robbery question always
 * comes with its two answers.
 */
val bardEvent: (desc: EnemyDesc) -> Event = { desc ->
  val thief = GameManager.person.specialization == Class.Thief && GameManager.person.fullMind > 2
  Event(
    message = "Вам удалось одолеть этого ${desc.who.lowercase()} барда." +
      if (thief) {
        " На его поясе вы замечаете мешочек с монетами. Обворуете ли вы его?"
      } else {
        ""
      },
    answers = buildList {
      if (thief) {
        Answer("Да, монеты мне не помешают") {
          // nextInt excludes the upper bound, so the loot is 15 to 49 coins.
          GameManager.person.coins += Random.nextInt(15, 50)
          GameManager.plusStep()
        }.also { add(it) }
        Answer("Нет, это же не красиво так поступать") { GameManager.plusStep() }.also { add(it) }
      } else {
        Answer("Дальше в путь") { GameManager.plusStep() }.also { add(it) }
      }
    }
  )
}

/**
 * containsTag is read when the event is built, and the answer lambda reuses that snapshot.
 */
val bardEvent1: (desc: EnemyDesc) -> Event = {desc->
  val containsTag = GameManager.person.tags.contains(Tag.mind3)
  Event(
    message = "Вы оделели ${desc.who.lowercase()} бадра в честном поединке." +
      if (containsTag.not()) {
        " Во время поединка вы подметили для себя несколько новых словесных выражений."
      } else {
        ""
      },
    answers = listOf(
      Answer("Поблагодарить его и пойти дальше") {
        // The mind3 tag marks this bonus as taken, so the duel raises mind at most once per
        // person.
        if (containsTag.not()) {
          GameManager.person.tags.add(Tag.mind3)
          GameManager.person.mind++
        }
        GameManager.plusStep()
      }
    )
  )
}

val bardEvent2: (desc: EnemyDesc) -> Event = { desc ->
    Event(
      message = "${desc.title} бард уделал вас своим словом.",
      answers = buildList {
        Answer("Это было обидно") {
          GameManager.person.health--
          GameManager.plusStep()
        }.also { add(it) }
      }
    )
  }



/**
 * Mirrors bardEvent1 with the mind4 tag, so the ballads raise mind at most once.
 */
val bardEvent3: (desc: EnemyDesc) -> Event = { desc ->
  val containsTag = GameManager.person.tags.contains(Tag.mind4)
  Event(
    message = "${desc.title} бадр с радостью рассказывает вам свои произведения." +
      if (containsTag.not()) {
        " Вы узнаёте для себя немного нового."
      } else {
        ""
      },
    answers = buildList {
      Answer("Поблагодарить его и пойти дальше") {
        if (containsTag.not()) {
          GameManager.person.tags.add(Tag.mind4)
          GameManager.person.mind++
        }
        GameManager.plusStep()
      }.also { add(it) }
    }
  )
}

val bardEvent4: (desc: EnemyDesc) -> Event = { desc ->
  Event(
    message = "${desc.title} бард не хочет тратить на вас время.",
    answers = buildList {
      Answer("Очень жаль") {
        // Being turned away still costs one health before the step advances.
        GameManager.person.health--
        GameManager.plusStep()
      }.also { add(it) }
    }
  )
}

val bardEvent5: (desc: EnemyDesc) -> Event = { desc ->
  Event(
    message = "Вам удалось запугать ${desc.who.lowercase()} барда и он отступил.",
    answers = buildList {
      Answer("Будет знать как стоять на моём пути") {
        GameManager.plusStep()
      }.also { add(it) }
    }
  )
}

val bardEvent6: (desc: EnemyDesc) -> Event = { desc ->
  Event(
    message = "Вы только рассмешили ${desc.who.lowercase()} барда своими попытками его напугать.",
    answers = buildList {
      Answer("Очень жаль") {
        // A failed threat costs one health, the same as the duel and ballad losses.
        GameManager.person.health--
        GameManager.plusStep()
      }.also { add(it) }
    }
  )
}
