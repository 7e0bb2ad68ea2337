package be.evvaria.meridianbet.shared.ui.view.widget.payments

/** The add-bank-account sheet, under the name the withdraw form uses. */
typealias CreateBankAccountBottomSheet = app.payments.CreateBankAccountDialog
