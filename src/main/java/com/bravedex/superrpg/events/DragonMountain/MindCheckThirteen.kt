/*
 * Pushes dragonEvent20 if fullMind is above 13, otherwise dragonEvent21; a value of 13 fails.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val MindCheckThirteen: () -> Unit = {
    if (GameManager.person.fullMind > 13) {
        GameManager.events.push(dragonEvent20())
    } else {
        GameManager.events.push(dragonEvent21())
    }
}
