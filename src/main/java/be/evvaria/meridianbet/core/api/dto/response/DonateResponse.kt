/*
 * Maps a donate response to itself, so callers read successfulDonationMessage, which may be null,
 * from the result.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class DonateResponse: Mapper<Any?, Any?> {
    var successfulDonationMessage: String? = null
        private set

    override fun map(o: Any?): Any? {
        return map(o as DonateResponse)
    }

    fun map(value: DonateResponse) = value
}
