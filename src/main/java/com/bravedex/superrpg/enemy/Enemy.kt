/*
 * Enemy bundles two name forms, base power and mind, a modifier, and a function that builds the
 * player's answers from a modifier.
 */
package com.bravedex.superrpg.enemy

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.enemy.EnemyDesc.*

data class Enemy(
    val title: String,
    val who: String,
    val power: Int,
    val mind: Int,
    val desc: EnemyDesc,
    val answers: (desc: EnemyDesc) -> List<Answer>,
)

/**
 * Lists every EnemyDesc constant in declaration order.
 */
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
