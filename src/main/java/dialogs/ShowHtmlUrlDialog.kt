package dialogs

/** The web dialog that shows a payment page or its HTML (one class, webview.ShowHtmlUrlDialog). */
typealias ShowHtmlUrlDialog = webview.ShowHtmlUrlDialog
