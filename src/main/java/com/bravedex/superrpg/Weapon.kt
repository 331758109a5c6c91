package com.bravedex.superrpg

/**
 * All four values are fixed vals set only at construction. Nothing here checks their range, so
 * zero or negative values are accepted.
 */
class Weapon(override val title: String, override val power: Int, override val mind: Int, override val price: Int) : Equipment
