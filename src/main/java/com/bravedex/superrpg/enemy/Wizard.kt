/*
 * Defines the wizard enemy and the chain of events its encounter can lead to. The Enemy lambda
 * builds the opening answers from the hero's stats and the enemy description it receives. Each
 * answer pushes one of the wizardEvent factories onto events. Each factory builds an Event whose
 * answers either change the hero (health, mind, coins, weapon, tags) and call plusStep, or push a
 * further event; for example, wizardEvent4 leads on to wizardEvent3 or wizardEvent5. Every stat
 * check adds the description's mind or power bonus to the fixed wizardMind or wizardPower values.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.plusStep
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.book
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes

/**
 * Base wisdom of the wizard, used in the fight, battle and knowledge checks. With a description
 * mind bonus of 1, every one of those thresholds becomes 7.
 */
val wizardMind = 6

/**
 * Besides setting the Enemy's power, this is used only in the knowledge request, where fullMind is
 * compared with it plus the description's power.
 */
val wizardPower = 2

val wizard = Enemy(
    title = "Чародей",
    who = "Чародея",
    power = wizardPower,
    mind = wizardMind,
    desc = EnemyDesc.Lame
) {
    // The lambda gets the enemy description as it and returns mainAnswers. escapeAnswers is kept
    // separately so the failed-escape dialogue can offer its own set of options.
    val mainAnswers = mutableListOf<Answer>()
    val escapeAnswers = mutableListOf<Answer>()

    val attack = Answer("Атаковать его") {
        // The hero wins only when fullPower is strictly greater than wizardMind plus the mind
        // bonus. With a bonus of 1 the target is 7, so fullPower 7 fails and 8 wins.
        if ((wizardMind + it.mind) < person.fullPower)
            events.push(wizardEvent(it))
        else
            events.push(failEvent(it.who, "чародея"))
    }

    mainAnswers.add(attack)
    // The same attack answer is offered after a failed escape, so the hero can still fight from
    // that dialogue.
    escapeAnswers.add(attack)


    // Маг может предложить интеллектуальный батл
    if (person.specialization == Class.Mag) {
        val wizardAnswer = Answer("Предложить интеллектуальный батл") {
            // The check uses <=, so a tie goes to the wizard. Against 6+1, fullMind 7 loses a life
            // in wizardEvent1, while 8 wins the book offer in wizardEvent2.
            if (person.fullMind <= (wizardMind + it.mind))
                events.push(wizardEvent1(it))
            else
                events.push(wizardEvent2(it))
        }
        mainAnswers.add(wizardAnswer)
        escapeAnswers.add(wizardAnswer)
    }

    // Ответ чародея зависит от специализации и мудрости героя
    mainAnswers.add(Answer("Попросить его поделиться знаниями") {

        // The branches are tried in order. A Mag always gets knowledge for free. Otherwise,
        // fullMind below wizardPower plus the power bonus also gets it free, fullMind below
        // wizardMind plus the mind bonus is asked to pay in wizardEvent4, and any wiser hero is
        // refused in wizardEvent6.
        if (person.specialization == Class.Mag)
            events.push(wizardEvent3(it))
        else if (person.fullMind < wizardPower + it.power)
            events.push(wizardEvent3(it))
        else if (person.fullMind < wizardMind + it.mind)
            events.push(wizardEvent4(it))
        else {
            events.push(wizardEvent6(it))
        }
    })

    //диалоги для возможности убежать
    mainAnswers.add(Answer("Попробовать сбежать") {
        // Escape succeeds at once with QuickLegs or against a Lame description. Otherwise
        // runEventNo receives escapeAnswers, which gains a 30-coin bribe when fullMind exceeds 2
        // and coins are at least 30.
        if (!person.tags.contains(Tag.QuickLegs) && it != EnemyDesc.Lame) {
            if (person.fullMind > 2 && person.coins >= 30) {
                escapeAnswers.add(Answer("Я могу откупиться, только не колдуй (-30 монет)") {
                    events.push(failEvent1("Чародей", 30))
                })
            }
            events.push(runEventNo(it.who, "чародея", escapeAnswers))
        }
        else events.push(runEventYes(it.who, "чародея"))
    })

    mainAnswers
}

val wizardEvent = {
    desc: EnemyDesc ->

    val healAdd = person.fullMind > 4 && person.health < 3

    Event(
        message = "Вы успешно одолели чародея." +
                if (healAdd) " На его поясе вы заметили пробирку с лечебным зельем, " +
                        "испив его вы восстановили себе одну жизнь" else "",
        answers = listOf(
            Answer(
                title = "Дальше в путь",
                event = {
                    if (healAdd) person.health++
                    plusStep()
                }
            )
        )
    )
}

/**
 * Losing the battle costs one health before the step advances.
 */
val wizardEvent1 = {
    desc: EnemyDesc ->

    Event(
        message = "${desc.title} чародей оказался умнее вас.",
        answers = listOf(
            Answer(
                title = "Очень жаль",
                event = {
                    person.health--
                    plusStep()
                }
            )
        )
    )
}

/**
 * Taking the book replaces the current weapon with book, while declining only advances the step.
 */
val wizardEvent2 = {
    desc: EnemyDesc ->

    Event(
        message = "${desc.title} чародей впечатлён вашими познаниями, узнав много чего нового в этом сраженни, он благадарен вам." +
                "В знак своей признательности он предложил вам свою любимую книгу.",
        answers = listOf(
            Answer(
                title = "Поблагодарить его и взять книгу",
                event = {
                    person.weapon = book
                    plusStep()
                }
            ),
            Answer(
                title = "Спасибо, мне не нужна эта книга",
                event = {
                    plusStep()
                }
            )
            )
    )
}

val wizardEvent3 = {
    desc: EnemyDesc ->

    val expEarned = person.tags.contains(Tag.mind2)

    Event(
        message = "${desc.title} чародей поделился с вами своими знаниями" +
            if (!expEarned) " Вы узнаёте немного нового." else "",
            answers = listOf(
        Answer(
            title = "Дальше в путь",
            event = {
                if (!expEarned) {
                    person.tags.add(Tag.mind2)
                    person.mind++
                }
                plusStep()
            }
        )
        )
    )
}

val wizardEvent4 = {
    desc: EnemyDesc ->

    val answers = mutableListOf<Answer>()

    // платное обучение или стоит конфликт с чародеем, нас не устраивает его ответ
    if (person.coins >= 40) {
        answers.add(Answer(
            title = "Заплатить (-40 монет)",
            event = {
                person.coins -= 40
                events.push(wizardEvent3(desc))
            }
        ))
        answers.add(Answer(
            title = "Я не буду плятить",
            event = {
                events.push(wizardEvent5(desc))
            }
        ))
    } else
        answers.add(Answer(
            title = "Я не могу заплатить",
            event = {
                events.push(wizardEvent5(desc))
            }
        ))

    // Вступить в драку
    answers.add(Answer("Атаковать его") {
        // This uses the same win rule as the opening attack, so a hero facing the price can still
        // fight instead.
        if ((wizardMind + desc.mind) < person.fullPower)
            events.push(wizardEvent(desc))
        else
            events.push(failEvent(desc.who, "чародея"))
    })

    // Чародей просит за свои знания 40 монет
    Event(
        message = "${desc.title} чародей не готов делиться с вами своими знаниями за бесплатно, он назвал цену в 40 монет.",
        answers = answers
    )
}

/**
 * Wasting the wizard's time costs one health, then the step advances.
 */
val wizardEvent5 = {
    desc: EnemyDesc ->

    Event(
        message = "${desc.title} чародей только разозлился из за того что вы тратите его время.",
        answers = listOf(
            Answer(
                title = "Очень жаль",
                event = {
                    person.health --
                    plusStep()
                }
            )
        )
    )
}

/**
 * Rebuilds the opening fight and escape answers without the battle or knowledge options, so a wise
 * non-Mag hero can only fight or flee.
 */
val wizardEvent6 = {
    desc: EnemyDesc ->

    val mainAnswers = mutableListOf<Answer>()
    val escapeAnswers = mutableListOf<Answer>()

    val attack = Answer("Атаковать его") {
        if ((wizardMind + desc.mind) < person.fullPower)
            events.push(wizardEvent(desc))
        else
            events.push(failEvent(desc.who, "чародея"))
    }

    mainAnswers.add(attack)

    escapeAnswers.add(attack)

    //диалоги для возможности убежать
    mainAnswers.add(Answer("Попробовать сбежать") {
        // These are the same escape rules as the opening answer, applied to this event's own
        // escapeAnswers list.
        if (!person.tags.contains(Tag.QuickLegs) && desc != EnemyDesc.Lame) {
            if (person.fullMind > 2 && person.coins >= 30) {
                escapeAnswers.add(Answer("Я могу откупиться, только не колдуй (-30 монет)") {
                    events.push(failEvent1("Чародей", 30))
                })
            }
            events.push(runEventNo(desc.who, "чародея", escapeAnswers))
        }
        else events.push(runEventYes(desc.who, "чародея"))
    })


    // Чародей отказывается говорить, остаётся драться или бежать
    Event(
        message = "${desc.title} чародей даже говорить с вами не хочет.",
        answers = mainAnswers
    )
}
