/*
 * Pushes dragonEvent10 when fullPower exceeds 11, else dragonEvent11; the check is strict, so
 * exactly 11 gets dragonEvent11.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.GameManager

val ChooseByFullPower: () -> Unit = {
    if (GameManager.person.fullPower > 11) {
        GameManager.events.push(dragonEvent10())
    } else {
        GameManager.events.push(dragonEvent11())
    }
}
