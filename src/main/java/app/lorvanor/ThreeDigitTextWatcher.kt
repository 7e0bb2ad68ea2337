/*
 * Cuts any text in the field down to its first three characters.
 */
package app.lorvanor

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ThreeDigitTextWatcher(
    val editText: EditText,
    val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) = Unit
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        if (text.length > 3) {
            val truncated = text.substring(0, 3)
            // setText calls this method again, but the new text has only three characters, so the
            // check fails and the calls stop there.
            editText.setText(truncated)
            editText.setSelection(3)
        }
    }
}
