/*
 * Enum of four character classes, each carrying a Russian display title.
 */
package com.bravedex.superrpg

enum class Class(val title: String) {
    Thief("Вор"), Warrior("Воин"), Mag("Маг"), Bard("Бард")
}
