/*
 * Builds a fresh pool of event factories on each call: steal only while the player has coins,
 * reward only once the ad is loaded, and the cat always.
 */
package com.bravedex.superrpg.events.SlipperySlums

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.stealEvent

/**
 * Returns list of events for SlipperySlums zone.
 *
 * @return List of events
 */
val slipperySlumsEvents: () -> MutableList<() -> Event> = {
    val events = mutableListOf<() -> Event>()

    if (GameManager.person.coins > 0) events += stealEvent
    if (GameManager.rewardedAd.isLoaded) events += rewardEvent

    events += catEvent

    if (Tag.QuickLegs !in GameManager.person.tags) {
        // Offered only while the QuickLegs tag is absent, so once the player holds it this event
        // leaves the pool.
        events += quickLegsEvent
    }

    events
}
