/*
 * Passes a jackpot update response unchanged to balanceStore's updateJackpotChannel, wrapped in
 * UpdateExpanseJackpotChannelValue.
 */
package app.socket

import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue

suspend fun ExpanseJackpotSocket.updateJackpot(response: JackpotUpdateResponse) {
    balanceStore.updateJackpotChannel(UpdateExpanseJackpotChannelValue(response))
}
