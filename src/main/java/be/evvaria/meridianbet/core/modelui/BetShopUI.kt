/*
 * Display model for a bet shop, where the ids default to 0 and every other field defaults to null.
 */
package be.evvaria.meridianbet.core.modelui

data class BetShopUI(
    val betShopId: Long? = 0,
    val companyId: Long? = 0,
    val marketId: Long? = 0,
    val name: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val city: String? = null,
    val currency: String? = null,
    val paymentType: String? = null,
    val min: Double? = null,
    val max: Double? = null
) {
    /**
     * Prints city then street, such as "A, B"; a null part prints as "null".
     */
    override fun toString(): String = "$city, $street"
}
