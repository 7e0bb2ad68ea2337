/*
 * Builds a flow of main-promo headers for the selected language, or for English when no stored
 * header matches it. The local store is queried once to check for any headers, then a
 * PromoHeaderFlow is built over the same source and wrapped in a FlowCollectorWrapper.
 */
package promo

import flow.FlowCollectorWrapper
import app.cache.flow.PromoRepository
import app.repository.PromoHeaderFlow
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import com.bumptech.glide.f_2
import java.util.Date

class PromoHeaderLoader(private val promoRepository: PromoRepository) : f_2(
) {
    suspend fun loadMainPromoHeaders() = run {
        val locale = LanguageUtil.selectedLanguage()
        val backUpLocale = "en"
        val sourceType = PromoHeaderRoom.SOURCE_MAIN_PROMO
        // Only whether this list is empty is used; the current time in milliseconds is passed with
        // the query.
        val allHeaders = promoRepository.localPromoDataSource.getPromoHeaders(locale, sourceType, Date().time)
        // Fall back to English when nothing is stored for the selected language
        with(PromoHeaderFlow(
            sourceType = sourceType,
            repository = promoRepository.localPromoDataSource,
            locale = if (allHeaders.isEmpty()) backUpLocale else locale
        )) {
            // The wrapper is what run returns, so the caller gets the wrapper and not the list.
            FlowCollectorWrapper(this)
        }
    }
}
