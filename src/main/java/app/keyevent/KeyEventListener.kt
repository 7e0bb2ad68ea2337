/*
 * Passes key events to two optional callbacks, wrapping each native event: the pre-event goes to
 * the secondary listener and the main event to the key listener.
 */
package app.keyevent

import android.view.KeyEvent
import app.node.NodeLink

class KeyEventListener : NodeLink(), KeyEventCallback {

    var keyListener: ((KeyEventWrapper) -> Boolean)? = null
    var secondaryKeyListener: ((KeyEventWrapper) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        // An unset listener reports the event as not consumed.
        return secondaryKeyListener?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyListener?.invoke(KeyEventWrapper(event)) ?: false
    }
}
