/*
 * Supplies the two overrides of b for ConfirmPaymentActivity: a builds the launch Intent from a
 * request, and c turns the result code and returned Intent into a response, which may be null.
 */
package app.base

import android.content.Context
import android.content.Intent
import com.monri.android.activity.ConfirmPaymentActivity
import intent.b

internal class ConfirmPaymentContract : b<ConfirmPaymentActivity.Request, ConfirmPaymentActivity.Response?>() {

    override fun a(context: Context, input: ConfirmPaymentActivity.Request): Intent {
        return ConfirmPaymentActivity.createIntent(context, input)
    }

    override fun c(resultCode: Int, intent: Intent?): ConfirmPaymentActivity.Response? {
        return ConfirmPaymentActivity.parseResponse(resultCode, intent)
    }
}
