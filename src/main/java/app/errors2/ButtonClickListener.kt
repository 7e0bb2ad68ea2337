package app.errors2

/**
 * The fingerprint login needs a fingerprint enrolled on the device.
 */
object ButtonClickListener : PaymentError()
