/*
 * Pushes dragonEvent22 if fullMind is above 10, otherwise dragonEvent21, so exactly 10 fails.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val MindCheckTen: () -> Unit = {
    if (GameManager.person.fullMind > 10) {
        GameManager.events.push(dragonEvent22())
    } else {
        GameManager.events.push(dragonEvent21())
    }
}
