package app.payments.dialog

/** A payment dialog (any of them), as the owner of its view models. */
typealias PaymentDialog = app.base.PaymentDialogFragment
