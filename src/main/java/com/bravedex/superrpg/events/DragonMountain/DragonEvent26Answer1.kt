/*
 * Answer action that pushes a fresh dragonEvent3 onto GameManager.events.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val dragonEvent26Answer1: () -> Unit = {
    GameManager.events.push(dragonEvent3())
}
