package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

/**
 * Pushes the same event as PushDragonEvent6, via the ring.
 */
val UseRingToCallBandits: () -> Unit = { GameManager.events.push(dragonEvent6()) }
