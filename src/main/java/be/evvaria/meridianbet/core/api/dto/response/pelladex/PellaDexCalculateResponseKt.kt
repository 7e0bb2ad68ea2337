/*
 * Turns a PellaDex game payload into Room GameModel rows, one for each market that has selections,
 * each carrying SelectionModels built from that market's selections. mapToModel drives the flow:
 * for each market it takes ids from the first selection and derives names and headers from the
 * payload's marketType. It then calls generateSelections, which maps every selection through
 * mapToSelectionModel. When the market has an over/under or handicap value, generateSelections
 * also appends the extra selection from getFakeSelection. Each game also gets a search tag built
 * from all of its selection names.
 */
@file:JvmName("PellaDexCalculateResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.pelladex

import Logger2.AppConfigHolder
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel

fun PellaDexGamePayload.mapToModel(): List<GameModel> {
    return buildList {
        markets?.forEach { game ->
            // Markets without selections are skipped
            if (game.selections.isNullOrEmpty()) return@forEach
            // Market and event ids come from the first selection; the emptiness check above means
            // that selection exists, so the 0L fallback is not reached.
            val marketId = game.selections?.let {
                it[0].marketId
            } ?: 0L
            val eventId = game.selections?.let {
                it[0].eventId
            } ?: 0L
            val isPlayerMarket = (marketType == "PLAYER_MARKET")

            // Player markets join the payload and market names with a space, so "Goals" and
            // "Smith" give "Goals Smith"; other markets use the payload name, falling back to the
            // market name.
            val marketName = if (isPlayerMarket) {
                "${this@mapToModel.marketName ?: ""} ${game.name ?: ""}"
            } else {
                this@mapToModel.marketName ?: game.name ?: ""
            }
            val favoriteMarket = (game.ou != null || game.handicap != null)
            // Handicap takes precedence over over/under: handicap -1.5 with ou 2.5 gives the value
            // -1.5 and the label "HD".
            val headerName = game.handicap ?: game.ou
            val overUnder = if (game.handicap != null) "HD" else if (game.ou != null) "OU" else ""

            val teamName = game.name ?: ""
            val groupName = this@mapToModel.marketName
            val selections = generateSelections(this@mapToModel, game, marketName)
            val column = game.selections?.size ?: 0

            val groupId = gameTemplateId
            // Non-player markets are grouped by market name and template id, so "Winner" with
            // template 12 gives "Winner-12".
            val groupHeader = if (marketType == "PLAYER_MARKET") {
                this@mapToModel.marketName ?: ""
            } else {
                "${game.name ?: ""}-${gameTemplateId}"
            }
            val marketTypeText = marketType ?: "REGULAR"
            // Early payout needs both the payload flag and the app config flag to be true; a null
            // config turns it off.
            val earlyPayout = isEarlyPayout == true && AppConfigHolder.config?.enableEarlyPayout == true
            val gameSelectionSearchTag =
                game.selections?.let { mapGameSelectionSearchTagFromSelections(it) } ?: ""

            add(
                GameModel(
                    gameId = marketId,
                    hasOverUnderHandicap = favoriteMarket,
                    overUnderHandicapValue = headerName,
                    overUnderHandicapName = overUnder,
                    active = true,
                    gameName = teamName,
                    selections = selections,
                    selectionsSize = column,
                    templateId = groupId,
                    0,
                    eventId = eventId,
                    outrightId = "",
                    marketGroupName = groupName,
                    marketType = marketTypeText,
                    parentGroup = groupHeader,
                    favourite = null,
                    true,
                    hasEarlyPayout = earlyPayout,
                    gameSelectionSearchTag = gameSelectionSearchTag,
                )
            )
        }
    }
}

fun generateSelections(
    mainPayload: PellaDexGamePayload,
    game: PellaDexGameMarketPayload,
    marketName: String,
): List<SelectionModel> {
    return buildList {
        game.selections?.let { selections ->
            if (selections.isNotEmpty()) {
                selections.forEach {
                    add(it.mapToSelectionModel(mainPayload, marketName))
                }
                // Copies the built selections so the extra selection can be appended; the return
                // here leaves generateSelections directly because buildList is inline.
                val mutableList = mutableListOf<SelectionModel>()
                mutableList.addAll(this)
                if (game.ou != null || game.handicap != null) {
                    mutableList.add(game.getFakeSelection())
                }
                return mutableList
            }
        }
        return emptyList()
    }
}

fun PellaDexGameMarketPayload.getFakeSelection(): SelectionModel {
    // Ids fall back to 0 when the market has no selections; the price field holds the handicap, or
    // the over/under value when there is no handicap.
    val firstSelection = selections?.takeIf { it.isNotEmpty() }?.get(0)
    val isHandicap = handicap != null
    val isOu = ou != null
    return SelectionModel(
        id = "10000-${firstSelection?.marketId}",
        name = if (isHandicap) "HD" else if (isOu) "OU" else "",
        price = handicap ?: ou ?: 0.0,
        inTicket = false,
        displayOrder = 10000,
        gameId = firstSelection?.marketId ?: 0,
        eventId = firstSelection?.eventId ?: 0,
        isFake = true, // Fake selection
        oddsChange = 5,
        state = "ACTIVE"
    )
}

/**
 * The selection id becomes the display order; a null selectionId gives 0.
 */
fun PellaDexGameSelectionPayload.mapToSelectionModel(
    mainPayload: PellaDexGamePayload,
    marketName: String,
): SelectionModel {
    return SelectionModel(
        id = "${eventId}_${marketId}_${selectionId}",
        name = selectionName ?: "",
        price = price ?: 0.0,
        inTicket = false,
        displayOrder = selectionId?.toInt() ?: 0,
        gameId = marketId ?: 0,
        eventId = eventId ?: 0,
        isFake = false,
        oddsChange = 5,
        state = "ACTIVE",
        "ACTIVE",
        gameName = gameName,
        gameTemplateId = mainPayload.gameTemplateId,
        ou = ou,
        handicap = handicap,
        selectionId = selectionId,
        betRadarMarketId = betRadarMarketId,
        betRadarSpecifier = betRadarSpecifier,
        betRadarOutcomeId = betRadarOutcomeId,
    )
}

fun mapGameSelectionSearchTagFromSelections(selections: List<PellaDexGameSelectionPayload>): String =
    buildString {
        // Each name is followed by a semicolon, and a null name leaves just the separator, so "1",
        // null, "2" gives "1;;2;".
        selections.forEach {
            append(
                it.selectionName.orEmpty().let { "$it;" }
            )
        }
    }
