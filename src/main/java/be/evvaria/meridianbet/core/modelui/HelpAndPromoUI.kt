/*
 * Holds optional help and promotion URLs; either may be null.
 */
package be.evvaria.meridianbet.core.modelui

class HelpAndPromoUI(
    val helpUrl: String? = null,
    val promoUrl: String? = null,
)
