/*
 * Pairs one virtual event with its games; the list defaults to empty but may also be null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

data class VirtualEventWithMarketsResponse(
    val galveBexModel: VirtualEventModel,
    val gameModel: List<GameModel>? = emptyList()
)
