package com.bravedex.superrpg

/**
 * Immutable: all four Equipment values are fixed at construction.
 */
class Armor(
    override val title: String,
    override val power: Int,
    override val mind: Int,
    override val price: Int,
) : Equipment
