/*
 * Lists the orc camp event factories available to the current person.
 */
package com.bravedex.superrpg.events.OrcCamp

import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager.person
import com.bravedex.superrpg.Tag.Popular
import com.bravedex.superrpg.Tag.orcCamp

/**
 * Returns an empty list unless a condition holds: orcWarriorEvent needs Popular and Warrior, and
 * orcShamanEvent needs the orcCamp tag set by turning back at the gate.
 */
val orcCampEvents : () -> MutableList<() -> Event> = {
    val events = mutableListOf<() -> Event>()
    if(person.tags.contains(Popular) && person.specialization == Class.Warrior)
        events.add(orcWarriorEvent)
    if(person.tags.contains(orcCamp))
        events.add(orcShamanEvent)
    events
}
