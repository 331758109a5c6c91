/*
 * Builds the dragon encounter as a set of Event factories. Each top-level val is a lambda that
 * makes a fresh Event with its text and answers, and each answer's action pushes the next
 * factory's result onto GameManager.events. Names are only looked up when an answer runs, so
 * events can refer to each other in a cycle (dragonEvent26Chain back to dragonEvent) without
 * recursing while being built. The paths end in one of three ways: kill endings pass true to
 * afterTheDragonEvent, the chain from dragonEvent19Chain passes false, and loss endings set health
 * to 0 and call plusStep without pushing anything.
 */
package com.bravedex.superrpg.events.DragonMountain

import com.bravedex.superrpg.Answer
import com.bravedex.superrpg.Class
import com.bravedex.superrpg.Event
import com.bravedex.superrpg.GameManager
import com.bravedex.superrpg.events.special.afterTheDragonEvent

/**
 * Starting event. The answer list is rebuilt on every call, and the specialization is read at that
 * moment, so a Thief sees three answers and any other specialization sees two.
 */
val dragonEvent: () -> Event = {
    val answers = ArrayList<Answer>()
    answers.add(Answer( "Атаковать его пока он спит" ,
            {
                // Power is read when the player picks this answer, not when the event is built.
                // dragonEvent26Chain is different: there the threshold decides at build time
                // whether the fight answer is shown at all.
                when {
                    // Strictly greater than 13, so a full power of exactly 13 loses and leads to
                    // dragonEvent2. dragonEvent26Chain uses the same threshold for its fight
                    // answer, so keep the two checks in step.
                    GameManager.person.fullPower > 13 -> {
                        // A sleeping-dragon kill, so this path ends with
                        // afterTheDragonEvent(true).
                        GameManager.events.push(dragonEvent1())
                    }
                    else -> {
                        GameManager.events.push(dragonEvent2())
                    }
                }
            }
    ))
    answers.add(  Answer(
            "Разбудить его",
            {
                // Waking the dragon leads to the angry-dragon event. Its last answer pushes this
                // event again, so the player can go round this pair more than once.
                GameManager.events.push(dragonEvent26())
            }
    ))
    if( GameManager.person.specialization == Class.Thief) {
        // Only thieves get this third answer. Every branch of dragonEvent12 ends at
        // afterTheDragonEvent(false) through the chain that starts at dragonEvent19Chain.
        answers.add( Answer(
                "Прихватить себе немного золотых монет" ,
                {
                    GameManager.events.push(dragonEvent12())
                }
        ))
    }
    Event( "Вы замечаете дракона, спящего на горе из золотых монет. Возможно это немного банально, дракон и гора золота, но я решил не придумывать нечто новое. Что вы собираетесь делать?" ,answers )

}

/**
 * One of the kill endings. It passes true to afterTheDragonEvent, as dragonEvent10 does, while
 * dragonEvent25Chain passes false.
 */
val dragonEvent1: () -> Event = {
    Event(  "Вам удалось одолеть дракона пока он спал. Быстро как то получилось. На этом всё, его история закончена. Его тело и золотые монеты на которых он лежал превратились в камни." ,
            listOf(
                    Answer( "И что дальше?" ,
                            {
                                // true marks a kill; the chain ending at dragonEvent25Chain passes
                                // false for the same call.
                                GameManager.events.push(afterTheDragonEvent(true))
                            }

                    )
            )
    )
}

/**
 * A loss ending with a single answer. It pushes no follow-up event, so what happens next is left
 * to GameManager.
 */
val dragonEvent2Chain: () -> Event = {
    Event(  "Вам не удалось одолеть дракона пока он спит. Он проснулся и оказался сильнее вас. На экране пробежали логотипы \"Программисты прогрызли лучше\", \"studio-one.example\", \"studio-two.example\". Кстати, кажется, профессионалы так и сделали. ",
            listOf(
                    Answer( "Очень жаль" ,
                            {
                                // Health is zeroed before plusStep is called, so the step already
                                // sees a person with no health.
                                GameManager.person.health = 0
                                GameManager.plusStep()
                            }
                    )
            )
    )
}

/**
 * Reached only from the first answer of dragonEvent12. It is the longest way into the line that
 * runs through dragonEvent4Chain, dragonEvent5Chain and dragonEvent6Chain to dragonEvent7Chain.
 */
val dragonEvent3Chain: () -> Event = {
    Event(  "Вы запрыгиваете на дракона, и у вас не выходит ни атаковать, ни проснуться. Родственное." ,
            listOf(
                    Answer( "Ну тогда попробую атаковать спящего" ,
                            {
                                GameManager.events.push(dragonEvent4Chain())
                            }
                    )
            )
    )
}

/**
 * Reached only from dragonEvent3Chain; its single answer moves on one step.
 */
val dragonEvent4Chain: () -> Event = {
    Event(  "Кажется вас раскусили, хотя он всё еще притворяется спящим. Если нужно службу поддержки прошу сюда." ,
            listOf(
                    Answer( "Притворюсь спящим" ,
                            {
                                GameManager.events.push(dragonEvent5Chain())
                            }

                    )
            )
    )
}

/**
 * Reached from dragonEvent4Chain and directly from dragonEvent12, and it always continues to
 * dragonEvent6Chain.
 */
val dragonEvent5Chain: () -> Event = {
    Event(  "Похоже драконьей крови серьёзно перепил и уснул, ну пользуемся случаем." ,
            listOf(
                    Answer( "Нужно бить сильнее" ,
                            {
                                // Each event in this line has exactly one answer, so once entered
                                // the player walks it to dragonEvent7Chain with no branch.
                                GameManager.events.push(dragonEvent6Chain())
                            }

                    )
            )
    )
}

/**
 * Reached from dragonEvent5Chain, dragonEvent12 and dragonEvent16. It always continues to
 * dragonEvent7Chain.
 */
val dragonEvent6Chain: () -> Event = {
    Event(  "Когда я заваливал Фердинанда, постоянно приходилось добивать контрольным, иногда даже несколько раз." ,
            listOf(
                    Answer( "Комментария не комментирует" ,
                            {
                                // Every entry into dragonEvent6Chain, whether from
                                // dragonEvent5Chain, dragonEvent12 or dragonEvent16, passes
                                // through here.
                                GameManager.events.push(dragonEvent7Chain())
                            }

                    )
            )
    )
}

/**
 * Jumps ahead to dragonEvent19Chain, so this path joins the chain that ends with
 * afterTheDragonEvent(false).
 */
val dragonEvent7Chain: () -> Event = {
    Event(  "Он пробудился, порвал всех, и завалил на себя сайт." ,
            listOf(
                    Answer( "На пару дней" ,
                            {
                                // This skips dragonEvent17 and dragonEvent18Chain, which the
                                // portal path goes through, and joins that path at
                                // dragonEvent19Chain.
                                GameManager.events.push(dragonEvent19Chain())
                            }

                    )
            )
    )
}

/**
 * Reached only from the warrior branch of dragonEvent26Chain, and it always leads to dragonEvent10.
 */
val dragonEvent8Chain: () -> Event = {
    Event(  "Я скинул его сон, и прибежал. Иногда надо подгонять. И с соседями дружить. :) А то, вон, некоторые, даже поддержку не сообщают, чтобы их офис детской едой не радовали." ,
            listOf(
                    Answer( "Хрен от него отцепишься" ,
                            {
                                // The only way into dragonEvent10, so the warrior escape is the
                                // one escape that ends in a kill.
                                GameManager.events.push(dragonEvent10())
                            }

                    )
            )
    )
}

/**
 * Reached from the non-warrior escape in dragonEvent26Chain and the portal answer in dragonEvent12.
 * Both continue to dragonEvent17.
 */
val dragonEvent9Chain: () -> Event = {
    Event(  "Удалить драконьи стражи и Moodle" ,
            listOf(
                    Answer( "Хочется что то исправить" ,
                            {
                                // Both callers meet here and then share dragonEvent17 and
                                // dragonEvent18Chain before the long false-ending chain.
                                GameManager.events.push(dragonEvent17())
                            }

                    )
            )
    )
}

/**
 * A kill ending reached after waking the dragon, unlike dragonEvent1, which comes from attacking
 * it asleep. Both send true.
 */
val dragonEvent10: () -> Event = {
    Event(  "На этот раз вам удалось убить дракнона. Его тело и все золотые монеты на которых он лежал превратились в камень." ,
            listOf(
                    Answer( "И что дальше?" ,
                            {
                                GameManager.events.push(afterTheDragonEvent(true))
                            }

                    )
            )
    )
}

/**
 * A loss event with one answer that ends the same way as dragonEvent2Chain.
 */
val dragonEvent11: () -> Event = {
    Event(  "Дракон оказался сильнее вас, вам не удалось его победить." ,
            listOf(
                    Answer( "Очень жаль" ,
                            {
                                // Same ending as dragonEvent2Chain: health is zeroed first, then
                                // plusStep runs, and nothing is pushed.
                                GameManager.person.health = 0
                                GameManager.plusStep()
                            }

                    )
            )
    )
}

/**
 * The thief's event after taking the gold. All four answers are fixed, with no power or class
 * checks. Three of them join the dragonEvent3Chain to dragonEvent7Chain line at different points,
 * and the fourth goes to the portal path. All four lead into dragonEvent19Chain and so to
 * afterTheDragonEvent(false).
 */
val dragonEvent12: () -> Event = {
    Event(  "Кажется, вы взяли слишком много, трюк не удался, и теперь вам необходимо взять свои ноги в руки и бежать." ,
            listOf(
                    Answer( "Запрыгнуть на дракона" ,
                            {
                                // This entry goes through every step of the line:
                                // dragonEvent3Chain, then 4, 5, 6 and 7.
                                GameManager.events.push(dragonEvent3Chain())
                            }

                    ),
                    Answer( "Притвориться спящим" ,
                            {
                                // This entry skips dragonEvent3Chain and dragonEvent4Chain.
                                GameManager.events.push(dragonEvent5Chain())
                            }

                    ),
                    Answer( "Ударить дракона" ,
                            {
                                // This is the shortest entry into the line, leaving only
                                // dragonEvent6Chain and dragonEvent7Chain before the jump to
                                // dragonEvent19Chain.
                                GameManager.events.push(dragonEvent6Chain())
                            }

                    ),
                    Answer( "Бежать к порталу" ,
                            {
                                // The portal path runs dragonEvent9Chain, dragonEvent17,
                                // dragonEvent18Chain, then dragonEvent19Chain.
                                GameManager.events.push(dragonEvent9Chain())
                            }

                    )
            )
    )
}

/**
 * The tail strike costs 5 health before the story moves on. For example, 12 becomes 7. The
 * subtraction is applied as is, so 3 becomes -2 and play still continues to dragonEvent14.
 */
val dragonEvent13: () -> Event = {
    Event(  "Когда вы бежите к порталу дракон проснулся и ударил вас его хвостом." ,
            listOf(
                    Answer( "Ну такое" ,
                            {
                                // Health changes before the push, so the next event is built with
                                // the reduced value.
                                GameManager.person.health -= 5
                                GameManager.events.push(dragonEvent14())
                            }

                    )
            )
    )
}

/**
 * One answer leading on to dragonEvent15; this event has no side effects.
 */
val dragonEvent14: () -> Event = {
    Event(  "Ну, ээ, допустим, хвостом по экрану со своей монеткой. :)" ,
            listOf(
                    Answer( "Убью его такого пиратского" ,
                            {
                                GameManager.events.push(dragonEvent15())
                            }
                    )
            )
    )
}

/**
 * One answer leading on to dragonEvent16, which loops back into dragonEvent6Chain.
 */
val dragonEvent15: () -> Event = {
    Event(  "Вам удалось спрятаться в фальшфейер. Если что, то это - сшитый спальный мешок, с тоннелем. С Вас рассказ, как вы нашли дракона, и как он вас не увидел) " ,
            listOf(
                    Answer( "И пошел мерить за вашим мешочком)" ,
                            {
                                GameManager.events.push(dragonEvent16())
                            }

                    )
            )
    )
}

/**
 * Loops back to dragonEvent6Chain, so this path also ends in the chain from dragonEvent19Chain
 * rather than a kill ending.
 */
val dragonEvent16: () -> Event = {
    Event(  "Вы идете дальше ищите дракона, и возможно что вам повезёт найти его." ,
            listOf(
                    Answer( "А там беты встречу" ,
                            {
                                GameManager.events.push(dragonEvent6Chain())
                            }
                    )
            )
    )
}

/**
 * Reached only through dragonEvent9Chain. Its single answer continues the portal path.
 */
val dragonEvent17: () -> Event = {
    Event(  "Вы улетели на полицейском вертолете. Теперь это ваш дракон." ,
            listOf(
                    Answer( "Увольте теперь" ,
                            {
                                GameManager.events.push(dragonEvent18Chain())
                            }
                    )
            )
    )
}

/**
 * The last step that belongs only to the portal path; after it, that path merges with the one from
 * dragonEvent7Chain.
 */
val dragonEvent18Chain: () -> Event = {
    Event(  "Теперь предстоит разобраться с бюрократией, что бы он не начал жрать сотрудников и гостей." ,
            listOf(
                    Answer( "Он монетки ест" ,
                            {
                                GameManager.events.push(dragonEvent19Chain())
                            }
                    )
            )
    )
}

/**
 * Entered from dragonEvent7Chain and dragonEvent18Chain. This starts a straight run of seven
 * events, up to dragonEvent25Chain, each with one answer.
 */
val dragonEvent19Chain: () -> Event = {
    Event(  "Он послушно рычит и улыбается вместе со всеми. Больше дракон не тревожит жителей и гостей и принимает участие в праздниках." ,
            listOf(
                    Answer( "Интересно как там ему" ,
                            {
                                GameManager.events.push(dragonEvent20Chain())
                            }
                    )
            )
    )
}

val dragonEvent20Chain: () -> Event = {
    Event(  "Он столкнулся множеством проблемы." ,
            listOf(
                    Answer( "Он что сможет зимовку пережить" ,
                            {
                                // Straight link in the chain; nothing is read or changed besides
                                // the push.
                                GameManager.events.push(dragonEvent21Chain())
                            }
                    )
            )
    )
}

val dragonEvent21Chain: () -> Event = {
    Event(  "Снег, лень, холод, страх, сугробы, огонь." ,
            listOf(
                    Answer( "Нельзя же без антиобледенителя" ,
                            {
                                // Straight link; the player's only choice is to continue.
                                GameManager.events.push(dragonEvent22Chain())
                            }
                    )
            )
    )
}

val dragonEvent22Chain: () -> Event = {
    Event(  "Регулярная чистка огнезащитной смазкой и нужно ли это рассказывать?" ,
            listOf(
                    Answer( "Вот для этого нам и нужен Гном" ,
                            {
                                // Straight link to dragonEvent23Chain.
                                GameManager.events.push(dragonEvent23Chain())
                            }
                    )
            )
    )
}

val dragonEvent23Chain: () -> Event = {
    Event(  "Для Дракона купили кучу одежды, но он одеваться не хочет, ему нравятся \"силовые комбинезоны\"." ,
            listOf(
                    Answer( "Через парочку курсов и сам все поймёт" ,
                            {
                                // Straight link to dragonEvent24Chain.
                                GameManager.events.push(dragonEvent24Chain())
                            }
                    )
            )
    )
}

val dragonEvent24Chain: () -> Event = {
    Event(  "Он как раз проходит курс \"Управление взглядом\"." ,
            listOf(
                    Answer( "Там вообще зашибись" ,
                            {
                                // The next event is the last in the chain and the one that calls
                                // afterTheDragonEvent.
                                GameManager.events.push(dragonEvent25Chain())
                            }
                    )
            )
    )
}

/**
 * The only exit of the chain that runs from dragonEvent19Chain through dragonEvent24Chain. It
 * passes false, where the kill endings pass true.
 */
val dragonEvent25Chain: () -> Event = {
    Event(  "На курсе разбираются невролизация, отжим, аналоги, справедливость, убеждение.\n" +
            "Несколько семестров и закалённый дракон готов.\n" ,
            listOf(
                    Answer( "Три ега три!!!" ,
                            {
                                GameManager.events.push(afterTheDragonEvent(false))
                            }
                    )
            )
    )
}

/**
 * listOfNotNull drops only the null entries. The escape slot is never null, because both branches
 * of its if give an Answer, and the last answer is always present. Only the fight answer can be
 * missing. For example, fullPower 14 gives three answers and fullPower 13 gives two.
 * Specialization and power are both read when this event is built.
 */
val dragonEvent26Chain: () -> Event = {
    Event(  "Вы разбудили дракона, и теперь он очень зол и настроен весьма агрессивно. Если рядом телефон разряжен, то очередь вперёд идти дракона." ,
            // answers that do not apply to the current person are left out
            listOfNotNull(
                    if (GameManager.person.specialization == Class.Warrior)
                        Answer( "Сбежать собакой" ,
                                {

                                    // Warriors escape into dragonEvent8Chain, which leads to the
                                    // kill ending dragonEvent10. Both branches show the same label, so
                                    // the player cannot tell them apart.
                                    GameManager.events.push(dragonEvent8Chain())

                                })
                    else
                        Answer( "Сбежать собакой" ,
                                {

                                    // Every other specialization goes to dragonEvent9Chain, then
                                    // through dragonEvent17 and dragonEvent18Chain into the
                                    // chain from dragonEvent19Chain.
                                    GameManager.events.push(dragonEvent9Chain())
                                }),

                    if (GameManager.person.fullPower > 13)
                        Answer( "Борьба со сном" ,
                                {

                                    // There is no power check when the answer is picked, because
                                    // the answer exists only if fullPower was above 13 when the
                                    // event was built.
                                    GameManager.events.push(dragonEvent1())
                                })
                    else null,
                    Answer( "Уговорить дракона немного поспать" ,
                            {
                                // This calls dragonEvent afresh, so its answer list is rebuilt and
                                // the Thief check runs again with the current person.
                                GameManager.events.push(dragonEvent()) })
            )

    )
}
