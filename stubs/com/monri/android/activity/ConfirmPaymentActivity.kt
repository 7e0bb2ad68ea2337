// Stand-in for the Monri payments SDK: its payment confirmation screen. The stand-in confirms
// nothing: it finishes at once with RESULT_CANCELED, which parseResponse reports as unpaid.
package com.monri.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class ConfirmPaymentActivity : Activity() {

    /** The payment to confirm: its id and the client secret the server handed out. */
    class Request(val paymentId: String, val clientSecret: String? = null)

    /** The outcome: paid only when the screen confirmed it. */
    class Response(val paymentId: String?, val paid: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_PAYMENT_ID, intent?.getStringExtra(EXTRA_PAYMENT_ID)))
        finish()
    }

    companion object {
        private const val EXTRA_PAYMENT_ID = "com.monri.android.PAYMENT_ID"

        @JvmStatic
        fun createIntent(context: Context, request: Request): Intent =
            Intent(context, ConfirmPaymentActivity::class.java).putExtra(EXTRA_PAYMENT_ID, request.paymentId)

        @JvmStatic
        fun parseResponse(resultCode: Int, intent: Intent?): Response? =
            intent?.let { Response(it.getStringExtra(EXTRA_PAYMENT_ID), resultCode == RESULT_OK) }
    }
}
