/*
 * Builds the warning shown before the dragon fight, with a choice to fight or turn back. Fighting
 * sets GameManager.boss, which afterTheDragonEvent later clears. Turning back sets the next region
 * to WitchSwamp, marks the current one as DragonMountain and leaves one step before calling
 * plusStep.
 */
package com.bravedex.superrpg.events.special

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.Region

val beforeTheDragon: () -> Event = {
    Event(
            message = "Перед вами снова появляется тот самый${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.toLowerCase()}. Он говорит что вам не стоит сражаться с драконом, это не ваше предназначение. Вы можете только всё испортить.",
            answers = listOf(
                    Answer("Я всё ещё хочу с ним встретиться") {
                        GameManager.boss = true
                        GameManager.plusStep()
                    },
                    Answer("Развернуться и уйти") {
                        GameManager.nextRegion = Region.WitchSwamp
                        GameManager.currentRegion = Region.DragonMountain
                        GameManager.stepsLeft = 1
                        GameManager.plusStep()
                    }
            )
    )
}
