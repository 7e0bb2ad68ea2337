package app.errors

import app.errors2.PaymentError

/**
 * The registration was reset, so the form starts over empty.
 */
object RegistrationReset : PaymentError()
