@file:JvmName("RegionKt")

package com.bravedex.superrpg

/**
 * These are the only regions listed as starting points. RogueHangout is the closest to
 * DragonMountain, three hops away via SlipperySlums and WitchSwamp.
 */
val regionForStart = listOf(
        Region.CalmGlade
    , Region.OldVillage
    , Region.RogueHangout
    , Region.ElvenForests
)

/**
 * Adjacency map from each region to its neighbours, each paired with an integer weight. Every
 * region is a key, and every listed edge has its reverse listed too. For example, CalmGlade to
 * OldVillage is 3 and OldVillage to CalmGlade is 3.
 */
val path = mapOf(
    Region.CalmGlade to listOf(Region.OldVillage to 3, Region.ElvenForests to 5, Region.LakeOfVirgins to 4)
    , Region.OldVillage to listOf(Region.CalmGlade to 3, Region.FightClub to 4, Region.LakeOfVirgins to 5, Region.RogueHangout to 3)
    , Region.ElvenForests to listOf(Region.CalmGlade to 5, Region.OrcCamp to 4, Region.LakeOfVirgins to 3)
    , Region.OrcCamp to listOf(Region.ElvenForests to 4, Region.DwarfMountains to 5, Region.LakeOfVirgins to 4)
    , Region.DwarfMountains to listOf(Region.OrcCamp to 5, Region.WitchSwamp to 5)
    , Region.LakeOfVirgins to listOf(Region.CalmGlade to 4, Region.OldVillage to 5, Region.ElvenForests to 3, Region.OrcCamp to 4)
    , Region.RogueHangout to listOf(Region.WizardsShop to 4, Region.SlipperySlums to 3, Region.FightClub to 4, Region.OldVillage to 3)
    , Region.WizardsShop to listOf(Region.RogueHangout to 4, Region.SlipperySlums to 3, Region.FightClub to 3, Region.BardsGuild to 2)
    , Region.FightClub to listOf(Region.WizardsShop to 3, Region.RogueHangout to 4, Region.OldVillage to 4, Region.BardsGuild to 2)
    , Region.BardsGuild to listOf(Region.WizardsShop to 2, Region.FightClub to 2)
    , Region.SlipperySlums to listOf(Region.WizardsShop to 3, Region.RogueHangout to 3, Region.WitchSwamp to 4)
    , Region.WitchSwamp to listOf(Region.DragonMountain to 3, Region.DwarfMountains to 5, Region.SlipperySlums to 4)
    , Region.DragonMountain to listOf(Region.WitchSwamp to 2)
)
