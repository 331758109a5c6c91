/*
 * Answer action that pushes a fresh dragonEvent5 onto GameManager.events.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val dragonEvent26Answer2: () -> Unit = {
    GameManager.events.push(dragonEvent5())
}
