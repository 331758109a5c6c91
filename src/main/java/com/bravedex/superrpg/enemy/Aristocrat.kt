/*
 * Builds the aristocrat enemy encounter. The Enemy lambda assembles the player's choices from the
 * current person's stats, and each choice pushes a follow-up Event onto GameManager.events.
 * Attacking compares fullPower with the enemy's power plus the EnemyDesc modifier. A Mag also gets
 * a talk option decided by mind, and a failed escape falls back to a second answer list. The
 * result events change person's weapon, health, mind or tags, then call GameManager.plusStep to
 * continue.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.failEvent
import com.bravedex.superrpg.events.runEventNo
import com.bravedex.superrpg.events.runEventYes
import com.bravedex.superrpg.goldenCane

val aristocratPower = 1
val aristocratMind = 4
val aristocrat = Enemy("Аристократ", "Аристократа",aristocratPower, aristocratMind, EnemyDesc.Lame){ enemyDesc->
    val actions = mutableListOf<Answer>()
    val escapeActions = mutableListOf<Answer>()
    val attackAction = Answer("Атаковать его"){
        // The comparison is strict. With aristocratPower 1 and an enemyDesc.power of 2, fullPower
        // must be above 3, and exactly 3 leads to failEvent.
        if (aristocratPower+enemyDesc.power<person.fullPower) {
            GameManager.events.push(aristocratEvent(enemyDesc))
        }
        else GameManager.events.push(failEvent(enemyDesc.who, "аристократа"))
    }
    val talkWith = Answer("Поинтересоваться нынешней системой управления государством"){
        if (person.fullMind> aristocratMind+enemyDesc.mind)
            GameManager.events.push(aristocratEvent2(enemyDesc))
        else
            GameManager.events.push(aristocratEvent3(enemyDesc))
    }
    // Both lists get the same talk answer, so a Mag can still talk after a failed escape.
    if (person.specialization== Class.Mag){
        actions.add(talkWith)
        escapeActions.add(talkWith)
    }
    actions.add(attackAction)
    escapeActions.add(attackAction)
    actions.add(Answer("Попробовать сбежать"){
            // Escape succeeds with QuickLegs or when this encounter's enemyDesc is EnemyDesc.Lame;
            // otherwise runEventNo is shown with escapeActions.
            if (person.tags.contains(Tag.QuickLegs) || enemyDesc==EnemyDesc.Lame)
                GameManager.events.push(runEventYes(enemyDesc.who, "аристократа"))
            else {
                // The bribe is added only at click time, so it appears only after a failed escape
                // by someone holding at least 100 coins.
                if (person.coins>=100){
                    escapeActions.add(Answer("Я могу откупиться, только не трогай меня (-100 монет)"){
                        GameManager.events.push(aristocratEvent1(enemyDesc))
                    })
                }
                GameManager.events.push(runEventNo(enemyDesc.who, "аристократа", escapeActions))
            }
    })
    // The lambda's result is this list of answers.
    actions
}
/**
 * offerCane is fixed when the event is built, and only a Thief with fullMind above 4 sees the cane
 * choice.
 */
val aristocratEvent: (EnemyDesc)->Event = { enemyDesc->
    val offerCane = person.specialization == Class.Thief && person.fullMind>4
    val actions = mutableListOf<Answer>()
    if (offerCane) {
        actions.add(Answer("Да, неплохая трость") {
            person.weapon = goldenCane
            GameManager.plusStep()
        })
        actions.add(Answer("Нет, мне такая трость не нужна") {
                GameManager.plusStep()
        })
    }
    else
        actions.add(Answer("Дальше в путь") {
            GameManager.plusStep()
        })
    Event("Поздравляю, вы одолели этотго ${enemyDesc.who.lowercase()} аристократа." +
            (if (offerCane) "У него в руках вы замечаете золотую трость, возьмёти ли вы её?" else ""),
        actions)
}
val aristocratEvent1: (EnemyDesc)->Event = { enemyDesc->
    val event = listOf(Answer("Дальше в путь") {
        person.health-=1
        GameManager.plusStep()
    })
    Event("Ваши попытки откупиться лишь рассмешили этого ${enemyDesc.who.lowercase()} аристократа", event)
}
/**
 * hasTag is read at build time, and the mind1 tag limits the bonus to once: the first successful
 * talk adds 1 mind, and later ones only advance.
 */
val aristocratEvent2: (EnemyDesc)->Event = { enemyDesc->
    val hasTag = person.tags.contains(Tag.mind1)
    val event = listOf(Answer("Дальше в путь") {
        if (!hasTag){
            person.tags.add(Tag.mind1)
            person.mind+=1
        }
        GameManager.plusStep()
    })
    Event("${enemyDesc.title} аристократ видит в ваи интересного собеседника. Он делится с вами своим мнением о нынешней системе власти."+
            (if (!hasTag) " Вы узнаёте немного нового." else ""), event)
}
/**
 * A failed talk costs 1 health before moving on.
 */
val aristocratEvent3: (EnemyDesc)->Event = { enemyDesc->
    val event = listOf(Answer("Не очень то и хотелось") {
        person.health-=1
        GameManager.plusStep()
    })
    Event("${enemyDesc.title} аристократ не видит в вас интересного собеседника и не хочет с вами говорить", event)
}
