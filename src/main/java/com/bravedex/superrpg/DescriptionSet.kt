/*
 * Holds two lists of Russian adjectives: four in itDesc and eight in personDesc.
 */
package com.bravedex.superrpg

val itDesc = listOf(
    "захватывающее",
    "эпическое",
    "незабываемое",
    "масштабное"
)

val personDesc = listOf(
    "сексуальный",
    "красивый",
    "страшный",
    "необычный",
    "довольно высокий",
    "уродливый",
    "подозрительный",
    "великолепный",
)
