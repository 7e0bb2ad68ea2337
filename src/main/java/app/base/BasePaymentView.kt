package app.base

import app.errors2.PaymentError

/**
 * A screen that shows the progress of a request and its errors.
 */
interface BasePaymentView<B, M> {
    fun showProgress(show: Boolean)

    fun showError(error: PaymentError)
}
