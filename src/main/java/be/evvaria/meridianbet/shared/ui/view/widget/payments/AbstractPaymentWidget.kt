package be.evvaria.meridianbet.shared.ui.view.widget.payments

/** A payment method's input row (text or choice), under the name the payment dialogs use. */
typealias AbstractPaymentWidget = app.payments.PaymentMethodWidget
