/*
 * Converts a decoded games reply into JalsaNoModel rows, one per game entry in source order. A
 * null images list becomes an empty list, and a null provider id becomes zero.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import mapper.Mapper

class JalsaNoResponse : Mapper<JalsaNoResponse, List<JalsaNoModel>> {
    val payload: VirtualGamePayload = VirtualGamePayload()

    override fun map(value: JalsaNoResponse): List<JalsaNoModel> {
        val jalsaNo = ArrayList<JalsaNoModel>()

        // When games is null, the safe call skips the loop and an empty list is returned.
        value.payload.games?.forEach {
            // Every row gets sectionId -1, whatever the game data holds.
            jalsaNo.add(
                JalsaNoModel(
                    id = it.id,
                    name = it.name,
                    slugUrl = it.slugUrl,
                    images = it.images ?: emptyList(),
                    favourite = it.favourite,
                    minBet = it.minBet,
                    maxBet = it.maxBet,
                    lines = it.lines,
                    casinoProviderName = it.casinoProviderName,
                    casinoProviderId = it.casinoProviderId ?: 0,
                    funMode = it.funMode,
                    displayOrder = it.displayOrder,
                    rtp = it.rtp,
                    url = it.url,
                    sectionId = -1,
                )
            )
        }
        return jalsaNo
    }
}
