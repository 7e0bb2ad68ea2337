package web

/** The web client of the donation description page (kind 9: its read-more/less links). */
typealias PageWebClient = app.chat.webview.ChatWebViewClient
