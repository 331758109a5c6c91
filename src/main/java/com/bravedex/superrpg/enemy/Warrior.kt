/*
 * Defines the warrior enemy: fixed power 6 and mind 2, plus a lambda that, given an EnemyDesc,
 * builds the answers offered at each encounter. Each answer compares the person's current stats
 * with warriorPower plus desc.power and pushes a follow-up Event onto GameManager.events. The
 * warriorEvent lambdas build those follow-ups, whose answers change the person's stats and then
 * call plusStep. Two lists are kept: answers for the first choice, and noAnswers, which runEventNo
 * receives after a failed escape so the player can pick again.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.events
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.plusStep
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.failEvent1
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import kotlin.random.Random

/**
 * Сила: 6
 * Ум: 2
 * Описание:
 * Если пользователь вор и его ум больше 2, то у побеждённого воина можно забрать мешочек с монетами
 */

val warriorMind = 2
val warriorPower = 6

/**
 * The lambda reads person when it runs, so the duel and threat options depend on the
 * specialization and tags at that moment.
 */
val warrior = Enemy("Воин","Война",
    warriorPower, warriorMind, EnemyDesc.Lame){ desc ->
    val answers = ArrayList<Answer>()
    val noAnswers = ArrayList<Answer>()

    val attack = Answer ("Атаковать его"){
        // Ties lose, because the check is strictly less than. For example, 6 plus a desc
        // power of 1 makes 7, so a fullPower of at least 8 is needed to win.
        if (warriorPower+desc.power < person.fullPower) {
            events.push(warriorEvent(desc))
        }else{
            events.push(failEvent(desc.who,"война"))// файлнем такой ивент
        }
    }
    answers.add(attack)
    // Attack also goes into noAnswers, so it is offered again after a failed escape.
    noAnswers.add(attack)
    val duel = Answer("Вызвать на честную дуэль"){
        // A Lame desc always leads to warriorEvent1, whatever the stats; otherwise the check is
        // strictly greater, so with a desc power of 1 a fullPower of 8 wins and 7 leads to
        // warriorEvent3.
        if (desc == EnemyDesc.Lame){
            events.push(warriorEvent1(desc))//трусливо
        }else {
            if (person.fullPower > warriorPower + desc.power) {
                events.push(warriorEvent2(desc))
            } else {
                events.push(warriorEvent3(desc))//сильно огреб
            }
        }
    }
        if (person.specialization == Class.Warrior) {
            answers.add(duel)
            noAnswers.add(duel)
        }
    val getinfo = Answer("Поинтересоваться его системой тренеровок"){
        // A Warrior always gets warriorEvent4 and a Thief is always refused. Anyone else is
        // refused when fullPower is at least warriorPower plus desc.power (7 with a desc power of
        // 1), and taught only when weaker.
        if(person.specialization != Class.Warrior   &&
                (person.specialization == Class.Thief   ||
                person.fullPower >= warriorPower + desc.power)) {
            events.push(warriorEvent5(desc))   //чет обижать кнш воина -_-
        }else{
            events.push(warriorEvent4(desc))  //поделился полезным
        }
    }
        answers.add(getinfo)

    val threat = Answer("Не подходи, а то как заколдую, что ты своё оружие больше никогда не сможешь в руку взять."){
        // The threat tests fullMind against the warrior's power, not its mind, so with a desc
        // power of 1 a fullMind of 8 is needed.
        if(person.fullMind > warriorPower + desc.power ){
            events.push(warriorEvent6(desc))//смог напугать))
        }else{
            events.push(warriorEvent7(desc))//не смог напугать чел
        }
    }

    if (person.tags.contains(Tag.Crazy)) {
            answers.add(threat)
            noAnswers.add(threat)
        }

    val escape = Answer("Попробовать сбежать"){
        // A Lame desc always lets the escape succeed.
        if (Tag.QuickLegs in person.tags || desc == EnemyDesc.Lame ){
            //побег удался
            events.push(runEventYes(desc.who,"война"))
        }else{
                //побег не удался убегшему)
            if (person.coins >=50){
                    // Added to the shared noAnswers list before runEventNo is pushed, so the
                    // buyout is among the choices shown after this failed escape; the coin check
                    // is made at the time of escape.
                    noAnswers.add(Answer("Я могу откупиться, только не бей меня (-50 монет)"){
                        events.push(failEvent1("Воин", 50))
                    })
                }
                events.push(runEventNo(desc.who,"война",noAnswers))
            }
    }
    answers.add(escape)
    // The lambda's result is the first-choice list.
    answers
}

/**
 * The money bag depends only on the person being a Thief with fullMind above 2. Random.nextInt
 * excludes its upper bound, so a theft adds 15 to 49 coins.
 */
val warriorEvent : (EnemyDesc)->Event = {desc ->
    val enemyHasAMoneyBag = (person.specialization == Class.Thief && person.fullMind > 2)
    val answers = mutableListOf<Answer>()
    if (enemyHasAMoneyBag) {
        answers.add(Answer("Да, монеты мне не помешают") {
            person.coins += Random.nextInt(15, 50)
            plusStep()
        })
        answers.add(Answer("Нет, это же не красиво так поступать") {
            plusStep()
        })
    }else {
        answers.add(Answer("Дальше в путь") {
            plusStep()
        })
    }

    Event("Вам удалось одолеть этого ${desc.who.toLowerCase()} война." +
            if (enemyHasAMoneyBag) " На его поясе вы замечаете мешочек с монетами. Обворуете ли вы его?" else ""
        ,answers)
}

val warriorEvent1 : (EnemyDesc) -> Event = {desc ->
    Event("${desc.title} войн разозлился, сказав что этот поединок не может быть честным.", listOf(
        Answer("Извиниться и сказать что не подумали об этом"){
            plusStep()
        }
    ))
}


/**
 * learned is read when the event is built; the power1 tag then keeps the +1 power from being
 * granted again in later duels.
 */
val warriorEvent2 : (EnemyDesc) -> Event = {desc ->

    val learned = person.tags.contains(Tag.power1)
    Event("Вы оделели ${desc.who.toLowerCase()} война в честном поединке." +
            ( if(!learned)" Во время поединка вы подметили для себя несколько новых приёмов." else ""),
        listOf(
            Answer("Поблагодарить его и пойти дальше"){
                if(!learned) {
                    person.tags.add(Tag.power1)
                    person.power += 1
                }
                plusStep()
            }
        ))
}

val warriorEvent3 : (EnemyDesc) -> Event = {desc ->
    Event("${desc.title} войн одолел вас в честном поединке.", listOf(
        Answer("Поблагодарить его и пойти дальше"){
            // Losing the duel costs 1 health.
            person.health -= 1
            plusStep()
        }
    ))
}

/**
 * Tag.power2 is added even when learned is already true, so only the first lesson gives a bonus. A
 * Mag gains 1 mind, any other class 1 power.
 */
val warriorEvent4 : (EnemyDesc) -> Event = {desc ->
    val learned = person.tags.contains(Tag.power2)
    Event("${desc.title} воин поделился с вами своим опытом.${
        if(!learned && person.specialization != Class.Mag)" Вы подметили для себя несколько новых приёмов."
        else if(!learned) " Вы узнали немного нового."
        else ""}"
        ,
        listOf(
            Answer("Поблагодарить его и пойти дальше"){
                if(!learned && person.specialization != Class.Mag) {
                    person.power += 1
                }
                else if (!learned){
                    person.mind += 1
                }
                person.tags.add(Tag.power2)
                plusStep()
            }
        ))
}

val warriorEvent5 : (EnemyDesc) -> Event = {desc ->
    Event("${desc.title} воин не хочет делиться с вами своими знаниями.", listOf(
        Answer("Очень жаль"){
            // A refusal also costs 1 health.
            person.health -= 1
            plusStep()
        }
    ))
}

val warriorEvent6 : (EnemyDesc) -> Event = {desc ->
    Event("Вам удалось запугать ${desc.who.toLowerCase()} война и он отступил.", listOf(
        Answer("Будет знать как стоять на моём пути"){
            plusStep()
        }
    ))
}

val warriorEvent7 : (EnemyDesc) -> Event = {desc ->
    Event("Вы только больше разозлили ${desc.who.toLowerCase()} война своими попытками его напугать.", listOf(
        Answer("Очень жаль"){
            // A failed threat costs 1 health, like a lost duel.
            person.health -= 1
            plusStep()
        }
    ))
}
