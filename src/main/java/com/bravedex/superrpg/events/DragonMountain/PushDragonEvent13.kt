/*
 * Pushes dragonEvent13's result with no stat check or cost; SpeakWithDragon does the same.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val PushDragonEvent13: () -> Unit = { GameManager.events.push(dragonEvent13()) }
