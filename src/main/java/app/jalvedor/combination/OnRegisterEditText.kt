/*
 * KeyboardEvent subtype wrapping an EditText, with data-class equality and copy.
 */
package app.jalvedor.combination

import android.widget.EditText

data class OnRegisterEditText(val editText: EditText) : KeyboardEvent()
