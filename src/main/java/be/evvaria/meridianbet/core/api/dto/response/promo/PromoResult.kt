package be.evvaria.meridianbet.core.api.dto.response.promo

import Za.b

class PromoResult {
    /**
     * Both lists start empty rather than null.
     */
    var items: ArrayList<PromoItem> = ArrayList()

    @b("help_promo")
    var promoHelpDataArrayList: ArrayList<PromoHelpData> = ArrayList()
}
