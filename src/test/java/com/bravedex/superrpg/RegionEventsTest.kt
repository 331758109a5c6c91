/*
 * Calls region events directly and checks the answers they offer and what those answers change on
 * GameManager.person. newGame calls init, empties the queue and fixes a Human Warrior on the way
 * to CalmGlade with 3 steps left, so events that depend on race, class or route behave the same on
 * every run. Which events a region offers is tested by membership of the event functions in its
 * list under the current tags. A press often queues a follow-up screen, taken with next(), whose
 * answer applies the outcome.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.events.BardsGuild.bardEvent
import com.bravedex.superrpg.events.DwarfMountains.dwarfMountainsEvents
import com.bravedex.superrpg.events.DwarfMountains.dwarfScrollEvent
import com.bravedex.superrpg.events.DwarfMountains.elderScrollEvent
import com.bravedex.superrpg.events.FightClub.fightClubEvents
import com.bravedex.superrpg.events.OrcCamp.orcShamanEvent
import com.bravedex.superrpg.events.RogueHangout.peopleInBlackEvent
import com.bravedex.superrpg.events.RogueHangout.rogueHangoutEvents
import com.bravedex.superrpg.events.WizardsShop.strangeBrewEndEvent
import com.bravedex.superrpg.events.WizardsShop.strangeBrewEvent
import com.bravedex.superrpg.events.WizardsShop.wizardsShopEvents
import com.bravedex.superrpg.events.special.criminalEvent
import com.bravedex.superrpg.events.special.sellerEvent
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RegionEventsTest {
    /**
     * A getter, so it always reads the person set by the latest init.
     */
    private val person get() = GameManager.person

    @Before
    fun newGame() {
        GameManager.rewardedAd = RewardedAd(null, "test")
        GameManager.init()
        // Emptied so next() returns the follow-up queued by the answer just pressed.
        GameManager.events.clear()
        person.race = Race.Human
        person.specialization = Class.Warrior
        GameManager.nextRegion = Region.CalmGlade
        GameManager.stepsLeft = 3
    }

    @Test
    fun everyRegionsEventsFitTheFourButtons() {
        // A Bard with 200 coins, the hammer and many tags unlocks the conditional events, so the
        // loop checks as many of them as it can.
        person.specialization = Class.Bard
        person.coins = 200
        person.weapon = hammerOfDwarf
        person.tags.addAll(listOf(Tag.Popular, Tag.SpeakerToAnimals, Tag.Criminal, Tag.bear, Tag.golem, Tag.slime,
            Tag.catQ, Tag.orcCamp, Tag.elderScroll, Tag.strangeBrew, Tag.Crazy, Tag.BigAndScary))
        for (region in Region.values()) {
            for (event in region.events()) {
                // Between 1 and 4 answers, since the screen has four buttons; the message names
                // the failing region and event.
                assertTrue("$region: ${event().message}", event().answers.size in 1..4)
            }
        }
    }

    @Test
    fun theSellerOffersBothArmoursAndSellsThem() {
        person.coins = 1000
        for (armour in listOf(wizardsMantle, ironArmor)) {
            // The seller's armour varies between calls, so up to 1000 offers are drawn until one
            // names the wanted armour in lower case; 1000 coins covers both purchases.
            val offer = generateSequence { sellerEvent() }.take(1000).first { it.message.contains(armour.title.lowercase()) }
            offer.press("Купить")
            assertEquals(armour, person.armor)
        }
    }

    @Test
    fun peopleInBlackGiveTheRingOrMakeACriminal() {
        // This event is only offered once the player is Popular.
        assertFalse(peopleInBlackEvent in rogueHangoutEvents())
        person.tags.add(Tag.Popular)
        assertTrue(peopleInBlackEvent in rogueHangoutEvents())

        peopleInBlackEvent().press("Отказаться")
        // Refusing still counts a step: step goes from 0 to 1.
        assertEquals(1, GameManager.step)

        person.specialization = Class.Thief
        // As a Thief the job succeeds and gives the ring, which removes the event from the list
        // and brings step to 2.
        peopleInBlackEvent().press("Взяться за дело")
        next().press("Отлично")
        assertTrue(Tag.RingOfTheUnderworld in person.tags)
        assertFalse(peopleInBlackEvent in rogueHangoutEvents())
        assertEquals(2, GameManager.step)

        person.tags.remove(Tag.RingOfTheUnderworld)
        person.specialization = Class.Warrior
        // The same job as a Warrior fails and makes the player Criminal, which adds the guard's
        // event to the fight club and the wizards' shop.
        peopleInBlackEvent().press("Взяться за дело")
        next().press("Очень жаль")
        assertTrue(Tag.Criminal in person.tags)
        assertTrue(criminalEvent in fightClubEvents())
        assertTrue(criminalEvent in wizardsShopEvents())
    }

    @Test
    fun theGuardTakesTheFineOrJailsTheCriminal() {
        person.tags.add(Tag.Criminal)
        person.coins = 100
        // Paying the fine costs all 100 coins and clears Criminal; trying to flee instead leaves
        // health at 0.
        criminalEvent().press("Заплатить штраф")
        next().press("Отлично")
        assertEquals(0, person.coins)
        assertFalse(Tag.Criminal in person.tags)

        criminalEvent().press("Попытаться сбежать")
        next().press("Очень жаль")
        assertEquals(0, person.health)
    }

    @Test
    fun theDwarfAsksForTheScrollOnlyWhileItIsHeld() {
        assertTrue(elderScrollEvent in dwarfMountainsEvents())
        assertFalse(dwarfScrollEvent in dwarfMountainsEvents())

        // Taking the scroll swaps the scroll event for the dwarf's request; handing it over adds
        // elderScrollEnd and removes both events.
        elderScrollEvent().press("Подойти посмотреть")
        next().press("Взять свиток с собой")
        assertFalse(elderScrollEvent in dwarfMountainsEvents())
        assertTrue(dwarfScrollEvent in dwarfMountainsEvents())

        dwarfScrollEvent().press("Да, вот держи")
        next().press("Дальше в путь")
        assertTrue(Tag.elderScrollEnd in person.tags)
        assertFalse(elderScrollEvent in dwarfMountainsEvents())
        assertFalse(dwarfScrollEvent in dwarfMountainsEvents())
    }

    @Test
    fun theStrangeBrewsSellerIsMetAgainUntilTheMatterEnds() {
        person.coins = 30
        assertTrue(strangeBrewEvent in wizardsShopEvents())
        // The brew costs all 30 coins, after which the shop offers the ending event instead.
        strangeBrewEvent().press("Купить и испить")
        next().press("Ладно, я подожду")
        assertEquals(0, person.coins)
        assertFalse(strangeBrewEvent in wizardsShopEvents())
        assertTrue(strangeBrewEndEvent in wizardsShopEvents())

        // QuickLegs lets the player catch the seller and take back the 30 coins.
        person.tags.add(Tag.QuickLegs)
        strangeBrewEndEvent().press("Да, думаю прошло")
        next().press("Попытаться догнать")
        next().press("Взять монеты")
        assertEquals(30, person.coins)
        assertFalse(strangeBrewEndEvent in wizardsShopEvents())
    }

    @Test
    fun paidAnswersTakeTheirCoins() {
        person.coins = 200
        // The bard's price takes 200 down to 50 coins and adds Popular.
        bardEvent().press("Ну и разценки")
        next().press("Мне кажется")
        assertEquals(50, person.coins)
        assertTrue(Tag.Popular in person.tags)

        person.tags.add(Tag.orcCamp)
        // The shaman takes the last 50 coins and swaps the orcCamp tag for BigAndScary.
        orcShamanEvent().press("Я заплачу")
        next().press("Поблагодарить")
        assertEquals(0, person.coins)
        assertTrue(Tag.BigAndScary in person.tags)
        assertFalse(Tag.orcCamp in person.tags)
    }
}
