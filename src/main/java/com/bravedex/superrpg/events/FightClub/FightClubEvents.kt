/*
 * Assembles the fight club's pool of event factories from current game state; seller, trainer and
 * weightlifting factories are always included, others only when their condition holds.
 */
package com.bravedex.superrpg.events.FightClub

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.criminalEvent
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent

/**
 * Conditions are re-read on every invocation, so a newly loaded ad or acquired weapon shows up on
 * the next call.
 */
val fightClubEvents: () -> List<() -> Event> = {

    val events = mutableListOf<() -> Event>(sellerEvent)

    if (GameManager.person.weapon != null)
        events.add(tradeEvent)

    if (GameManager.rewardedAd.isLoaded)
        events.add(rewardEvent)

    events.add(trainerEvent)

    events.add(weightliftingTournament)

    if (GameManager.person.tags.contains(Tag.Criminal))
        events.add(criminalEvent)

    events
}
