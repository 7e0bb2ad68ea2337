/*
 * Holds an optional address and tag, both null unless supplied.
 */
package be.evvaria.meridianbet.core.modelui

data class GetCoinspaidProviderDetailsUI(
    val address: String? = null,
    val tag: String? = null,
)
