package com.bravedex.superrpg

/** Chooses the answer whose title starts with [title], as a player pressing its button. */
fun Event.press(title: String) = answers.first { it.title.startsWith(title) }.event()

fun Event.titles() = answers.map { it.title }

/** What the screen shows next, as MainActivity.updateUI asks for it. */
fun next() = GameManager.getEvent()
