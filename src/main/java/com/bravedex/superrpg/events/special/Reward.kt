/*
 * Builds a roadside offer that is paid for by a rewarded ad. Passing by advances the step. The ad
 * answer is added only if GameManager.rewardedAd is loaded when the event is built, and it shows
 * the ad on GameManager.activity. The callback advances the step only when the reward is earned,
 * adding 30 coins first, or when the ad fails to show.
 */
package com.bravedex.superrpg.events.special

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.personDesc

val rewardEvent: () -> Event = {
    var answers = mutableListOf<Answer>()
    answers += Answer("Пройти мимо") { GameManager.plusStep() }
    // The ad option is offered only when a rewarded ad is ready to show
    if (GameManager.rewardedAd.isLoaded)
        answers += Answer("Согласиться (Осторожно реклама!)") {
            GameManager.rewardedAd.show(GameManager.activity!!, object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {}
                // Closing only refreshes the UI and takes no step on its own.
                override fun onRewardedAdClosed() {
                    GameManager.activity?.updateUI()
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    GameManager.person.coins += 30
                    GameManager.plusStep()
                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    GameManager.plusStep()
                }
            })
        }
    Event(
            "На пути к ${GameManager.nextRegion?.goingTo} перед вами становиться ${personDesc.random()} священник, " +
                    "он предлагает вам выгодное дельце. Вы и новые знания получите и немного монет.",
            answers
    )
}
