/*
 * Builds the dwarf-hammer encounter from three event factories. The first event offers to keep the
 * hammer, to sell it for 150 coins, to correct the dwarf's wording, or, for a Bard only, to
 * haggle. Correcting pushes the second factory's event onto GameManager.events, and haggling
 * pushes the third. Both follow-up events still sell only for 150. Keeping or selling ends the
 * encounter through GameManager.plusStep, and selling also clears the person's weapon.
 */
package com.bravedex.superrpg.events.DwarfMountains

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.personDesc

/**
 * A new Event is built on every call, so the Bard check, the region name and the random dwarf
 * description are read when the event is created.
 */
val dwarfHammerEvent: ()-> Event = {
    val answers =  mutableListOf(
        Answer ("Не продавать"){
            GameManager.plusStep()
        }
    )
    answers.add(Answer("Продать (+150 монет)"){
        GameManager.person.weapon = null
        GameManager.person.coins += 150
        GameManager.plusStep()
    })
    answers.add(Answer("Поправить гнома, у меня молот гРома, а не гНома"){
        // There is no plusStep call here: the pushed follow-up event carries the choice on.
        GameManager.events.push(dwarfHammerEvent1())
    })
    if (GameManager.person.specialization == Class.Bard){
        answers.add(Answer("Что за цена? Это оружие прошло через сотни битв, это реликвия. Я могу продать за 165"){
            GameManager.events.push(dwarfHammerEvent2())
        })
    }
    Event("На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${personDesc.random()} гном, он заметил у вас молот гнома и хочет его купить за 150 монет", answers)
}

val dwarfHammerEvent1: ()-> Event = {
    val answers =  mutableListOf(
        Answer ("Не продавать"){
            GameManager.plusStep()
        }
    )
    answers.add(Answer("Продать (+150 монет)"){
        GameManager.person.weapon = null
        GameManager.person.coins += 150
        GameManager.plusStep()
    })
    if (GameManager.person.specialization == Class.Bard){
        answers.add(Answer("Что за цена? Это оружие прошло через сотни битв, это реликвия. Я могу продать за 165"){
            GameManager.events.push(dwarfHammerEvent2())
        })
    }
    Event("Гном говорит, что знает что это за молот, и что он не швыряет молнии, говорит что у вас тут ошибка в тексте. Советует вспомнить у кого мы этот молот подобрали.", answers)
}

/**
 * This ends the haggling path, with no further branch and the price still at 150.
 */
val dwarfHammerEvent2: ()-> Event = {
    val answers =  mutableListOf(
        Answer ("Не продавать"){
            GameManager.plusStep()
        }
    )
    answers.add(Answer("Продать (+150 монет)"){
        GameManager.person.weapon = null
        GameManager.person.coins += 150
        GameManager.plusStep()
    })
    Event("Гном говорит, что знает что это за молот, и торговаться не собирается.", answers)
}
