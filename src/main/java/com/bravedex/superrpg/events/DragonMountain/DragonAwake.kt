/*
 * Builds the awake-dragon prompt with eight answers, each wired to a handler that pushes a
 * follow-up event. Unlike dragonEvent26, which uses the same prompt text, none of these answers
 * depends on the player's tags, class or coins, and they appear in the order added.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event

val dragonAwakeEvent = {
    val answers = mutableListOf<Answer>()

    // Для всех
    answers.add(Answer("Атаковать его", ChooseByFullPower))
    answers.add(Answer("Так", PushDragonEvent5))
    answers.add(Answer("Да", PushDragonEvent6))
    answers.add(Answer("Нет", PushDragonEvent9))
    answers.add(Answer("Закричать", PushDragonEvent13))
    answers.add(Answer("Не знаю", MindCheckThirteen))
    answers.add(Answer("Просто стоять", MindCheckTen))
    answers.add(Answer("Уходить", PushDragonEvent19))

    Event("Вы разбудили дракона. Я не думаю что это была хорошая идея. Что вы собираетесь делать?", answers)
}
