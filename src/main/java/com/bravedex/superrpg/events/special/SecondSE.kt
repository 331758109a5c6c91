/*
 * Builds the special event in which the recurring stranger explains that progress is not saved.
 * Every answer path ends by advancing the step. Characters with the Cursed tag get an extra reply
 * that chains into a one-answer follow-up event first.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val secondSE = {
    Event(
        "Перед вами снова появляется тот самый ${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.lowercase()}. " +
        "Он говорит что весь этот мир одноразовый, как и твоя жизнь, при потери связи с ним, будет утерян и прогресс. " +
        "Наверное, этими словами он хочет сказать, что в этой игре нет сохранений, т.е. закрыв игру, потом тебе придётся начинать с начала.",
        mutableListOf<Answer>(
            Answer("Очень жаль, буду иметь это ввиду") {
                GameManager.plusStep()
            }
        ).apply {
            // The extra reply is added only if the character has the Cursed tag when this event is
            // built.
            if(GameManager.person.tags.contains(Tag.Cursed)){ add(
                Answer("Разработчик явно схалтурил, решив не делать сохранения"){
                    // This pushes the follow-up event instead of calling plusStep, so the step
                    // advances only when the follow-up's single answer is chosen.
                    GameManager.events.push(secondSE1())
                }
            )}
        }
    )
}

val secondSE1 = {Event(
    "Это не баг, а фича.",
    listOf(
        Answer("Да, да, пошли уже дальше"){
            GameManager.plusStep()
        }
    )
)}
