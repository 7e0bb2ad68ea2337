/*
 * Builds a PromoHomeModel of header and static promo rows, with one list of each per locale found
 * in the response.
 */
package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoHomeModel
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import mapper.Mapper

class HomePromoResponse : HashMap<String, PromoResult>(), Mapper<HomePromoResponse, PromoHomeModel> {
    /**
     * Reads this instance's entries, not value's; an empty response yields a model with two empty
     * maps.
     */
    override fun map(value: HomePromoResponse): PromoHomeModel {
        val headers = hashMapOf<String, List<PromoHeaderRoom>>()
        val statics = hashMapOf<String, List<PromoStaticRoom>>()
        // Each key of the response is a locale
        this.entries.forEach { entry: MutableMap.MutableEntry<String, PromoResult> ->
            val locale = entry.key
            val promoResult = entry.value
            // Each header row is tagged with the main-promo source, which becomes part of its
            // primary key.
            headers[ locale ] = promoResult.items.map { item ->
                item.mapToPromoHeaderRoom( locale, PromoHeaderRoom.SOURCE_MAIN_PROMO )
            }
            // The index feeds the static row's primary key, so the first help entry for locale en
            // gets key 0-en.
            statics[ locale ] = promoResult.promoHelpDataArrayList.mapIndexed { index, promoHelpData ->
                promoHelpData.mapToPromoStaticRoom( locale, index )
            }
        }
        return PromoHomeModel( headers, statics )
    }
}
