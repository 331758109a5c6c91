/*
 * Each call builds a new list of event factories: always the scene, plus the reward event while
 * the rewarded ad is loaded.
 */
package com.bravedex.superrpg.events.LakeOfVirgins

import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.events.special.rewardEvent

val lakeOfVirginsEvents = {
    val list = mutableListOf<() -> Event>(sceneEvent)

    if (GameManager.rewardedAd.isLoaded) {
        list.add(rewardEvent)
    }

    list
}
