package dialogs

/** The web dialog that shows a payment page or its HTML (tag "ShowHtmlUrlDialog"). */
typealias ShowHtmlUrlDialog = app.webdialog.WebDialogFragment
