/*
 * Collects the event factories on offer in the elven forests, rebuilt from the person's current
 * state on each call.
 */
package com.bravedex.superrpg.events.ElvenForests

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent

val elvenForestsEvents = {
    val eventsToday = mutableListOf<() -> Event>(sellerEvent)
    if (GameManager.person.weapon != null){
        eventsToday.add(tradeEvent)
    }
    if (!GameManager.person.tags.contains(Tag.SpeakerToAnimals)){
        // Once the druid has taught SpeakerToAnimals, this encounter is left out of the list.
        eventsToday.add(druidEvent)
    }
    eventsToday
}
