package app.chat.webview

/** Any of the chat package's web dialogs, as the close button's click handler dismisses it. */
typealias SimpleDialogFragment = androidx.fragment.app.DialogFragment
