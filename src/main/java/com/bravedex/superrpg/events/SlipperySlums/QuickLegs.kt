/*
 * Runs a branching scene in which a merchant offers magic boots for 50 coins. Each value is a
 * lambda that reads GameManager.person when invoked and returns a new Event. Its answers either
 * call GameManager.plusStep to end the scene or push the next Event onto GameManager.events.
 * Buying grants Tag.QuickLegs and takes 50 coins before any follow-up scene.
 */
package com.bravedex.superrpg.events.SlipperySlums

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * The answers are rebuilt on each call, so a player with 49 coins sees the refusal answer in place
 * of the purchase.
 */
val quickLegsEvent = {
val options = mutableListOf(Answer("Не покупать") {
   GameManager.plusStep()
})
 if (GameManager.person.coins >= 50) options.add(Answer("Купить (-50 монет)") {
       GameManager.person.tags.add(Tag.QuickLegs)
       GameManager.person.coins -= 50
   // quickLegsEvent1 is declared further down, but this body runs only when the answer is picked,
   // after every top-level value is initialized.
   GameManager.events.push(quickLegsEvent1())
})
 else options.add(Answer("У меня нет таких денег") {
    GameManager.plusStep()
 })
if (GameManager.person.specialization == Class.Bard) {
    if (GameManager.person.coins>= 35) {
        options.add(Answer("Что за цена? Это не стоит таких денег. Я могу купить за 35") {
       GameManager.events.push(quickLegsEvent3())
        })
    }
}
Event("На пути к " + GameManager.nextRegion?.goingTo + " перед вами стал странный торговец. Он хочет вам продать волшебные башмаки за 50 монет. По его словам они одарят вас великой скоростью.", options)
      }
val quickLegsEvent1 = {
Event("Вы надеваете эти башмаки и замечаете, что они исчезают. Вы поднимаете голову и видите как торговец с огромной скоростью убегает от вас.", listOf(
    Answer("Оставить его в покое и принять, то что меня обманули") {
        GameManager.plusStep()
     },
    Answer("Он меня обманул, попытаться его догнать, он должен вернуть мне мои монеты") {
       // Chasing only adds another scene, since the tag and the coin balance were already set at
       // purchase.
       GameManager.events.push(quickLegsEvent2())
    }))
}
val quickLegsEvent2 = {
    Event("Вы с удивлением догоняете этого торговца. Он успокаивает вас и говорит что это был тест скорости. Эти башмаки неспроста называются волшебными, теперь они часть тебя.",
        listOf(
            Answer("Поблагодарить его за башмаки и отправиться дальше") {
                GameManager.plusStep()
            })) }
val quickLegsEvent3 = {
    val options = mutableListOf(Answer("Не покупать") {
       GameManager.plusStep()
    })
    if (GameManager.person.coins >= 50) options.add(Answer("Хорошо, я куплю по вашей цене (-50 монет)") {
            GameManager.person.tags.add(Tag.QuickLegs)
            GameManager.person.coins -= 50
        GameManager.events.push(quickLegsEvent1())
    })
    else options.add(Answer("У меня нет таких денег") {
    GameManager.plusStep()
    })
    Event("Торговец не согласен с вашей ценой, он не собирается торговаться.", options) }
