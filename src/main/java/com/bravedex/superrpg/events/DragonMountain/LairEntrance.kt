/*
 * Builds the dragon-lair entrance dialogue as lambdas that each create a fresh Event when called,
 * and answers push the next event onto GameManager.events. Declining leaves for WitchSwamp through
 * the region fields and plusStep, while entering leads to dragonEvent, either directly or through
 * an extra exchange offered only with Tag.Crazy.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.Tag

val lairEntranceEvent =  { Event("Вы стоити у логова дракона, вы уверены, что хотите войти?",
    listOf(
        Answer("Да, я уверен") { GameManager.events.push(lairEntranceEvent1()) },
        Answer("Нет, я передумал, уйти"){
        // Declining sets both regions and one remaining step before plusStep is called.
        GameManager.nextRegion = Region.WitchSwamp
        GameManager.currentRegion = Region.DragonMountain
        GameManager.stepsLeft = 1
        GameManager.plusStep()
        }
    ))
}

val lairEntranceEvent1 = {
    val answers = mutableListOf<Answer>()
    answers.add(Answer("Отправиться искать дракона"){
        GameManager.events.push(dragonEvent())
    })
    if (GameManager.person.tags.contains(Tag.Crazy)){
        answers.add(Answer("Это такой сюжетный поворот, что бы показать что выхода у меня нет?"){
            GameManager.events.push(lairEntranceEvent2())
        })
    }
    Event("Как только вы зашли в логово, проход сразу же завалило камнями. Видимо пути назад у вас нет.",
        answers
    )
}


val lairEntranceEvent2 = {
    Event("ДА, мы примерно так тебе и сказали.",
        listOf(
            Answer("ОК"){
                GameManager.events.push(dragonEvent())
            }
        )
    )
}
