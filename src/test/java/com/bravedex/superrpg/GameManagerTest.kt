/*
 * Drives the GameManager singleton directly, with no activity: next() pulls the screen the game
 * would show, and press() chooses one of its answers. Before each test, newGame installs a new
 * RewardedAd, turns the banner off, calls init and fixes the start region, so every test begins
 * from the same state. The tests then write fields such as step, stepsLeft, nextRegion, boss or
 * person.health by hand. This forces the branch under test before the next event is asked for.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.events.special.firstSE
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class GameManagerTest {
    @Before
    fun newGame() {
        // A new RewardedAd reports isLoaded false until loadAd runs, so reviving is only offered
        // once a test loads it itself.
        GameManager.rewardedAd = RewardedAd(null, "test")
        GameManager.bannerActive = false
        GameManager.init()
        // Set after init so the expected routes below can be read from path[Region.OldVillage].
        GameManager.currentRegion = Region.OldVillage
    }

    @Test
    fun travelCountsDownTheStepsThenOffersTheRegionsNeighbours() {
        // The first answer confirms setting out; the screen after it has one answer per neighbour
        // listed in path.
        next().press("Да")
        val start = next()
        assertEquals(path[Region.OldVillage]!!.map { it.first.what }, start.titles())

        // Choosing a neighbour makes it nextRegion and counts step 1 with 2 steps left; two more
        // plusStep calls bring stepsLeft to 0, so the next event is the arrival.
        start.press(Region.CalmGlade.what)
        assertEquals(Region.CalmGlade, GameManager.nextRegion)
        assertEquals(1, GameManager.step)
        assertEquals(2, GameManager.stepsLeft)
        repeat(2) { GameManager.plusStep() }

        val pathEvent = next()
        assertEquals(Region.CalmGlade, GameManager.currentRegion)
        assertTrue(pathEvent.message.startsWith("Вы дошли до спокойной поляны."))
        assertEquals(path[Region.CalmGlade]!!.map { it.first.what }, pathEvent.titles())
        // The leg from CalmGlade to LakeOfVirgins starts with 3 steps left, one more than the
        // first leg.
        pathEvent.press(Region.LakeOfVirgins.what)
        assertEquals(Region.LakeOfVirgins, GameManager.nextRegion)
        assertEquals(3, GameManager.stepsLeft)
    }

    @Test
    fun deathComesBeforeQueuedEventsAndQueuedBeforeRandomOnes() {
        next().press("Нет")
        assertTrue(next().message.startsWith("Мне очень жаль, твое приключение закончилось"))

        // With an event queued and health at 0, the death screen still comes first, and the queued
        // event stays on the stack for later.
        GameManager.events.push(firstSE())
        GameManager.person.health = 0
        assertTrue(next().message.startsWith("Мне очень жаль, запас жизней опустился до нуля"))
        assertEquals(1, GameManager.events.size)
    }

    @Test
    fun speechesComeOnceAtStepsFiveTenAndFifteen() {
        // The queue is emptied so the step-numbered speeches are what next() returns.
        GameManager.events.clear()
        GameManager.stepsLeft = 3
        GameManager.nextRegion = Region.CalmGlade
        GameManager.step = 5
        // With the banner off, reaching step 5 gives no banner speech.
        assertFalse(next().message.contains("баннер"))
        GameManager.step = 4
        GameManager.bannerActive = true

        GameManager.plusStep()
        assertTrue(next().message.contains("баннер, который недавно появился внизу"))
        GameManager.step = 10
        assertTrue(next().message.contains("автор этого мира тоже"))
        GameManager.step = 15
        assertTrue(next().message.contains("в этой игре нет сохранений"))
        // Step 10 a second time gives no speech, so each speech is shown once per game.
        GameManager.step = 10
        assertFalse(next().message.contains("автор этого мира тоже"))
    }

    @Test
    fun orcsTurnBackStrangersButLetTheBigAndScaryThrough() {
        GameManager.events.clear()
        // A Human without BigAndScary is turned back at the gate: the single answer leaves
        // currentRegion at OrcCamp, heads back to ElvenForests with 3 steps and adds the orcCamp
        // tag.
        GameManager.person.race = Race.Human
        GameManager.currentRegion = Region.ElvenForests
        GameManager.nextRegion = Region.OrcCamp
        GameManager.stepsLeft = 1
        val gate = next()
        assertEquals(listOf("Развернуться и пойти обратно"), gate.titles())
        gate.press("Развернуться")
        assertEquals(Region.OrcCamp, GameManager.currentRegion)
        assertEquals(Region.ElvenForests, GameManager.nextRegion)
        assertEquals(3, GameManager.stepsLeft)
        assertTrue(Tag.orcCamp in GameManager.person.tags)

        GameManager.nextRegion = Region.OrcCamp
        GameManager.stepsLeft = 1
        // With BigAndScary the gate lets the player in; inOrcCamp holds until the next answer ends
        // the visit with stepsLeft at 0.
        GameManager.person.tags.add(Tag.BigAndScary)
        next().press("Разве? Посмотри внимательнее")
        assertTrue(GameManager.inOrcCamp)
        next().press("Отлично")
        assertFalse(GameManager.inOrcCamp)
        assertEquals(0, GameManager.stepsLeft)
    }

    @Test
    fun theWayToTheDragonPassesTheWitchAndTheStrangerToTheLair() {
        GameManager.events.clear()
        GameManager.currentRegion = Region.WitchSwamp
        GameManager.nextRegion = Region.DragonMountain
        GameManager.stepsLeft = 2
        // Step 20 with 2 steps left puts the player on the last leg to DragonMountain; two
        // confirmations come before the stranger's warning.
        GameManager.step = 20
        next().press("Хорошо, я готов")
        next().press("Хорошо, я уверен")
        val stranger = next()
        assertTrue(stranger.message.contains("вам не стоит сражаться с драконом"))
        stranger.press("Я всё ещё хочу")
        assertTrue(GameManager.boss)
        assertTrue(next().message.startsWith("Вы стоити у логова дракона"))

        // With DragonSlayer tagged, the lair offers turning away, which swaps the regions so the
        // walk leads back to WitchSwamp.
        GameManager.person.tags.add(Tag.DragonSlayer)
        GameManager.stepsLeft = 2
        next().press("Развернуться и уйти")
        assertEquals(Region.DragonMountain, GameManager.currentRegion)
        assertEquals(Region.WitchSwamp, GameManager.nextRegion)
    }

    @Test
    fun aNewGameClearsTheDragonsBanOnReviving() {
        // The ad is loaded so that only boss can block reviving; with boss set, the death screen
        // offers a single answer.
        GameManager.rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {})
        GameManager.boss = true
        GameManager.person.health = 0
        assertEquals(listOf(":("), next().titles())

        // That answer starts a new game, which clears boss, so the next death also offers
        // reviving.
        next().press(":(")
        GameManager.person.health = 0
        assertEquals(listOf(":(", "Воскреснуть (Осторожно реклама!)"), next().titles())
    }
}
