/*
 * Rebuilds the bards' guild event pool on each call: the bard and seller are always included,
 * trade only while a weapon is equipped, and reward only while a rewarded ad is loaded.
 */
package com.bravedex.superrpg.events.BardsGuild

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent

val bardsGuildEvents: () -> List<() -> Event> = {
    val eventsList = mutableListOf<() -> Event>(bardEvent, sellerEvent)
    if (GameManager.person.weapon != null) eventsList.add(tradeEvent)
    if (GameManager.rewardedAd.isLoaded) eventsList.add(rewardEvent)
    eventsList
}
