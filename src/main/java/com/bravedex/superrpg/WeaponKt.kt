@file:JvmName("WeaponKt")

package com.bravedex.superrpg

/**
 * Each weapon is one shared top-level instance. Because Weapon has only vals, no holder can change
 * the stats another holder sees.
 */
val bladeOfGratitude = Weapon("Клинок благодарности", 1, 0, 30)

val hammerOfDwarf = Weapon("Молот грома", 4, 1, 100)

val goldenCane = Weapon("Золотая трость", 1, 2, 60)

val book = Weapon("Не приличная книга", 0, 3, 60)

val stealSword = Weapon("Стальной меч", 2, 0, 40)

val seducerWand = Weapon("Палка соблазнителя", 1, 1, 40)

val magicWand = Weapon("Волшебная палочка", 0, 2, 40)

val punisherSword = Weapon("Меч карателя", 3, 0, 60)
