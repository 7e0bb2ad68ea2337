/*
 * Holds one donation campaign's display data, with every field defaulted so an instance can be
 * built empty; whether the campaign is complete is read only from the status string.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.Date

data class DonationUI(
    val id: Long = 0,
    val websiteId: String = "",
    val active: Boolean = false,
    val visible: Boolean = false,
    val positionId: Int = 1,
    val status: String = "",
    val shortDescription: String = "",
    val longDescription: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val transactionDetails: String = "",
    val image: String = "",
    val fullDescription: String = "",
    val predefinedMoneySteps: List<String> = emptyList(),
    val termsLink: String = "",
    val donatedSum: Double = 0.0,
    val urlSlug: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val currencyId: Long = 1,
    val currencyIso: String = "",
) {
    /**
     * True only when status exactly matches FINISHED, case included; any other value, the empty
     * default among them, counts as not finished.
     */
    val isFinished: Boolean
        get() = status == FINISHED

    companion object {
        const val FINISHED = "FINISHED"
        const val IN_PROGRESS = "IN_PROGRESS"
    }
}
