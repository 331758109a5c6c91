/*
 * Runs MainActivity under Robolectric and checks what it shows: the action bar title, the stat and
 * message TextViews and the answer buttons. Only visible buttons count, so shownAnswers and press
 * see just the answers on screen, and press clicks the first button whose text starts with the
 * given words. The activity reads the GameManager singleton, so a test can change its fields and
 * call updateUI to redraw. setOut confirms the start and takes the first offered route, which
 * leaves the game on the road.
 */
package com.bravedex.superrpg

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bravedex.superrpg.events.special.rewardEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Reset before the activity is built, since the banner test leaves it true and the same
        // singleton carries into the next test.
        GameManager.bannerActive = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Shows the game name on the start screen and the race and class once a character exists.
     */
    private val title get() = activity.supportActionBar!!.title.toString()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun buttons() = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4)
        .map { activity.findViewById<Button>(it) }.filter { it.visibility == View.VISIBLE }

    private fun shownAnswers() = buttons().map { it.text.toString() }

    /**
     * Matching is by prefix in button order, so long answers can be pressed by their opening
     * words; with no match, first throws NoSuchElementException.
     */
    private fun press(answer: String) = buttons().first { it.text.startsWith(answer) }.performClick()

    private fun setOut() {
        press("Да")
        press(shownAnswers().first())
    }

    @Test
    fun theFirstScreenAsksToSetOutAndQuickStartPlaysOn() {
        assertEquals("Super RPG", title)
        assertTrue(text(R.id.messageTV).startsWith("Готовы ли вы отправиться в самое"))
        // Only three answers here, so the fourth button stays hidden.
        assertEquals(listOf("Да", "Нет", "Да, я хочу создать своего персонажа"), shownAnswers())

        press("Да")
        val person = GameManager.person
        // Quick start picks a race and a class by itself, and the title is built from their
        // titles.
        assertEquals("${person.race!!.title} ${person.specialization!!.title}", title)
        assertTrue(text(R.id.messageTV).endsWith("Куда вы хотите отправиться первым делом?"))
        assertEquals(path[GameManager.currentRegion]!!.map { it.first.what }, shownAnswers())
    }

    @Test
    fun aCharacterIsMadeFromRaceClassAndConfirmation() {
        press("Да, я хочу создать")
        assertEquals(4, shownAnswers().size)
        press("Эльф")
        // After a race is picked, the four classes are offered.
        assertEquals(listOf("Воин", "Маг", "Вор", "Бард"), shownAnswers())
        press("Маг")
        assertEquals("Эльф Маг", title)
        assertTrue(text(R.id.messageTV).startsWith("Замечательный выбор"))
        press("Да, я готов!")
        assertTrue(text(R.id.messageTV).startsWith("Ваш "))
        // Elf Mage ends with intelligence 3 and strength 0.
        assertEquals("Интеллект: 3", text(R.id.mindTV))
        assertEquals("Сила: 0", text(R.id.powerTV))
    }

    @Test
    fun decliningEndsBeforeTheStartAndAnyAnswerBeginsAgain() {
        press("Нет")
        assertEquals("Мне очень жаль, твое приключение закончилось, не успев начаться.", text(R.id.messageTV))
        // After declining, all four buttons are shown and any of them restarts the game.
        assertEquals(4, shownAnswers().size)
        press("Давай, запускай по новой.")
        assertTrue(text(R.id.messageTV).startsWith("Готовы ли вы отправиться"))
    }

    @Test
    fun statsShowAsTheyComeIntoPlay() {
        press("Да")
        // Health stays blank until a route is chosen; the title then gains the step counter "
        // (1)", and health and coins fill in.
        assertEquals("", text(R.id.healthTV))
        assertTrue(text(R.id.mindTV).startsWith("Интеллект: "))
        press(shownAnswers().first())
        assertTrue(title.endsWith(" (1)"))
        assertEquals("Жизни: 3", text(R.id.healthTV))
        assertEquals("0 монет", text(R.id.coinTV))
        assertEquals("", text(R.id.weaponTV))

        GameManager.person.weapon = stealSword
        GameManager.person.armor = ironArmor
        // Equipment set on the person only shows after updateUI, as its title followed by two
        // bonus numbers in brackets.
        activity.updateUI()
        assertEquals("Стальной меч (С:2, И:0)", text(R.id.weaponTV))
        assertEquals("Железный доспех (С:3, И:0)", text(R.id.armorTV))
    }

    @Test
    fun deathShowsTheDeathScreenWhoseAnswerStartsANewGame() {
        setOut()
        GameManager.person.health = 0
        activity.updateUI()
        assertTrue(text(R.id.messageTV).startsWith("Мне очень жаль, запас жизней опустился до нуля"))
        // The death screen's answer returns to the start screen, with the stats blank again.
        press(":(")
        assertEquals("Super RPG", title)
        assertEquals("", text(R.id.healthTV))
        assertTrue(text(R.id.messageTV).startsWith("Готовы ли вы отправиться"))
    }

    @Test
    fun theRewardedAdRevivesOnceButNotAtTheDragon() {
        setOut()
        GameManager.person.health = 0
        activity.updateUI()
        // RewardedAd.show plays straight through to the reward, so reviving restores 3 health and
        // moves the journey on, leaving the ad unloaded.
        press("Воскреснуть")
        assertEquals("Жизни: 3", text(R.id.healthTV))
        assertTrue(text(R.id.messageTV).startsWith("Вы дошли до"))
        assertFalse(GameManager.rewardedAd.isLoaded)

        // A new activity and setOut follow; with boss set, death allows only the sad answer.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        setOut()
        GameManager.boss = true
        GameManager.person.health = 0
        activity.updateUI()
        assertEquals(listOf(":("), shownAnswers())
    }

    @Test
    fun thePriestPaysThirtyCoinsForWatchingTheAd() {
        setOut()
        GameManager.events.push(rewardEvent())
        activity.updateUI()
        // Watching the ad for the priest raises the coins from 0 to 30.
        press("Согласиться (Осторожно реклама!)")
        assertEquals("30 монет", text(R.id.coinTV))
    }

    @Test
    fun theBannerLoadsAtStepFourAndLiftsTheCurseForLaterGames() {
        assertTrue(Tag.Cursed in GameManager.person.tags)
        press("Да")
        // Setting step 3 makes the route choice step 4, when the banner loads; its load lifts
        // Cursed, and a later init keeps it off.
        GameManager.step = 3
        press(shownAnswers().first())
        assertTrue(GameManager.bannerActive)
        assertFalse(Tag.Cursed in GameManager.person.tags)
        GameManager.init()
        assertFalse(Tag.Cursed in GameManager.person.tags)
    }

    @Test
    fun theMenuItemOpensTheCommunityLink() {
        // The single menu item opens the community page through an ACTION_VIEW intent.
        assertEquals("Сообщество", shadowOf(activity).optionsMenu.findItem(R.id.mybutton).title)
        shadowOf(activity).clickMenuItem(R.id.mybutton)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://community.example/game", intent.dataString)
    }
}
