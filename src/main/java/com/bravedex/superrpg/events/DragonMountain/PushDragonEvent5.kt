/*
 * Pushes the result of dragonEvent5 onto the events, with no check or cost.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val PushDragonEvent5: () -> Unit = { GameManager.events.push(dragonEvent5()) }
