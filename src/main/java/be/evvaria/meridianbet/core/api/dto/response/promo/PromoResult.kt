/*
 * Holds one locale's promo items and the entries read from the help_promo key.
 */
package be.evvaria.meridianbet.core.api.dto.response.promo

import com.google.gson.annotations.SerializedName

class PromoResult {
    var items: ArrayList<PromoItem> = ArrayList()

    @SerializedName("help_promo")
    var promoHelpDataArrayList: ArrayList<PromoHelpData> = ArrayList()
}
