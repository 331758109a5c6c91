/*
 * Builds the opening chain of events for a text RPG, each exposed as a lambda that creates a fresh
 * Event, so its random words and GameManager state are read anew every time it is invoked. Each
 * Answer callback moves the game on by pushing the next event onto GameManager.events. From
 * startEvent the player either gets a random race and specialization, declines, or picks both by
 * hand through selectRaceEvent, selectClass and endSelectPersonEvent. The declined path ends in
 * notStartedEndEvent, which calls GameManager.init(), and the accepted path ends in
 * startAdventureEvent.
 */
package com.bravedex.superrpg

val startEvent: () -> Event = { Event(
    "Готовы ли вы отправиться в самое" +
            " ${itDesc.random()} приключение в своей жизни?", listOf(
        Answer("Да") {
            // Race and specialization are assigned before startAdventureEvent() is invoked,
            // because that event reads them into its text at the moment it is built.
            GameManager.person.race = listOfRace.random()
            GameManager.person.specialization = listOfClass.random()
            GameManager.events.push(startAdventureEvent())
        },
        Answer("Нет") {
            GameManager.events.push(notStartedEndEvent())
        },
        Answer("Да, я хочу создать своего персонажа") {
            GameManager.events.push(selectRaceEvent())
        }
    )
) }

val selectRaceEvent: () -> Event = { Event(
    "Отлично. Перед вами стоит ${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.toLowerCase()}." +
            " В обличии какой расы вы хотите появиться перед ним?", listOf(
        Answer("${Race.Human.title} (С:2 , И:1)") {
            // The race must be stored before selectClass() is invoked, since that event compares
            // it with secretPerson.race to choose its wording.
            GameManager.person.race = Race.Human
            GameManager.events.push(selectClass())
        },
        Answer("${Race.Elf.title} (С:0 , И:3)") {
            GameManager.person.race = Race.Elf
            GameManager.events.push(selectClass())
        },
        Answer("${Race.Orc.title} (С:3 , И:0)") {
            GameManager.person.race = Race.Orc
            GameManager.events.push(selectClass())
        },
        Answer("${Race.Dwarf.title} (С:1 , И:2)") {
            GameManager.person.race = Race.Dwarf
            GameManager.events.push(selectClass())
        })
) }

/**
 * The greeting has three cases. A race matching secretPerson's gives the pleased line. An elf
 * secretPerson facing an orc player gives the wary line. Every other pairing, such as an elf
 * facing a dwarf, gives the plain question.
 */
val selectClass: () -> Event = { Event(
    "Превосходно, ${
        if (GameManager.secretPerson.race == GameManager.person.race) {
            "этот ${GameManager.secretPerson.desc} ${GameManager.secretPerson.race.title.toLowerCase()} явно доволен вашим выбором,"
        } else {
            if (GameManager.secretPerson.race == Race.Elf && GameManager.person.race == Race.Orc) {
                "${GameManager.secretPerson.desc} ${GameManager
                    .secretPerson.race.title.toLowerCase()} насторожено спрашивает,"
            } else "${GameManager.secretPerson.desc} ${GameManager
                .secretPerson.race.title.toLowerCase()} спрашивает вас,"
        }
    } какой специализации вы являетесь?", listOf(
        Answer(Class.Warrior.title) {
            GameManager.person.specialization = Class.Warrior
            GameManager.events.push(endSelectPersonEvent())
        },
        Answer(Class.Mag.title) {
            GameManager.person.specialization = Class.Mag
            GameManager.events.push(endSelectPersonEvent())
        },
        Answer(Class.Thief.title) {
            GameManager.person.specialization = Class.Thief
            GameManager.events.push(endSelectPersonEvent())
        },
        Answer(Class.Bard.title) {
            GameManager.person.specialization = Class.Bard
            GameManager.events.push(endSelectPersonEvent())
        }
    )
) }

/**
 * Setting createdPerson is a side effect of building this event, so it happens as soon as any
 * class answer pushes it, before the player answers.
 */
val endSelectPersonEvent: () -> Event = {
    GameManager.createdPerson = true
    Event(
        "Замечательный выбор, надеюсь он на что то повлияет. Этот ${GameManager.secretPerson.desc} ${
        GameManager.secretPerson.race.title.toLowerCase()} " +
                "предрекает вам масштабное приключение, долгий путить через толпы врагов, и всё это для того чтобы... Он просто исчез." +
                "Мог бы хотя бы закончить, но ничего, я думаю ты разберёшься. Готов отправиться?",
        listOf(
            Answer(
                "Нет, о чём речь, я даже не знаю зачем я здесь. "
            ) {
                // Both refusals lead to the same ending event, and only the middle answer
                // continues the adventure.
                GameManager.events.push(notStartedEndEvent())
            },
            Answer(
                "Да, я готов!"
            ) {
                GameManager.events.push(startAdventureEvent())
            },
            Answer(
                "Нет уж, текстовое RPG это не по мне."
            ) {
                GameManager.events.push(notStartedEndEvent())
            }
        )
    )
}

val notStartedEndEvent: () -> Event = { Event(
    "Мне очень жаль, твое приключение закончилось, не успев начаться.",
    listOf(
        Answer("Ну всякое бывает.") {
            // Every answer here calls GameManager.init() and pushes nothing, so the wording
            // differs but the result does not.
            GameManager.init()
        },
        Answer(
            "И как теперь я буду жить с этим?"
        ) {
            GameManager.init()
        },
        Answer(
            "Давай, запускай по новой."
        ) {
            GameManager.init()
        },
        Answer(
            "Я ухожу."
        ) {
            GameManager.init()
        }
    )
) }

/**
 * Answers come from path for the current region. When there is no entry, the list is empty and the
 * sightseeing text gets null instead of a joined list.
 */
val startAdventureEvent: () -> Event = { Event(
    "Ваш ${personDesc.random()} ${GameManager.person.race?.title?.toLowerCase()} ${
        GameManager.person.specialization?.title?.toLowerCase()
    } готов отправиться в ${itDesc.random()} приключение. Голос в голове говорит, что эта локация называется " +
            "${GameManager.currentRegion.what}. Оглядываясь вы видите: ${
                path[GameManager.currentRegion]?.joinToString(", ") { it.first.see }
            }. Куда вы хотите отправиться первым делом?",
    path[GameManager.currentRegion]?.map {
        Answer(it.first.what) {
            // These flags are switched on only once the player picks a first destination, not when
            // the character is created.
            GameManager.healthActive = true
            GameManager.coinActive = true
            GameManager.nextRegion = it.first
            // The second element of the chosen pair becomes the step count, and plusStep() is
            // called only after nextRegion and stepsLeft are set, so it sees the new route.
            GameManager.stepsLeft = it.second.toInt()
            GameManager.plusStep()
        }
    } ?: listOf()
) }
