/*
 * Armor is Equipment with a title, power, mind and price, and six preset armors are declared as
 * top-level values.
 */
package com.bravedex.superrpg

class Armor(
    override val title: String,
    override val power: Int,
    override val mind: Int,
    override val price: Int,
) : Equipment

/**
 * Arguments run title, power, mind, price: here power 2, mind 1, price 60.
 */
val banditArmor = Armor("Шмотьё бандюгана", 2, 1, 60)
val slipperySuit = Armor("Скользкий костюм", 1, 2, 60)
val seducerArmor = Armor("Костюм соблазнителя", 1, 1, 40)
val wizardsMantle = Armor("Мантия чародея", 0, 3, 60)
val ironArmor = Armor("Железный доспех", 3, 0, 60)
val leatherJacket = Armor("Кожанная куртка", 2, 0, 40)
