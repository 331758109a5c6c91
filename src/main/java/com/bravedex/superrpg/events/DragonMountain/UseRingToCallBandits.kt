package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

/**
 * Takes the ring's 10 coins, then pushes the same event as PushDragonEvent6.
 */
val UseRingToCallBandits: () -> Unit = { GameManager.person.coins -= 10; GameManager.events.push(dragonEvent6()) }
