/*
 * Builds the dialogue shown after the dragon fight, as lambdas that create a fresh Event on each
 * call. afterTheDragonEvent picks a branch by whether the dragon was killed. The kill branch
 * chains through afterTheDragonEvent1 and afterTheDragonEvent2 by pushing each next event onto
 * GameManager.events from an answer callback. Both branches end by tagging the person, setting
 * stepsLeft to 1 and nextRegion to OldVillage, then calling plusStep.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region
import com.bravedex.superrpg.Tag

val afterTheDragonEvent1:() -> Event = {
    Event(
            message = "Он говорит, что все знали об этом драконе и боялись его, он был защитой от захватчиков, так как никто не осмеливался нападать на эти земли, зная что у нас тут есть дракон. Теперь его нет, ты его убил, герой наш.",
            answers = listOf(
                    Answer("Я не знал, почему мне об этом никто не сказал?") {
                        // The push happens inside the answer callback, so the next step of the
                        // dialogue is queued only once this answer is chosen.
                        GameManager.events.push(afterTheDragonEvent2())
                    }
                    )
    )
}

val afterTheDragonEvent2: () -> Event = {
    Event(
            message = "Он тоже не знал, он думал что ты будешь очередным кормом для дракона, но ты оказался сильнее. Он перенесёт тебя в старую деревню, о смерти дракона никто не должен узнать.",
            answers = listOf(
                    Answer("Хорошо") {
                        // On the kill path, adding the DragonSlayer tag is the only difference
                        // from the spare path's transition further below.
                        GameManager.person.tags.add(Tag.DragonSlayer)
                        GameManager.stepsLeft = 1
                        GameManager.nextRegion = Region.OldVillage
                        GameManager.plusStep()
                    })
    )
}




val afterTheDragonEvent = { isKill: Boolean ->
    val answers = mutableListOf<Answer>()
    GameManager.boss = false
    val text = if (isKill) {
        answers.add(Answer("Почему?"){
            GameManager.events.push(afterTheDragonEvent1())
        })
        "Он не доволен тем что вы убили дракона."
    } else {
        answers.add(Answer("Хорошо") {
            GameManager.person.tags.add(Tag.NoKillDragon)
            GameManager.stepsLeft = 1
            GameManager.nextRegion = Region.OldVillage
            GameManager.plusStep()
        })
        "Он благодарен вам, что вы не убили дракона. Надеюсь вы поняли что убийство дракона это не главная цель в этой игре. Здесь нет цели, вообще. Он перенесёт вас от сюда в старую деревню."
    }
    Event(
            message = "Перед вами снова появляется тот самый${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.toLowerCase()}. $text",
            answers = answers
    )
}
