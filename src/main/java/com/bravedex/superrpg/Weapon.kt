/*
 * Weapon is an Equipment holding a title, power and mind values and a price, with eight ready-made
 * shared instances below.
 */
package com.bravedex.superrpg

/**
 * Arguments run title, power, mind, price; for example hammerOfDwarf gives power 4 and mind 1 for
 * a price of 100.
 */
class Weapon(override val title: String, override val power: Int, override val mind: Int, override val price: Int) : Equipment

val bladeOfGratitude = Weapon("Клинок благодарности", 1, 0, 30)

val hammerOfDwarf = Weapon("Молот грома", 4, 1, 100)

val goldenCane = Weapon("Золотая трость", 1, 2, 60)

val book = Weapon("Не приличная книга", 0, 3, 60)

val stealSword = Weapon("Стальной меч", 2, 0, 40)

val seducerWand = Weapon("Палка соблазнителя", 1, 1, 40)

val magicWand = Weapon("Волшебная палочка", 0, 2, 40)

val punisherSword = Weapon("Меч карателя", 3, 0, 60)
