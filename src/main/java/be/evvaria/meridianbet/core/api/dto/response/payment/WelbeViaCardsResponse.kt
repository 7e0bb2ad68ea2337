/*
 * Maps a saved-card response into UI card models, one per token entry.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import mapper.Mapper

class WelbeViaCardsResponse : Mapper<WelbeViaCardsResponse, List<WelbeViaCardUI>> {
    val tokens: List<WelbeViaCardResponse>? = null

    override fun map(value: WelbeViaCardsResponse): List<WelbeViaCardUI> {
        // Uses this instance's tokens, not value's; null tokens yield an empty list.
        return tokens?.map { it.mapToUI() } ?: emptyList()
    }
}
