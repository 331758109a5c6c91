/*
 * Builds enemy encounter Events from getEnemy. In one, the enemy blocks the way. In the other, the
 * player chooses to intervene or pass by, and the choice can push a follow-up Event onto
 * GameManager.events that reuses the same Enemy and its answers.
 */
package com.bravedex.superrpg.events

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Tag
import com.bravedex.superrpg.enemy.Enemy
import com.bravedex.superrpg.getEnemy

/**
 * A fresh enemy is drawn on every call, and its desc supplies both title wording and answers.
 */
val enemyEvent = {
    val enemy = getEnemy()

    val title = "На пути к ${GameManager.nextRegion?.goingTo} передо вами стал ${enemy.desc.title.toLowerCase()} ${enemy.title.toLowerCase()} " +
            "и он явно не доволен вами"

    Event(title, enemy.answers(enemy.desc))
}

val enemyEvent1 = {
    val enemy = getEnemy()

    val title = "Держа путь в ${GameManager.nextRegion?.see} вы замечаете ${enemy.desc.who.toLowerCase()} ${enemy.who.toLowerCase()}. Ваши действия?"

    val answers = listOf(Answer("Вмешаться") {
        // Passing the enemy along keeps the follow-up describing and fighting the one already
        // shown.
        GameManager.events.push(enemyEvent2(enemy))
    }, Answer("Пройти мимо") {
        // A cursed person cannot slip past unnoticed
        if (GameManager.person.tags.contains(Tag.Cursed)) {
            GameManager.events.push(enemyEvent3(enemy))
        } else {
            // Without the Cursed tag, passing by just advances a step with no fight.
            GameManager.plusStep()
        }
    })

    Event(title, answers)
}

/**
 * Uses the who fields like enemyEvent1, whereas enemyEvent3 uses title fields like enemyEvent.
 */
val enemyEvent2 = { enemy: Enemy ->
    val title = "Вы решили не проходить мимо ${enemy.desc.who.toLowerCase()} ${enemy.who.toLowerCase()}. Он заметил вас, и он явно недоволен вами."
    Event(title, enemy.answers(enemy.desc))
}

val enemyEvent3 = { enemy: Enemy ->
    val title = "Пройти мимо не удалось, вас заметил ${enemy.desc.title.toLowerCase()} ${enemy.title.toLowerCase()}, и он явно не доволен вами."
    Event(title, enemy.answers(enemy.desc))
}
