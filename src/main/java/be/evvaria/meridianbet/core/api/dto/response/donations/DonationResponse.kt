package be.evvaria.meridianbet.core.api.dto.response.donations

import java.util.Date

/** A donation campaign, as the donations site sends it. */
class DonationResponse {
    val id: Long = 0
    val website_id: String? = null
    val active: Boolean = false
    val visible: Boolean = false
    val positionId: Int = 1
    val status: String? = null
    val shortDescription: String? = null
    val longDescription: String? = null
    val firstName: String? = null
    val lastName: String? = null
    val transactionDetails: String? = null
    val image: String? = null
    val fullDescription: String? = null
    val predefinedMoneySteps: List<String> = emptyList()
    val termsLink: String? = null
    val donatedSum: Double = 0.0
    val urlSlug: String? = null
    val startDate: String? = null
    val endDate: String? = null
    val created_at: Date? = null
    val updated_at: Date? = null
    val currency_id: Long = 1
    val currency_iso4217: String? = null
}

/** Someone who gave to a campaign. */
class DonatorResponse {
    val id: Long = 0
    val firstName: String = ""
    val lastName: String = ""
    val money: String = ""
    val currency_iso4217: String? = null
}
