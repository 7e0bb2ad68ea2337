/*
 * Pairs a payment id string with an integer location id for a withdrawal.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PaymentWithdrawLocationValue(val paymentId:String,val locationId:Int)
