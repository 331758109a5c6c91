/*
 * Contract for gear: a title plus power, mind and price integers.
 */
package com.bravedex.superrpg

interface Equipment {
    val title: String
    val power: Int
    val mind: Int
    val price: Int
}
