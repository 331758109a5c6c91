package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

/**
 * Same push as the "Нет" answer offered in dragonAwakeEvent.
 */
val HideInShadows: () -> Unit = { GameManager.events.push(dragonEvent9()) }
