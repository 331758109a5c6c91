package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

/**
 * Same push as the "Закричать" answer offered in dragonAwakeEvent.
 */
val SpeakWithDragon: () -> Unit = { GameManager.events.push(dragonEvent13()) }
