/*
 * Holds the hero's state. The full stats add base, race and equipment bonuses.
 */
package com.bravedex.superrpg

class Person (
    var weapon: Weapon? = null,
    var armor: Armor? = null,
    var race: Race? = null,
    var specialization: Class? = null,
    var health: Int = 3,
    var coins: Int = 0,
    val tags: MutableSet<Tag> = mutableSetOf(),
) {
    var mind = 0 //интеллект и сила
    var power = 0

    /**
     * With no race, the race term counts as -1, so an unequipped hero with base 0 reads -1.
     */
    val fullMind
        get() = mind + (race?.mind ?: -1) + (weapon?.mind ?: 0) + (armor?.mind ?: 0)

    val fullPower
        get() = power + (race?.power ?: -1) + (weapon?.power ?: 0) + (armor?.power ?: 0)
}

val listOfRace = listOf(Race.Human, Race.Elf, Race.Orc, Race.Dwarf)
val listOfClass = listOf(Class.Warrior, Class.Mag, Class.Thief, Class.Bard)
