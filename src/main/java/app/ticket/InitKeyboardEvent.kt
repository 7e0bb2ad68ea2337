/*
 * Event that pairs a view with a field type string.
 */
package app.ticket

import android.view.View

data class InitKeyboardEvent(val view: View, val fieldType: String): JalvedorEvent() {
    override fun toString(): String = "OnInitKeyboard(view=$view, fieldType=$fieldType)"
}
