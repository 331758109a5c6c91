/*
 * Builds the death screen as an Event that either restarts the game through GameManager.init or,
 * when a rewarded ad is loaded outside a boss fight, revives the character once the ad pays out.
 */
package com.bravedex.superrpg.events

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager

/**
 * Each call rebuilds the answers, so the ad and boss checks use GameManager's state when the event
 * is created.
 */
val deathEvent = {
    val answers = mutableListOf<Answer>()

    answers += Answer(":(") {
        GameManager.healthActive = false
        GameManager.coinActive = false
        GameManager.init()
    }

    // Reviving via a rewarded ad is offered only when an ad is ready and it is not a boss fight
    if (GameManager.rewardedAd.isLoaded && !GameManager.boss) {
        answers += Answer("Воскреснуть (Осторожно реклама!)") {
            // The activity is asserted non-null, so this answer needs an attached activity when
            // chosen.
            GameManager.rewardedAd.show(GameManager.activity!!, object : RewardedAdCallback() {
                override fun onRewardedAdOpened() = Unit

                override fun onUserEarnedReward(reward: RewardItem) {
                    // The revive puts the character back in the region where it died, with one
                    // step left and 3 health, before plusStep runs.
                    GameManager.nextRegion = GameManager.currentRegion
                    GameManager.stepsLeft = 1
                    GameManager.person.health = 3
                    GameManager.plusStep()
                }

                override fun onRewardedAdClosed() {
                    GameManager.activity?.updateUI()
                }

                // No reward arrives if the ad fails to show, so the game restarts exactly as with
                // the ":(" answer.
                override fun onRewardedAdFailedToShow(adError: AdError) {
                    GameManager.healthActive = false
                    GameManager.coinActive = false
                    GameManager.init()
                }
            })
        }
    }

    Event("Мне очень жаль, запас жизней опустился до нуля и твой персонаж умер, но ничего, ты всегда можешь создать нового.", answers)
}
