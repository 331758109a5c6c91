@file:JvmName("EnemyKt")

package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.enemy.EnemyDesc.*

val enemyDescList = listOf<EnemyDesc>(
    Large,
    Small,
    Huge,
    Great,
    Smart,
    Mad,
    Lame,
    Brainless,
    Sneaky,
)
