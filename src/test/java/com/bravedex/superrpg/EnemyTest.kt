/*
 * Checks the enemy encounters on the shared GameManager state. The setup starts a new game as a
 * Human Warrior heading to CalmGlade with three steps left. Each test gets an enemy's answers for
 * a chosen EnemyDesc, runs the event of the answer with a given title directly, and then reads the
 * follow-up event that answer pushed. The assertions cover the Russian case forms of enemy names
 * in messages, which options are offered for a given class or tag, and changes to step, health and
 * coins.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.enemy.EnemyDesc
import com.bravedex.superrpg.enemy.bandit
import com.bravedex.superrpg.enemy.raceEnemy
import com.bravedex.superrpg.enemy.wanderingBard
import com.bravedex.superrpg.enemy.warrior
import com.bravedex.superrpg.events.enemyEvent
import com.bravedex.superrpg.events.enemyEvent1
import com.bravedex.superrpg.events.enemyEvent2
import com.bravedex.superrpg.events.enemyEvent3
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class EnemyTest {
    @Before
    fun newGame() {
        GameManager.rewardedAd = RewardedAd(null, "test")
        GameManager.init()
        GameManager.events.clear()
        GameManager.person.race = Race.Human
        GameManager.person.specialization = Class.Warrior
        GameManager.nextRegion = Region.CalmGlade
        GameManager.stepsLeft = 3
    }

    /**
     * Always fights the warrior, with Huge as the default modifier. first throws when no answer
     * has that title, so an option that is not offered fails the test instead of being skipped.
     */
    private fun fight(answer: String, desc: EnemyDesc = EnemyDesc.Huge) {
        warrior.answers(desc).first { it.title == answer }.event()
    }

    @Test
    fun anEnemyIsFoughtWonLostFledOrBribed() {
        GameManager.currentRegion = Region.RogueHangout
        val meeting = enemyEvent()
        assertTrue(meeting.message.startsWith("На пути к спокойной поляне передо вами стал"))
        assertTrue("Попробовать сбежать" in meeting.titles())

        // Power 10 beats a Huge warrior, and pressing the victory answer moves the step from 0 to
        // 1.
        GameManager.person.power = 10
        fight("Атаковать его")
        val won = next()
        assertEquals("Вам удалось одолеть этого огромного война.", won.message)
        won.press("Дальше в путь")
        assertEquals(1, GameManager.step)

        // With power 0 the attack fails, and pressing on costs one health, leaving 2.
        GameManager.person.power = 0
        fight("Атаковать его")
        next().press("Дальше в путь")
        assertEquals(2, GameManager.person.health)

        // A Lame modifier lets the escape succeed even without QuickLegs.
        fight("Попробовать сбежать", EnemyDesc.Lame)
        assertEquals("Вам удалось сбежать от хромого война.", next().message)

        // Starting from 60 coins, the escape fails against a Huge warrior and the bribe leaves 10,
        // so paying off cost 50 here.
        GameManager.person.coins = 60
        fight("Попробовать сбежать")
        val caught = next()
        assertEquals("Вам не удалось сбежать от огромного война.", caught.message)
        caught.press("Я могу откупиться")
        next().press("Дальше в путь")
        assertEquals(10, GameManager.person.coins)
    }

    @Test
    fun theWarriorsOwnDuelIsOfferedToWarriorsAndRefusedByTheLame() {
        // The duel is offered while the player is a Warrior, is refused for a Lame opponent, and
        // disappears once the class becomes Mag.
        assertTrue("Вызвать на честную дуэль" in warrior.answers(EnemyDesc.Huge).map { it.title })
        fight("Вызвать на честную дуэль", EnemyDesc.Lame)
        assertTrue(next().message.contains("этот поединок не может быть честным"))

        GameManager.person.specialization = Class.Mag
        assertTrue("Вызвать на честную дуэль" !in warrior.answers(EnemyDesc.Huge).map { it.title })
    }

    @Test
    fun theWanderingBardIsNamedInTheRightCase() {
        // Each message must show the bard's name in the right grammatical case.
        assertTrue(enemyEvent2(wanderingBard).message.startsWith("Вы решили не проходить мимо хромого странствующего барда."))
        assertTrue(enemyEvent3(wanderingBard).message.contains("вас заметил хромой странствующий бард,"))

        GameManager.person.power = 10
        wanderingBard.answers(EnemyDesc.Lame).first { it.title == "Атаковать его" }.event()
        assertEquals("Вам удалось одолеть этого хромого барда.", next().message)
    }

    @Test
    fun aBardsTalkAndACrazyThreatAreJudgedByTheEnemysOwnStats() {
        GameManager.person.specialization = Class.Bard
        val enemy = raceEnemy()
        // The player's mind is set equal to the enemy's own mind, and with a Lame modifier that is
        // enough for the talk to succeed.
        GameManager.person.mind = enemy.mind
        enemy.answers(EnemyDesc.Lame).first { it.title == "Завести с ним беседу о жизни" }.event()
        assertTrue(next().message.startsWith("Ваша речь впечатлила"))

        GameManager.person.tags.add(Tag.Crazy)
        // With Crazy, a mind of 0 still scares a Lame wandering bard.
        GameManager.person.mind = 0
        wanderingBard.answers(EnemyDesc.Lame).first { it.title.startsWith("Не подходи") }.event()
        assertTrue(next().message.startsWith("Вам удалось запугать"))
    }

    @Test
    fun escapingARaceEnemyNamesItInTheGenitive() {
        val enemy = raceEnemy()
        enemy.answers(EnemyDesc.Lame).first { it.title == "Попробовать сбежать" }.event()
        // The race enemy's who is lowercased and must appear in the genitive after the modifier,
        // for both the Lame success and the Huge failure.
        assertEquals("Вам удалось сбежать от хромого ${enemy.who.lowercase()}.", next().message)
        enemy.answers(EnemyDesc.Huge).first { it.title == "Попробовать сбежать" }.event()
        assertEquals("Вам не удалось сбежать от огромного ${enemy.who.lowercase()}.", next().message)
    }

    @Test
    fun aCursedPlayerCannotPassAnEnemyBy() {
        GameManager.person.tags.remove(Tag.Cursed)
        enemyEvent1().press("Пройти мимо")
        assertEquals(1, GameManager.step)

        GameManager.person.tags.add(Tag.Cursed)
        // A Cursed player's pass-by pushes a new encounter instead of advancing, so step stays at
        // 1.
        enemyEvent1().press("Пройти мимо")
        assertTrue(next().message.startsWith("Пройти мимо не удалось, вас заметил"))
        assertEquals(1, GameManager.step)
    }

    @Test
    fun theRingOfTheUnderworldMakesBanditsPay() {
        // The ring option is hidden without the tag. Once it is shown, the final balance must be
        // one of the coinsRewardList values, from 15 to 40.
        assertTrue("Показать перстень преступного мира" !in bandit.answers(EnemyDesc.Huge).map { it.title })
        GameManager.person.tags.add(Tag.RingOfTheUnderworld)
        bandit.answers(EnemyDesc.Huge).first { it.title == "Показать перстень преступного мира" }.event()
        next().press("Дальше в путь")
        assertTrue(GameManager.person.coins in coinsRewardList)
    }
}
