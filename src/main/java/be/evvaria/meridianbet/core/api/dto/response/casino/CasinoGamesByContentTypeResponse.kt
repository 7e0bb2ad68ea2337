/*
 * Gives the sections of a casino page.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import mapper.Mapper

class CasinoGamesByContentTypeResponse : Mapper<CasinoGamesByContentTypeResponse, List<Section>> {
    val payload: CasinoSectionsPayload = CasinoSectionsPayload()

    override fun map(value: CasinoGamesByContentTypeResponse): List<Section> {
        arrayListOf<Section>()
        // A missing casinoPage or missing sections list yields an empty list.
        return value.payload.casinoPage?.sections ?: listOf()
    }
}
