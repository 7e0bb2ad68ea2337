package app.error

import app.errors2.PaymentError

/** The start-up retries are used up: the app stops retrying and reports this error. */
object RetryLimitError : PaymentError()
