/*
 * Builds a dwarf-trader event offering 50 coins for golem parts; each answer ends with
 * GameManager.plusStep, and only selling changes the person.
 */
package com.bravedex.superrpg.events.DwarfMountains

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag

val dwarfTraderEvent: () -> Event = {
    Event(
        message = "Вам попался гном готовый купить ваши запчасти от голема за 50 монет.",
        answers = listOf(
            Answer(
                title = "Я не буду продавать",
                event = {
                    GameManager.plusStep()
                },
            ),
            Answer(
                title = "Продать (+50 монет)",
                event = {
                    with(GameManager.person) {
                        // Selling works on GameManager.person directly: it takes the golem tag
                        // away and raises coins by 50 before the step advances.
                        tags.remove(Tag.golem)
                        coins += 50
                    }
                    GameManager.plusStep()
                },
            ),
        )
    )
}
