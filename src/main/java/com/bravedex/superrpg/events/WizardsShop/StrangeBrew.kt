/*
 * Builds a short chain of events around a brew on sale. Each factory returns a new Event whose
 * answers either advance the game with GameManager.plusStep() or push the next event onto
 * GameManager.events. Buying costs 30 coins and tags the person, and it also curses a Mag.
 */
package com.bravedex.superrpg.events.WizardsShop

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Being a lambda, it reads the coin count and the region text each time the event is built.
 */
val strangeBrewEvent: () -> Event = {

    Event(
        "На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться старый волшебник, " +
                "он предлагает вам свою последнюю разработку, некое варево, которое по его словам улучшит " +
                "ваши умственные и силовые способности. Он назвал цену в 30 монет.",
        mutableListOf<Answer>().apply{
            add(Answer("Подозрительная штука, я не буду это пить") {
                GameManager.plusStep()
            })


            // The buy answer is offered only with at least 30 coins: 30 coins offers it and leaves
            // 0, while 29 shows the refusal instead.
            if (GameManager.person.coins >= 30) {
                add(Answer("Купить и испить это варево (-30 монет)") {
                    GameManager.person.coins -= 30

                    GameManager.person.tags.add(Tag.strangeBrew)

                    // Mages get cursed by the brew
                    if (GameManager.person.specialization == Class.Mag){
                        GameManager.person.tags.add(Tag.Cursed)
                    }

                    // No plusStep here; the step is taken by whichever answer of the pushed
                    // follow-up ends the chain.
                    GameManager.events.push(strangeBrewEvent1())
                })
            }else{
                add(Answer("У меня не хватает монет") {
                    GameManager.plusStep()
                })
            }
        }
    )

}



val strangeBrewEvent1: () -> Event = {
    Event(
        "Испив это варево, вы не замечаете ни каких изменений в своём теле. " +
                "Продовец вас успокаивает, говорит что эффект будет не сразу заметен, надо подождать несколько дней.",

        listOf(
            Answer("Он обманул меня, попросить вернуть его деньги") {
                // Asking for a refund returns no coins; it leads to an event whose single answer
                // ends the chain.
                GameManager.events.push(strangeBrewEvent2())
            },
            Answer("Ладно, я подожду") {
                GameManager.plusStep()
            }
        )
    )
}



val strangeBrewEvent2: () -> Event = {
    Event(
        "Он вас успокаивает, говорит что не обманул, что вам нужно подождать несколько дней, " +
                "и если эффекта не будет вы можете снова обратиться к нему.",

        listOf(
            Answer("Ладно, я подожду") {
                GameManager.plusStep()
            }
        )
    )
}
