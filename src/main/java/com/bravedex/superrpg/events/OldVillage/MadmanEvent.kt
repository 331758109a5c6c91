/*
 * Builds the madman encounter as a chain of three event factories. Each answer either ends the
 * chain with plusStep or pushes the next factory's event onto GameManager.events.
 */
package com.bravedex.superrpg.events.OldVillage

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

val madManEvent: () -> Event = {
    val answers = mutableListOf(Answer("Сказать ему что он спятил и пойти дальше"){
        // Both answers to the madman add Aware, so any reply marks the person, whether they leave
        // or ask further.
        GameManager.person.tags.add(Tag.Aware)
        GameManager.plusStep()
    })
    answers.add(Answer("Поинтересоваться о каком драконе идёт речь"){
        GameManager.person.tags.add(Tag.Aware)
        GameManager.events.push(madManEvent1())
    })
    Event("Перед вами стал ${personDesc.random()} безумец. Он говорит что дракон скоро проснётся и покроет своим пламенем весь континент.", answers)
}

val madManEvent1: () -> Event = {
    val answers = mutableListOf(Answer("Понятно, ну я пойду дальше"){
        GameManager.plusStep()
    })
    answers.add(Answer("Спросить, видел ли он этого дракона?"){
        // Asking pushes the next link instead of advancing the step, which advances only when the
        // player leaves the chain.
        GameManager.events.push(madManEvent2())
    })
    Event("Дракон, что сейчас спит в своём логове на драконьей горе, скоро проснётся и покроет своим пламенем весь континент.", answers)
}

/**
 * Last link: its one answer advances the step, which closes the chain.
 */
val madManEvent2: () -> Event = {
    val answers = mutableListOf(Answer("Понятно, ну я пойду дальше"){
        GameManager.plusStep()
    })
    Event("Нет, но пророчество говорит, что дракон на драконьей горе, скоро проснётся и покроет своим пламенем весь континент.", answers)
}
