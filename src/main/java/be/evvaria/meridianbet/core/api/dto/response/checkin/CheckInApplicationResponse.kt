/*
 * Holds a check-in application result whose properties can be set only inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

import mapper.Mapper

class CheckInApplicationResponse: Mapper<CheckInApplicationResponse, CheckInApplicationResponse>
{
    var id: String? = null
        private set
    var overallResult: OverallResult ? = null
        private set
    var processingState: String ? = null
        private set
    var servicesResults: ServiceResult ? = null
        private set

    /**
     * Mapping returns the argument unchanged, so the response serves as its own mapped type.
     */
    override fun map(value: CheckInApplicationResponse): CheckInApplicationResponse = value
}
