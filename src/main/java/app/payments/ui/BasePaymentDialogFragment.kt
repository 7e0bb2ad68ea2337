package app.payments.ui

/** The base of the card payment dialogs: the app's payment dialog. */
typealias BasePaymentDialogFragment = app.base.PaymentDialogFragment
