/*
 * Builds an event where an alchemist offers 50 coins for slime; both answers advance the step, and
 * selling also drops the slime tag.
 */
package com.bravedex.superrpg.events.WizardsShop

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

/**
 * Held as a lambda, so each invocation creates a new Event.
 */
val alchemistEvent = {
    Event(
        "Вам попался алхимик готовый купить вашу слизь за 50 монет.",
        listOf(
            Answer("Я не буду продавать") {
                GameManager.plusStep()
            },
            Answer("Продать (+50 монет)") {
                GameManager.person.tags.remove(Tag.slime)
                GameManager.person.coins += 50
                GameManager.plusStep()
            }
        )
    )
}
