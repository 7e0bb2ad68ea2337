// Stand-in for the Monri payments SDK: the step that sends the player to a page the payment
// needs (3-D Secure) and hands the payment's result on when the page is done.
package com.monri.android.flows

import com.monri.android.ResultCallback
import com.monri.android.model.PaymentResult
import java.util.concurrent.atomic.AtomicInteger

class ActivityActionRequiredFlow(private val callback: ResultCallback<PaymentResult?>? = null) {
    /** How many times the page was opened. */
    val attempts = AtomicInteger()
    var redirectTo: String? = null
        private set

    fun handlePaymentResult(result: PaymentResult?) {
        callback?.onSuccess(result)
    }

    companion object {
        @JvmStatic
        fun g(flow: ActivityActionRequiredFlow): AtomicInteger = flow.attempts

        @JvmStatic
        fun i(flow: ActivityActionRequiredFlow, redirectTo: String, attempt: Int) {
            flow.redirectTo = redirectTo
        }

        @JvmStatic
        fun h(flow: ActivityActionRequiredFlow): ActivityActionRequiredFlow = flow
    }
}
