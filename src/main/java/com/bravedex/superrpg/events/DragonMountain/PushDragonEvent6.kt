/*
 * Pushes dragonEvent6's result; UseRingToCallBandits reaches it too, after taking 10 coins.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val PushDragonEvent6: () -> Unit = { GameManager.events.push(dragonEvent6()) }
