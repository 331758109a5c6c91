/*
 * Defines the bandit enemy and the follow-up events its choices lead to. The enemy's answer
 * builder reads the current person's class, tags and coins to decide which choices appear. Each
 * choice compares person stats with the bandit's base numbers plus the given EnemyDesc's, then
 * pushes one of the banditEvent lambdas, or a shared fail or run event, onto GameManager.events.
 * Every follow-up answer ends by calling GameManager.plusStep.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.banditArmor
import com.bravedex.superrpg.coinsRewardList
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

/**
 * The base power and mind are added to the EnemyDesc's own power or mind in every check below, so
 * a desc with higher stats makes the bandit harder.
 */
val banditPower = 6
val banditMind = 4
val bandit = Enemy(
    "Разбойник",
    "Разбойника",
    banditPower,
    banditMind,
    EnemyDesc.Lame
) {
    // answers holds every choice offered now; noAnswers collects the subset passed to runEventNo
    // if fleeing fails.
    val answers = arrayListOf<Answer>()
    val noAnswers = arrayListOf<Answer>()

    // Воин бьёт в полторы силы
    answers.add(Answer(
        "Атаковать его",
        {
            // The check is strict, so a tie fails. A Warrior's power is multiplied by 1.5 and
            // truncated. With fullPower 8 and desc power 2: a Warrior gets 12, and 6+2 < 12 wins;
            // anyone else gets 8, and 8 < 8 loses.
            if (banditPower + it.power < (if (GameManager.person.specialization == Class.Warrior) (GameManager.person.fullPower * 1.5).toInt() else GameManager.person.fullPower)) {
                GameManager.events.push(banditEvent(it))
            } else {
                GameManager.events.push(failEvent(it.who, "разбойника"))
            }
        }
    ))
    // The answer just added is the attack, so it stays available after a failed escape.
    noAnswers.add(answers[answers.size - 1])

    // Все кто может заболатать
    if (GameManager.person.specialization == Class.Bard) {
        answers.add(Answer(
            "Завести с ним беседу о жизни", {
                // This is a strict check. With banditMind 4 and desc mind 1, the Bard needs
                // fullMind of at least 6 to win.
                if (GameManager.person.fullMind > banditMind + it.mind) {
                    GameManager.events.push(banditEvent1(it))
                } else GameManager.events.push(banditEvent2(it))
            }
        ))
    }

    // Все кто может использовать сверхсилу
    if (GameManager.person.specialization == Class.Mag) {
        answers.add(Answer(
            "Превратить его в петуха, а то развелось тут разбойников", {
                // The Mag's fullMind is compared with the bandit's power total, not its mind
                // total, and the check is strict.
                if (GameManager.person.fullMind > banditPower + it.power) {
                    GameManager.events.push(banditEvent3(it))
                } else GameManager.events.push(banditEvent4(it))
            }
        ))
        // The transform answer is also kept for the failed-escape choices.
        noAnswers.add(answers[answers.size-1])
    }

    // Те кто знает кольцо преступного мира
    if (GameManager.person.tags.contains(Tag.RingOfTheUnderworld)) {
        answers.add(Answer(
            "Показать перстень преступного мира", {
                GameManager.events.push(banditEvent5(it))
            }
        ))
    }

    // Те кто может бежать
    answers.add(Answer(
       "Попробовать сбежать",
        {
            // Escape always succeeds with QuickLegs or when the desc is EnemyDesc.Lame, with no
            // stat check.
            if (GameManager.person.tags.contains(Tag.QuickLegs) || it == EnemyDesc.Lame) GameManager.events.push(
                runEventYes(it.who, "разбойника")
            ) else {
                // The bribe is only added to noAnswers when the person holds at least 50 coins at
                // the moment of fleeing.
                if (GameManager.person.coins >= 50) noAnswers.add(Answer(
                    "Я могу откупиться, только не бей меня (-50 монет)",
                    {
                        GameManager.events.push(
                            failEvent1("Разбойник", 50)
                        )

                    }
                ))
                GameManager.events.push(
                    runEventNo(it.who, "разбойника", noAnswers)
                )
            }

        }
    ))
    // The list is the lambda's result, so its order is the order the choices were added: attack
    // first, escape last.
    answers
}

/**
 * The same Cursed and fullMind >= 6 test chooses both the answers and the extra sentence, so the
 * text and the options stay consistent.
 */
val banditEvent = {
    desc: EnemyDesc ->
        val answers = arrayListOf<Answer>()
        if (!GameManager.person.tags.contains(Tag.Cursed) && GameManager.person.fullMind >= 6) {
            answers.add(Answer(
                "Нет, мне эта экиперовка не нужна.",
                {
                    GameManager.plusStep()
                }
            ))
            answers.add(Answer(
                "Да, я бы прихватил эту экиперовку.",
                {
                    // This replaces whatever armor the person had before.
                    GameManager.person.armor = banditArmor
                    GameManager.plusStep()
                }))
        } else answers.add(Answer(
            "Дальше в путь",
            {
                GameManager.plusStep()
            }
        ))

        Event(
        "Вам удалось одолеть этого ${desc.who.toLowerCase()} разюойника." + if(!GameManager.person.tags.contains(Tag.Cursed) && GameManager.person.fullMind >= 6) {
            " Вы распознаёте неплохую экипировку на нём. Хотите ли вы её забрать?"
        } else {
            ""
        },
            answers
        )
    }

val banditEvent1 = {
    desc: EnemyDesc ->
        Event(
            "${desc.who} разбойника вдохновили ваши рассуждения о жизни и он ушёл переосмысливать свой жизненый путь",
            listOf(
                Answer(
                    "Ну и отлично, а я пойду дальше по своему пути",
                    {
                        GameManager.plusStep()
                    }
                )
            )
        )
    }
val banditEvent2 = {
        desc: EnemyDesc ->
    Event(
    "${desc.title} разбойник был не доволен тем что вы решили перевести тему и он решил не церемониться с вами.",
    listOf(
        Answer(
            "Очень жаль",
            {
                // Losing the talk costs exactly one health point before advancing.
                GameManager.person.health--
                GameManager.plusStep()
            }
        )
    )
    )
}
val banditEvent3 = {
        desc: EnemyDesc ->
    Event(
        "${desc.title} разбойник был успешно превращён в петуха, надеюсь вы довольны.",
        listOf(
            Answer(
                "Дальше в путь",
                {
                    GameManager.plusStep()
                }
            )
        )
    )
}
val banditEvent4 = {
        desc: EnemyDesc ->
    Event(
        "${desc.title} разбойник не был доволен вышими попытками превратить его в петуха.",
        listOf(
            Answer(
                "Очень жаль",
                {
                    // Failing the transform costs one health point, the same as a failed talk.
                    GameManager.person.health--
                    GameManager.plusStep()
                }
            )
        )
    )
}
/**
 * The coin amount is drawn once when the event is built, so the number shown in the text equals
 * the amount added when the answer is chosen.
 */
val banditEvent5 = {
        desc: EnemyDesc ->
    val coins = coinsRewardList.random()
    Event(
        "${desc.title} разбойник увидев ваш перстень, извенился за беспокойство, отдал свои $coins монет и убежал.",
        listOf(
            Answer(
                "Дальше в путь",
                {
                    GameManager.person.coins += coins
                    GameManager.plusStep()
                }
            )
        )
    )
}
