/*
 * Holds client-side payment settings, terms, and result HTML; every field is nullable and defaults
 * to null, so absent values stay null.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentClientParamsUI(
        val termsAndConditionsUrl: String? = null,
        val termsAndConditionsButton: Boolean? = null,
        val maxNumberOfSavedCards: Int? = null,
        val publicIntegrationKey: String? = null,
        val saveCardOption: Boolean? = null,
        val authenticityToken: String? = null,
        val errorHtml: String? = null,
        val successHtml: String? = null)
