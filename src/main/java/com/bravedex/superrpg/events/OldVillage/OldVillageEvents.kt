/*
 * Builds a fresh list of old-village event factories from the player's current state.
 */
package com.bravedex.superrpg.events.OldVillage

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.GameManager.rewardedAd
import com.bravedex.superrpg.Tag.Aware
import com.bravedex.superrpg.Tag.catQ
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent

/**
 * The seller and herbalist are always offered. The others depend on state: trade needs a weapon,
 * the mad man appears only while Aware is missing, the cat find needs catQ, and reward needs a
 * loaded rewarded ad.
 */
val oldVillageEvents : () -> MutableList<() -> Event> = {
    val events = mutableListOf<() -> Event>()
    events.add(sellerEvent)
    if(person.weapon != null)
        events.add(tradeEvent)
    events.add(herbalistEvent)
    if(!person.tags.contains(Aware))
        events.add(madManEvent)
    if(person.tags.contains(catQ))
        events.add(catFindEvent)
    if (rewardedAd.isLoaded)
        events.add(rewardEvent)
    events
}
