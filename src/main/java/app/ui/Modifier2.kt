package app.ui

/** The modifier a hand-written compose group takes and returns. */
typealias Modifier2 = androidx.compose.ui.Modifier
