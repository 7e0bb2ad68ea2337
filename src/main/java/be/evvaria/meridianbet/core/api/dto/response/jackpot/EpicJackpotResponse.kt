/*
 * Maps a jackpot value and its currency range into a UI model. The value goes through a
 * double-amount formatter, and missing range bounds become empty strings. currencyRanges is
 * created non-null with the instance.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

import extensions.toFormatDoubleAmount
import mapper.Mapper

class EpicJackpotResponse : Mapper<EpicJackpotResponse, EpicJackpotUI> {

    var value: Double? = null
        private set

    val currencyRanges: CurrencyRange = CurrencyRange()

    override fun map(response: EpicJackpotResponse): EpicJackpotUI {
        return EpicJackpotUI(
            value = response.value.toFormatDoubleAmount(),
            bigJackpotValueFrom = response.currencyRanges.bigJackpotValueFrom.orEmpty(),
            bigJackpotValueTo = response.currencyRanges.bigJackpotValueTo.orEmpty()
        )
    }
}
