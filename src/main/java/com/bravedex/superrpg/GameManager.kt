/*
 * A singleton holds all mutable game state: the person, step counters, current and next region,
 * flags and a stack of pending events. init resets this state for a new game and seeds the stack
 * with the start event. getEvent decides what happens next: death if health is zero or less,
 * otherwise a stacked event, then a special event tied to steps or the approach to a region, then
 * a path event once stepsLeft runs out, and otherwise a random event from the region or an enemy.
 * plusStep advances both counters.
 */
package com.bravedex.superrpg

import com.google.android.gms.ads.rewarded.RewardedAd
import com.bravedex.superrpg.events.deathEvent
import com.bravedex.superrpg.events.DragonMountain.lairEntranceEvent
import com.bravedex.superrpg.events.enemyEvent
import com.bravedex.superrpg.events.enemyEvent1
import com.bravedex.superrpg.events.OrcCamp.orcCampEvent
import com.bravedex.superrpg.events.pathEvent
import com.bravedex.superrpg.events.WitchSwamp.witchEndEvent
import com.bravedex.superrpg.events.WitchSwamp.witchEvent
import com.bravedex.superrpg.events.special.beforeTheDragon
import com.bravedex.superrpg.events.special.firstSE
import com.bravedex.superrpg.events.special.secondSE
import com.bravedex.superrpg.events.special.VKEvent

import java.util.Stack

object GameManager {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rewardedAd: RewardedAd

    var person = Person()

    var secretPerson = SecretPerson()

    val events = Stack<Event>()

    var step = 0
    var stepsLeft = 1

    /**
     * step counts total steps taken, while stepsLeft counts down until getEvent offers the path
     * event at zero or below.
     */
    fun plusStep() {
        step += 1
        stepsLeft -= 1
    }

    var createdPerson = false

    var bannerActive = false
    var coinActive = false
    var healthActive = false

    var currentRegion = Region.OldVillage
    var nextRegion: Region? = null

    var activity: MainActivity? = null

    var inOrcCamp = false
    var boss = false
    var reward = false

    fun init() {
        person = Person()
        createdPerson = false
        boss = false
        // The Cursed tag is added only when bannerActive is false.
        if (!bannerActive) {
            person.tags.add(Tag.Cursed)
        }
        secretPerson = SecretPerson()
        step = 0
        stepsLeft = 1
        currentRegion = regionForStart.random()
        nextRegion = null
        events.clear()
        // Because of this push, the first getEvent call returns the start event, unless health is
        // already zero or below.
        events.push(startEvent())
    }

    fun getEvent(): Event {
        if (person.health <= 0) {
            return deathEvent()
        }
        // Stack is last-in, first-out, so the most recently pushed event is returned first.
        if (events.size > 0) {
            return events.pop()
        }
        findSpecialEvent()?.let { return it }

        if (stepsLeft <= 0) {
            // A null nextRegion keeps the current region.
            currentRegion = nextRegion ?: currentRegion
            nextRegion = null
            return pathEvent()
        } else {
            val event = currentRegion.events
            val specEvent = nextRegion?.events
            val allEvent = mutableListOf<() -> Event>()
            allEvent.addAll(event())
            specEvent?.let { allEvent.addAll(specEvent()) }
            // Each enemy event is added twice to weight it: with four region events the list holds
            // eight entries, so enemyEvent comes up with chance 2/8.
            allEvent.add(enemyEvent)
            allEvent.add(enemyEvent)
            allEvent.add(enemyEvent1)
            allEvent.add(enemyEvent1)
            allEvent.shuffle()
            events.push(allEvent.random()())
            return events.pop()
        }
    }

    /**
     * Holds one-shot special events by lambda reference so each fires at most once; init does not
     * clear it.
     */
    private val ignoreSpecialEvents = mutableListOf<() -> Event>()

    private fun findSpecialEvent(): Event? {
        // The first matching branch wins, so the region-approach checks take priority over the
        // step-based ones.
        return if (!inOrcCamp && nextRegion == Region.OrcCamp && stepsLeft == 1 && person.race != Race.Orc) {
            orcCampEvent()
        } else if (nextRegion == Region.DragonMountain && stepsLeft == 2) {
            if (person.tags.contains(Tag.DragonSlayer) || person.tags.contains(Tag.NoKillDragon)) {
                witchEndEvent()
            } else {
                witchEvent()
            }
        } else if (nextRegion == Region.DragonMountain && stepsLeft == 1) {
            beforeTheDragon()
        } else if (nextRegion == Region.DragonMountain && stepsLeft == 0) {
            lairEntranceEvent()
        } else if (step == 5 && bannerActive && !ignoreSpecialEvents.contains(firstSE)) {
            ignoreSpecialEvents.add(firstSE)
            firstSE()
        } else if (step == 10 && !ignoreSpecialEvents.contains(VKEvent)) {
            ignoreSpecialEvents.add(VKEvent)
            VKEvent()
        } else if (step == 15 && !ignoreSpecialEvents.contains(secondSE)) {
            ignoreSpecialEvents.add(secondSE)
            secondSE()
        } else null
    }
}
