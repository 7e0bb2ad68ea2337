package fenretia.dialog

/** The base of the Fenretia deposit dialog: the app's payment dialog. */
typealias FenretiaBaseDialog = app.base.PaymentDialogFragment
