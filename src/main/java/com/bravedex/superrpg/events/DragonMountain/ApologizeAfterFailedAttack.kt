/*
 * Takes one health from the player, then pushes dragonEvent4 onto the events.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val ApologizeAfterFailedAttack: () -> Unit = {
    GameManager.person.health -= 1
    GameManager.events.push(dragonEvent4())
}
