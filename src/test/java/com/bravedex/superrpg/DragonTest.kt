/*
 * Runs the dragon mountain branches end to end on the shared GameManager singleton. The setup
 * rebuilds the game for a Human Warrior standing on WitchSwamp with DragonMountain next and one
 * step left, then answers two prompts to enter the lair. Each test then picks answers by title, in
 * a fixed order, and checks the tags, coins, health or region that result. Because every test
 * shares the same global state, the setup must reset every field the dragon events read.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.events.DragonMountain.dragonEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DragonTest {
    private val person get() = GameManager.person

    /** Walks from the stranger before the lair into it; each test then goes to find the dragon. */
    @Before
    fun enterTheLair() {
        // The rewarded ad is set before anything else because event lists such as
        // wizardsShopEvents read rewardedAd.isLoaded.
        GameManager.rewardedAd = RewardedAd(null, "test")
        GameManager.rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {})
        GameManager.init()
        // Clearing after init leaves only the events pushed by this test's answers on the stack.
        GameManager.events.clear()
        person.race = Race.Human
        person.specialization = Class.Warrior
        GameManager.currentRegion = Region.WitchSwamp
        GameManager.nextRegion = Region.DragonMountain
        GameManager.stepsLeft = 1
        // Step 20 stays below the 30-step threshold at which getEnemy switches to allEnemyPlus.
        GameManager.step = 20
        next().press("Я всё ещё хочу с ним встретиться")
        next().press("Да, я уверен")
    }

    private fun comeBackToTheOldVillage() {
        val pathEvent = next()
        assertEquals(Region.OldVillage, GameManager.currentRegion)
        // The offered titles must match the what values of the OldVillage path entries, in the
        // same order.
        assertEquals(path[Region.OldVillage]!!.map { it.first.what }, pathEvent.titles())
    }

    @Test
    fun aStrongHeroKillsTheSleepingDragon() {
        person.power = 12
        next().press("Отправиться искать дракона")
        next().press("Атаковать его пока он спит")
        next().press("И что дальше?")
        next().press("Почему?")
        next().press("Я не знал")
        next().press("Хорошо")
        assertTrue(Tag.DragonSlayer in person.tags)
        comeBackToTheOldVillage()
    }

    @Test
    fun aThiefWhoTakesTheGoldEndsUpSparingTheDragon() {
        person.specialization = Class.Thief
        next().press("Отправиться искать дракона")
        next().press("Прихватить себе немного золотых монет")
        next().press("Притвориться спящим")
        var event = next()
        // Answers every event that has a single answer until the stranger appears again; if an
        // event with a real choice comes up, the size assertion fails the test.
        while (event.message.startsWith("Перед вами снова появляется").not()) {
            assertEquals(1, event.answers.size)
            event.answers.single().event()
            event = next()
        }
        assertTrue(event.message.contains("Он благодарен вам, что вы не убили дракона."))
        event.press("Хорошо")
        assertTrue(Tag.NoKillDragon in person.tags)
        comeBackToTheOldVillage()
    }

    @Test
    fun callingTheBanditsWithTheRingCostsTenCoins() {
        person.tags.add(Tag.RingOfTheUnderworld)
        person.coins = 20
        next().press("Отправиться искать дракона")
        next().press("Разбудить его")
        next().press("Воспользоваться кольцом")
        // Twenty coins minus the ring's ten leaves 10.
        assertEquals(10, person.coins)
        assertTrue(next().message.startsWith("Вы серьёзно решили позвать на помощь?"))

        // The test re-enters dragonEvent directly to use the ring a second time. With exactly 10
        // coins the ring is still offered, because dragonEvent2 checks coins >= 10, and the
        // balance ends at 0.
        dragonEvent().press("Атаковать его пока он спит")
        next().press("Воспользоваться кольцом")
        assertEquals(0, person.coins)
    }

    @Test
    fun aWeakHeroDiesAtTheDragonWithoutTheAdsRevival() {
        next().press("Отправиться искать дракона")
        next().press("Атаковать его пока он спит")
        next().press("Атаковать его дальше")
        next().press("Очень жаль")
        // One lost fight leaves health at 2. The second loss below ends in the death event, whose
        // only answer is ":(".
        assertEquals(2, person.health)
        next().press("Попробовать его атаковать")
        next().press("Очень жаль")
        val death = next()
        assertTrue(death.message.startsWith("Мне очень жаль, запас жизней опустился до нуля"))
        assertEquals(listOf(":("), death.titles())
    }
}
