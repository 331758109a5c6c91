/*
 * Plain enum of marker flags; the constants carry no data, only their names and ordinals.
 */
package com.bravedex.superrpg

/**
 * Reordering or inserting constants shifts the ordinal of every constant after them.
 */
enum class Tag {
    Popular
    , DragonSlayer
    , NoKillDragon
    , BigAndScary
    , Cursed
    , Aware
    , Crazy
    , QuickLegs
    , ResolvedTheConflict
    , SpeakerToAnimals
    , ChildSavior
    , RingOfTheUnderworld
    , Criminal
    , golem
    , bear
    , slime
    , elderScroll
    , elderScrollEnd
    , strangeBrew
    , strangeBrewEnd
    , orcCamp
    , catQ
    , catQF
    , catQF1
    , catQEnd
    , mind1
    , mind2
    , mind3
    , mind4
    , mind5
    , power1
    , power2
    , power3
    , power4
    , power5
}
