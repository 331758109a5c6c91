/*
 * Pushes the result of dragonEvent19 onto the events, with no check or cost.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val PushDragonEvent19: () -> Unit = { GameManager.events.push(dragonEvent19()) }
