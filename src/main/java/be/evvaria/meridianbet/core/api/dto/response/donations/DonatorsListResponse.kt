/*
 * A list of donator responses whose map returns the passed list as it is, with no conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import mapper.Mapper

class DonatorsListResponse : ArrayList<DonatorResponse>(), Mapper<DonatorsListResponse, DonatorsListResponse> {
    override fun map(value: DonatorsListResponse): DonatorsListResponse {
        return value
    }

}
