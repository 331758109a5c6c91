/*
 * Assembles the pool of Dwarf Mountains events from the current person's state. The seller event
 * is always included, and the other events are added based on the person's weapon and tags.
 */
package com.bravedex.superrpg.events.DwarfMountains

import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.events.special.sellerEvent
import com.bravedex.superrpg.events.special.tradeEvent
import com.bravedex.superrpg.hammerOfDwarf

/**
 * Runs again on each call, so the list reflects the person's weapon and tags at that moment.
 */
val dwarfMountainsEvents = {
        val events = mutableListOf(sellerEvent)
        if (GameManager.person.weapon != null){
            events.add(tradeEvent)
        }
        if(GameManager.person.tags.contains(Tag.golem)){
            events.add(dwarfTraderEvent)
        }
        if (GameManager.person.weapon == hammerOfDwarf){
            events.add(dwarfHammerEvent)
        }
        if(!GameManager.person.tags.contains(Tag.elderScroll) && !GameManager.person.tags.contains(Tag.elderScrollEnd)){
            events.add(elderScrollEvent)
        }
        if ( GameManager.person.tags.contains(Tag.elderScroll) && !GameManager.person.tags.contains(Tag.elderScrollEnd)){
            events.add(dwarfScrollEvent)
        }
    events
    }
