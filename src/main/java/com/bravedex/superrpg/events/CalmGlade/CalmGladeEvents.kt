/*
 * Supplies the calm glade's fixed pool of two event factories, conflict and horse attack.
 */
package com.bravedex.superrpg.events.CalmGlade

import com.bravedex.superrpg.Event

val calmGladeEvents: () -> List<() -> Event> = { listOf<() -> Event>(conflictEvent, horseAttackEvent) }
