/*
 * Each call of this lambda builds a new list of event factories from the current GameManager
 * state, so which events appear depends on coins, whether the rewarded ad is loaded, and the
 * person's tags at that moment.
 */
package com.bravedex.superrpg.events.RogueHangout

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.stealEvent

/**
 * Возвращает все возможные события
 */
val rogueHangoutEvents = {
    val events = mutableListOf<() -> Event>()
    if (GameManager.person.coins > 0) {
        // The steal event is offered only when the person has a positive coin balance.
        events.add(stealEvent)
    }
    if (GameManager.rewardedAd.isLoaded)
        events.add(rewardEvent)
    if (GameManager.person.tags.contains(Tag.Popular) &&
        !GameManager.person.tags.contains(Tag.RingOfTheUnderworld) &&
        !GameManager.person.tags.contains(Tag.Criminal)) {
        // Needs the Popular tag, and is skipped if the person already has RingOfTheUnderworld or
        // Criminal.
        events.add(peopleInBlackEvent)
    }
    events
}
