/*
 * Pushes dragonEvent9's result with no stat check or cost; HideInShadows does the same.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val PushDragonEvent9: () -> Unit = { GameManager.events.push(dragonEvent9()) }
