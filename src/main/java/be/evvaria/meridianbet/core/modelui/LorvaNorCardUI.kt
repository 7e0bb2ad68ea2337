/*
 * Holds saved card details, each defaulting to an empty string, and formats a masked card number.
 */
package be.evvaria.meridianbet.core.modelui

data class LorvaNorCardUI(
    val referenceUuid: String = "",
    val firstSixDigits: String = "",
    val lastFourDigits: String = "",
    val expiryMonth: String = "",
    val expiryYear: String = "",
    val cardType: String = "",
    val cardHolder: String = "",
    val binBank: String = ""
) {
    /**
     * Shows only the first six and last four digits, with fixed xxx groups between them.
     */
    fun display(): String {
        return "$firstSixDigits-xxx-xxx-$lastFourDigits"
    }
}
