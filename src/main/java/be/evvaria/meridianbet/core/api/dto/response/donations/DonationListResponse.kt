/*
 * A list of donation responses that also satisfies Mapper by returning the given list itself, with
 * no conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import mapper.Mapper

class DonationListResponse : ArrayList<DonationResponse>(), Mapper<DonationListResponse, DonationListResponse> {
    override fun map(value: DonationListResponse): DonationListResponse {
        return value
    }
}
