/*
 * Builds the translator event. Each answer pushes a follow-up dragon event onto GameManager.events
 * when chosen. The list is rebuilt on every call, so the random description and the tag check
 * reflect the state at that moment.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.personDesc

val dragonEvent22: () -> Event = {
    val text =
            "Вы наколдовали ${personDesc.random()} переводчика с драконьего. " +
            "Что вы хотите ему сказать?"
    val answers = mutableListOf<Answer>()

    if(GameManager.person.tags.contains(Tag.Aware))
        answers.add(Answer("Это правда, то что говориться в пророчестве?",
            {
                // This answer comes first, and only a person tagged Aware sees it; everyone else
                // gets the other three answers.
                GameManager.events.push(dragonEvent14())
            }
        ))

    answers.add(Answer("Я хочу вызвать тебя на интеллектуальный батл",
        {
            GameManager.events.push(dragonEvent23())
        }
    ))

    answers.add(Answer("Я думаю ты древнее и умное существо," +
            " я хочу чтобы ты поделился со мной своими знаниями",
        {
            GameManager.events.push(dragonEvent24())
        }
    ))

    answers.add(Answer("Какова цель твоего существования?",
        {
            GameManager.events.push(dragonEvent15())
        }
    ))

    Event(text, answers)
}
