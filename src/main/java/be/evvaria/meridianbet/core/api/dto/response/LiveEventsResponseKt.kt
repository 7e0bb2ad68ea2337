/*
 * Extension helpers turning response parts into room models, replacing null strings, booleans and
 * lists with empty or false defaults.
 */
@file:JvmName("LiveEventsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import be.evvaria.meridianbet.core.room.model.EventResultModel

/**
 * For listOf(2, 1) this returns 3; an empty list also gives 0.
 */
fun List<Int>?.calculateTotalGoals(): Int {
    if (this == null) {
        return 0 // Return 0 if the list is null
    }
    // Sum up the values in the list
    return this.sumOf { it }
}

fun EventBetRadar.mapToModel() = EventBetRadarModel(
    betradarId,
    locale ?: "",
    type ?: "",
    name ?: "",
    isUnifiedOutright ?: false,
)

/**
 * servingIndex passes through unchanged, nullable as received.
 */
fun EventResult.mapToModel() = EventResultModel(
    results ?: listOf(),
    periodScores ?: listOf(),
    redCards ?: listOf(),
    yellowCards ?: listOf(),
    corners ?: listOf(),
    servingIndex,
)
