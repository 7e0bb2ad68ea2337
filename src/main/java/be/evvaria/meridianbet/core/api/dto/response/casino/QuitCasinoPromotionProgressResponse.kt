/*
 * Carries an error code and a CasinoPromotionPayload, both read-only and each given a default
 * value at construction.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import mapper.Mapper

class QuitCasinoPromotionProgressResponse : Mapper<QuitCasinoPromotionProgressResponse, Unit> {

    val errorCode: String = ""
    val payload: CasinoPromotionPayload = CasinoPromotionPayload()

    override fun map(value: QuitCasinoPromotionProgressResponse) {
    }
}
