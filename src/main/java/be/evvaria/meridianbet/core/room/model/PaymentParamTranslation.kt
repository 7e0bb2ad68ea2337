/*
 * Pairs a language key with the text that getTranslate matches against.
 */
package be.evvaria.meridianbet.core.room.model

data class PaymentParamTranslation(var key: String, var value: String)
