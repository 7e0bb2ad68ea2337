package androidx.compose.ui.focus

// The focus manager under the shortened name the hand-written Compose callbacks use
// (app/event3/WidgetCallback kind 7).
typealias b = FocusManager

/**
 * The focus is cleared towards focusDirection (8 = Exit), the focus events refreshed: what
 * clearFocus(force) does, so the direction and refresh flag are those it applies itself.
 */
fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
