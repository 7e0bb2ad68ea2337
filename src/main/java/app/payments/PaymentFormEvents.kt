package app.payments

/** The amount row's event: the amount was changed. */
typealias AmountChangedEvent = paymentmethods.AmountChanged

/** A text field's event: its value was entered. */
typealias InputParameterChangedEvent = paymentmethods.OnValueEntered
