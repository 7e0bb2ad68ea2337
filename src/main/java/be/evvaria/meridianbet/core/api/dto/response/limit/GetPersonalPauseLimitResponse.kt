/*
 * Builds a PersonalPauseLimitUI from the exclusion duration and the excluded-until value held in
 * the pause payload.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import mapper.Mapper

class GetPersonalPauseLimitResponse : Mapper<GetPersonalPauseLimitResponse, PersonalPauseLimitUI> {
    val payload = GetPersonalPauseLimitPayload()

    override fun map(value: GetPersonalPauseLimitResponse): PersonalPauseLimitUI {
        val exclusionDuration = payload.exclusionDuration
        val excludedUntil = payload.excludedUntil
        // The constructor takes excludedUntil first and exclusionDuration second, the reverse of
        // the order of the reads above.
        return PersonalPauseLimitUI(excludedUntil, exclusionDuration)
    }
}
