/*
 * Converts single-event response parts into Room models. Game groups get 1-based display orders
 * and random ids. Each games block is flattened into GameModels, numbered from 1 within its block.
 * Each game's selections become SelectionModels plus a semicolon-joined search tag. Ticket
 * membership comes from NotificationSettings.isSelected, and early payout needs both the market
 * flag and enableEarlyPayout in AppConfigHolder.
 */
@file:JvmName("SingleEventResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import Logger2.AppConfigHolder
import app.betting.notify.NotificationSettings
import android.util.Log
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import java.util.UUID

/**
 * Order follows list position from 1, so the third group gets displayOrder 3.
 */
fun List<GameGroupResponse>.mapToGameGroupModel(sportId: Long): List<GameGroupModel> {
    return this.mapIndexed { index, value ->
        return@mapIndexed value.mapToModel(sportId, index + 1)
    }
}

fun GameGroupResponse.mapToModel(sportId: Long, orderNumber: Int): GameGroupModel {
    // A new random UUID is drawn on each call, so mapping the same group twice gives different
    // ids. The name serves as both key and groupName and is empty when null.
    return GameGroupModel(
        id = UUID.randomUUID().toString(),
        key = this.name ?: "",
        sportId = sportId,
        groupName = this.name ?: "",
        templateIds = this.gameTemplateIds,
        displayOrder = orderNumber
    )
}

/**
 * Concatenates the games of all blocks in input order. Numbering restarts at 1 in each block.
 */
fun List<EventGamesResponse>.mapToModel(eventId: Long, eventState: String): List<GameModel> {
    val models = mutableListOf<GameModel>()
    this.forEach { response ->
        val modelsTemp = response.mapToModel(eventId, eventState)
        models.addAll(modelsTemp)
    }
    return models
}

fun EventGamesResponse.mapToModel(eventId: Long, eventState: String): List<GameModel> {

    // A null games list yields no models, and a missing marketType becomes REGULAR.
    return this.games?.mapIndexed { index, value ->
        value.mapToModel(
            gameTemplateId,
            index + 1,
            eventId,
            eventState,
            marketGroupName,
            marketType ?: "REGULAR",
            favorite
        )
    } ?: emptyList()
}

fun GameResponse.mapToModel(
    templateId: Long,
    orderNumber: Int,
    eventId: Long,
    eventState: String,
    marketGroupName: String? = null,
    marketType: String = "REGULAR",
    favorite: Boolean? = false
): GameModel {
    Log.e("mapToModelGame", "${marketGroupName.toString()}")

    return GameModel(
        gameId = marketId ?: 0L,
        hasOverUnderHandicap = this.handicap != null || this.overUnder != null,
        overUnderHandicapValue = handicap ?: overUnder,
        active = true,
        gameName = name ?: "",
        selections = mapToSelections(selections ?: emptyList(), eventState),
        selectionsSize = selections?.size ?: 0,
        templateId = templateId,
        orderNumber = orderNumber,
        eventId = eventId,
        overUnderHandicapName = if (this.handicap != null) "HD" else if (this.overUnder != null) "OU" else "",
        marketGroupName = marketGroupName,
        marketType = marketType,
        parentGroup = if (marketGroupName != null) "$marketGroupName-$templateId" else "${name}-${templateId}",
        favourite = favorite,
        hasEarlyPayout = this.isEarlyPayout == true && AppConfigHolder.initialConfiguration?.enableEarlyPayout == true,
        gameSelectionSearchTag = mapGameSelectionSearchTagFromSelections(selections ?: emptyList())
    )
}

/**
 * Here displayOrder is 0-based, unlike game order numbers. Every selection gets eventId 1L and
 * oddsChange 5, and gameId is -1 when the market is missing.
 */
fun mapToSelections(list: List<EventSingleSelectionResponse>, eventState: String): List<SelectionModel> {
    return list.mapIndexed { index, value ->
        SelectionModel(
            id = value.selectionId,
            name = value.name ?: "",
            price = value.price ?: 0.0,
            inTicket = NotificationSettings.isSelected(value.selectionId),
            displayOrder = index,
            gameId = value.market?.marketId ?: -1,
            eventId = 1L,
            oddsChange = 5,
            state = value.state ?: "",
            eventState = eventState,
        )
    }
}

/**
 * Each name is followed by a semicolon, so names 1, X, 2 give "1;X;2;". A null name adds only ";".
 */
fun mapGameSelectionSearchTagFromSelections(selections: List<EventSingleSelectionResponse>): String {
    var searchTag = ""
    selections.forEach {
        searchTag += (it.name ?: "") + ";"
    }
    return searchTag
}
