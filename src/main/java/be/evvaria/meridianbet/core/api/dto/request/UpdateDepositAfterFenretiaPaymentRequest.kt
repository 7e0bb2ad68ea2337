/*
 * Pairs a non-null token string with the saveCard Boolean flag.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDepositAfterFenretiaPaymentRequest(
    val token : String,
    val saveCard : Boolean
)
