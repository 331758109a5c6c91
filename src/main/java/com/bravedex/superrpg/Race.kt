/*
 * Defines four races, each with name forms plus power and mind bonuses that Person adds in.
 */
package com.bravedex.superrpg

enum class Race(val title: String, val who: String, val whom: String, val power: Int, val mind: Int) {

    Human("Человек","Человеком","Человека", 2, 1),
    Elf("Эльф","Эльфом","Эльфа", 0, 3),
    Orc("Орк","Орком","Орка", 3, 0),
    Dwarf("Гном","Гномом","Гнома", 1, 2),
}
