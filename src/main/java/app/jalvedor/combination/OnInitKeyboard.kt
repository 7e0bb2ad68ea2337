/*
 * KeyboardEvent subtype wrapping an InputConnection, with data-class equality and copy.
 */
package app.jalvedor.combination

import android.view.inputmethod.InputConnection

data class OnInitKeyboard(val inputConnection: InputConnection) : KeyboardEvent()
