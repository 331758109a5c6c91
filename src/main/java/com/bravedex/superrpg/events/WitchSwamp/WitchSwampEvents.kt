/*
 * Returns a new empty list on each call, so this zone supplies no pool events.
 */
package com.bravedex.superrpg.events.WitchSwamp

import com.bravedex.superrpg.Event

val witchSwampEvents: () -> MutableList<() -> Event> = {
    mutableListOf<() -> Event>()

}
