package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

/** The saved phone numbers list of the number chooser. */
typealias ChoosePhoneNumberAdapter = app.payments.ui2.PaymentMethodsAdapter
