package app.payments.ui

import app.errors2.PaymentError

/** The player's reference at the payment providers (his account id), read when the deposit list opens. */
data class DepositMerchantUI(val merchantId: String?)

/** A finished deposit as the deposit list takes it: whether it went through, and the provider's answer. */
data class DepositTokenUI(val success: Boolean, val data: Any?)

/** What a deposit brought the list: the coupon codes it earned (code name to code) and the error that keeps it open. */
data class DepositOutcomeUI(val map: Map<String, String>?, val depositError: PaymentError?)
