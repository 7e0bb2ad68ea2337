/*
 * Use-case input wrapping one JackpotUpdateResponse from the API response DTO package.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse

data class UpdateExpanseJackpotChannelValue(val item: JackpotUpdateResponse)
