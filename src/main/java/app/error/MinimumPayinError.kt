package app.error

import app.errors2.PaymentError

/** The default payin entered is below the configured minimum payin. */
data class MinimumPayinError(val minimumPayin: Double) : PaymentError()
