/*
 * Builds a game launch model from the payload's fields. Null strings become empty strings, and
 * sdkParams is flattened into string values by mapToStrings.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel
import mapper.Mapper

class CasinoGameLaunchResponse : Mapper<CasinoGameLaunchResponse, CasinoGameLaunchModel> {
    val payload: CasinoGameLaunchPayload = CasinoGameLaunchPayload()

    override fun map(value: CasinoGameLaunchResponse): CasinoGameLaunchModel {
        return CasinoGameLaunchModel(
            payload.responseType.orEmpty(),
            payload.url.orEmpty(),
            payload.html.orEmpty(),
            payload.sessionToken.orEmpty(),
            payload.sdkParams.mapToStrings()
        )
    }
}
