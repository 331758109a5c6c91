/*
 * Models the game world as a fixed set of regions and the weighted links between them. Each Region
 * constant holds four Russian forms of its display name, a provider of the region's event
 * factories, and the enemies listed as ignored for it. regionForStart picks the regions a game may
 * begin in. path gives, for every region, the neighbours one move away, with an integer weight per
 * link. DragonMountain can be reached only from WitchSwamp and offers no events.
 */
package com.bravedex.superrpg

import com.bravedex.superrpg.enemy.Enemy
import com.bravedex.superrpg.enemy.aristocrat
import com.bravedex.superrpg.enemy.bandit
import com.bravedex.superrpg.enemy.bear
import com.bravedex.superrpg.enemy.goblin
import com.bravedex.superrpg.enemy.golem
import com.bravedex.superrpg.enemy.player
import com.bravedex.superrpg.enemy.rabbit
import com.bravedex.superrpg.enemy.slime
import com.bravedex.superrpg.enemy.wanderingBard
import com.bravedex.superrpg.enemy.warrior
import com.bravedex.superrpg.events.BardsGuild.bardsGuildEvents
import com.bravedex.superrpg.events.CalmGlade.calmGladeEvents
import com.bravedex.superrpg.events.DwarfMountains.dwarfMountainsEvents
import com.bravedex.superrpg.events.ElvenForests.elvenForestsEvents
import com.bravedex.superrpg.events.FightClub.fightClubEvents
import com.bravedex.superrpg.events.LakeOfVirgins.lakeOfVirginsEvents
import com.bravedex.superrpg.events.OldVillage.oldVillageEvents
import com.bravedex.superrpg.events.OrcCamp.orcCampEvents
import com.bravedex.superrpg.events.RogueHangout.rogueHangoutEvents
import com.bravedex.superrpg.events.SlipperySlums.slipperySlumsEvents
import com.bravedex.superrpg.events.WitchSwamp.witchSwampEvents
import com.bravedex.superrpg.events.WizardsShop.wizardsShopEvents

/**
 * The four strings are grammatical cases of one name: what is nominative, goingTo dative, see
 * accusative and where genitive, so text can use the form a sentence needs without inflecting at
 * run time. events is a function rather than a list, so each call can build a fresh list of event
 * factories, and each inner function creates one Event on demand.
 */
enum class Region(val what: String
                  , val goingTo: String
                  , val see: String
                  , val where: String
                  , val events: () -> List<() -> Event>
                  , val ignoreEnemy: List<Enemy>
) {
    /**
     * Arguments follow the constructor order: the four name forms, the event-list provider
     * imported from the region's events object, then ignoreEnemy. Here CalmGlade ignores bandit,
     * golem and aristocrat.
     */
    CalmGlade("спокойная поляна"
            , "спокойной поляне"
            , "спокойную поляну"
            , "спокойной поляны"
            , calmGladeEvents
            , listOf(bandit, golem, aristocrat)
    ),
    OldVillage("старая деревня"
            , "старой деревне"
            , "старую деревню"
            , "старой деревни"
            , oldVillageEvents
            , listOf(golem, aristocrat)
    ),
    ElvenForests("эльфийские леса"
            , "эльфийским лесам"
            , "эльфийские леса"
            , "эльфских лесов"
            , elvenForestsEvents
            , listOf(warrior, player)
    ),
    OrcCamp("орочий лагерь"
            , "орочьему лагерю"
            , "орочий лагерь"
            , "орочьего лагеря"
            , orcCampEvents
            , listOf(aristocrat, player, wanderingBard, rabbit)
    ),
    DwarfMountains("гномьи горы"
            , "гномьим горам"
            , "гномьи горы"
            , "гномьей горы"
            , dwarfMountainsEvents
            , listOf(bandit, aristocrat, wanderingBard, slime, bear, rabbit)
    ),
    LakeOfVirgins("озеро девственниц"
            , "озеру девственниц"
            , "озеро девственниц"
            , "озера девствениц"
            , lakeOfVirginsEvents
            , listOf(aristocrat)
    ),
    RogueHangout("разбойничий притон"
            , "разбойничьему притону"
            , "разбойничий притон"
            , "разбойничьего притона"
            , rogueHangoutEvents
            , listOf(rabbit, bear, golem, slime, wanderingBard)
    ),
    WizardsShop("лавка волшебника"
            , "лавке волшебника"
            , "лавку волшебника"
            , "лавки волшебника"
            , wizardsShopEvents
            , listOf(rabbit, bear, slime)
    ),
    FightClub("бойцовский клуб"
            , "бойцовскому клубу"
            , "бойцовский клуб"
            , "бойцовского клуба"
            , fightClubEvents
            , listOf(rabbit, bear, slime, goblin, golem)
    ),
    /**
     * goingTo and where hold the same string, because the dative and genitive of "гильдия"
     * coincide.
     */
    BardsGuild("гильдия бардов"
            , "гильдии бардов"
            , "гильдию бардов"
            , "гильдии бардов"
            , bardsGuildEvents
            , listOf(rabbit, bear, slime, goblin, golem)
    ),
    SlipperySlums("скользкие трущобы"
            , "скользким трущобам"
            , "скользкие трущобы"
            , "скользких трущоб"
            , slipperySlumsEvents
            , listOf(rabbit, bear, goblin, golem)
    ),
    WitchSwamp("ведьмино болото"
            , "ведьминому болоту"
            , "ведьмино болото"
            , "ведьминого болота"
            , witchSwampEvents
            , listOf(rabbit, bear, aristocrat, player)
    ),

    /**
     * The events lambda returns an empty list, so DragonMountain supplies no events, and its
     * ignoreEnemy is allEnemy rather than a hand-picked list.
     */
    DragonMountain("драконья гора"
            , "драконьей горе"
            , "драконью гору"
            , "драконьей горы"
            , { listOf() }
            , allEnemy
    );
}

/**
 * Candidate starting regions; DragonMountain is not among them, since it is reached only through
 * WitchSwamp.
 */
val regionForStart = listOf(
        Region.CalmGlade
    , Region.OldVillage
    , Region.RogueHangout
    , Region.ElvenForests
)

/**
 * Adjacency map with one entry per Region, each a list of neighbour-to-weight pairs. Every link is
 * listed from both ends, and the weights match both ways except WitchSwamp to DragonMountain, 3,
 * against 2 back. Example: from CalmGlade the neighbours are OldVillage 3, ElvenForests 5 and
 * LakeOfVirgins 4. A get on this map yields null only for a Region without a key, and all thirteen
 * constants have one.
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
