/*
 * Callable object that, when invoked, pushes afterTheDragonEvent(true) onto GameManager's event
 * stack.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.events.special.afterTheDragonEvent

object DragonEvent20Action : () -> Unit {
    override fun invoke() {
        GameManager.events.push(afterTheDragonEvent(true))
    }
}
