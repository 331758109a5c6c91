/*
 * Builds the pool of event factories for this area from the character's current state. The seller
 * and teacher are always included, and the other entries depend on the weapon, tags and whether an
 * ad has loaded. The list holds builders rather than Events, so each entry must be called to get
 * its Event.
 */
package com.bravedex.superrpg.events.WizardsShop

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.criminalEvent
import com.bravedex.superrpg.events.special.rewardEvent
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent

val wizardsShopEvents:()->MutableList<()->Event> = {
    val list = mutableListOf(sellerEvent)
    list.add(teacherEvent)
    if (GameManager.person.weapon != null) {
        list.add(tradeEvent)
    }
    if (!GameManager.person.tags.contains(Tag.strangeBrew)){
        // The next check offers the brew's follow-up instead, until strangeBrewEnd is set. The two
        // checks never both pass.
        list.add(strangeBrewEvent)
    }
    if (GameManager.person.tags.contains(Tag.strangeBrew) && !GameManager.person.tags.contains(Tag.strangeBrewEnd)){
        list.add(strangeBrewEndEvent)
    }
    if (GameManager.person.tags.contains(Tag.slime))
        list.add(alchemistEvent)

    if (GameManager.person.tags.contains(Tag.Criminal))
        list.add(criminalEvent)

    if (GameManager.rewardedAd.isLoaded)
        list.add(rewardEvent)

    list
}
