package callbacks

/** The callback of a payment flow still waiting for its result; DepositDialog clears it when it opens. */
object PaymentCallbackHolder {
    @JvmStatic
    var callback: EventCallback? = null
}
