package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import mapper.Mapper

class CasinoNavigationResponse : Mapper<CasinoNavigationResponse,List<CasinoNavigationModel>> {
    val payload: List<CasinoNavigationPayload> = listOf()

    /**
     * This gives one model per payload entry. Null page or item lists become empty.
     */
    override fun map(value: CasinoNavigationResponse): List<CasinoNavigationModel> {
        return value.payload.map {
            CasinoNavigationModel(
                it.displayOnPages.orEmpty(),
                it.items?.mapToGamesModel().orEmpty()
            )
        }
    }
}
