/*
 * Wraps a native Android key event; equality follows the wrapped event.
 */
package app.keyevent

import android.view.KeyEvent

data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
