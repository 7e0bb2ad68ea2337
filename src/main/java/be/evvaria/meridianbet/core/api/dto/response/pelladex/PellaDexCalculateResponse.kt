/*
 * Maps a calculate response to a PellaDexUI that carries the payload's price and its selection
 * count, which is zero when selections is null.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.modelui.PellaDexUI
import mapper.Mapper

class PellaDexCalculateResponse: Mapper<PellaDexCalculateResponse, PellaDexUI?> {
    val payload: PellaDexCalculatePayload = PellaDexCalculatePayload()
    override fun map(value: PellaDexCalculateResponse): PellaDexUI {
        return PellaDexUI(payload.price, payload.selections?.size ?: 0)
    }
}
