/*
 * Enumerates enemy modifiers, each with a title, a second name form used inside sentences, and
 * power and mind offsets that encounter checks add to an enemy's base values.
 */
package com.bravedex.superrpg.enemy

enum class EnemyDesc(
    val title: String,
    val who: String,
    val power: Int,
    val mind: Int,
) {
    Large("Большой", "Большого", 2, 0),
    Small("Маленький", "Маленького", -2, 0),
    Huge("Огромный", "Огромного", 3, 0),
    Great("Великолепный", "Великолепного", 5, 2),
    Smart("Умный", "Умного", 0, 2),
    Mad("Безумный", "Безумного", 0, -2),
    Lame("Хромой", "Хромого", -3, 0),
    Brainless("Безмозглый", "Безмозглого", 0, -4),
    Sneaky("Трусливый", "Трусливого", -1, 1),
}
