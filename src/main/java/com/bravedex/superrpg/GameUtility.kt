/*
 * Picks a random enemy for the current region: it chooses a pool by step, removes the region's
 * ignored enemies, adds a race-based enemy and returns a copy with a random description.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.enemy.aristocrat
import com.bravedex.superrpg.enemy.bandit
import com.bravedex.superrpg.enemy.bear
import com.bravedex.superrpg.enemy.Enemy
import com.bravedex.superrpg.enemy.enemyDescList
import com.bravedex.superrpg.enemy.golem
import com.bravedex.superrpg.enemy.goblin
import com.bravedex.superrpg.enemy.player
import com.bravedex.superrpg.enemy.rabbit
import com.bravedex.superrpg.enemy.raceEnemy
import com.bravedex.superrpg.enemy.slime
import com.bravedex.superrpg.enemy.wanderingBard
import com.bravedex.superrpg.enemy.warrior
import com.bravedex.superrpg.enemy.wizard

val coinsRewardList = listOf(15, 20, 25, 30, 35, 40)

val allEnemy = mutableListOf(rabbit, aristocrat, goblin, wizard, bandit, player, warrior, wanderingBard)

val allEnemyPlus = mutableListOf(aristocrat, goblin, wizard, bandit, player, warrior, wanderingBard, bear, slime, golem)

fun getEnemy(): Enemy {
    val ignoreList = GameManager.currentRegion.ignoreEnemy

    val desc = enemyDescList.random()
    // The larger pool is used from step 31 onward; it drops rabbit and adds bear, slime and golem.
    val list = if (GameManager.step > 30) {
        allEnemyPlus
    } else {
        allEnemy
    }

    // Collecting into a set drops entries equal to ones already present, so raceEnemy() is not
    // counted twice when it matches a pooled enemy.
    val newList = mutableSetOf<Enemy>()
    newList.addAll(list - ignoreList)
    newList.add(raceEnemy())
    // copy returns a new instance with desc replaced, leaving the listed enemies unchanged.
    return newList.random().copy(desc = desc)
}
