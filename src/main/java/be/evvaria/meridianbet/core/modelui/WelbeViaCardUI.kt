/*
 * Payment card details, with every field defaulted so an empty instance can be built.
 */
package be.evvaria.meridianbet.core.modelui

data class WelbeViaCardUI(
    val id: String = "",
    val accountId: String = "",
    val cardUniqueReference: String = "",
    val expirationDate: String = "",
    val maskedCardNumber: String = "",
    val paymentId: String = "",
    val token: String = "",
    val brand: String? = null
) {

    /**
     * Case-sensitive: true only when id is exactly "last".
     */
    fun isLastCard(): Boolean = id == "last"
}
