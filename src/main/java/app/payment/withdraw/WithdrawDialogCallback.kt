package app.payment.withdraw

/** The withdraw dialog's observers and list clicks, under the name the dialog uses. */
typealias WithdrawDialogCallback = WalletEventHandler
