/*
 * Rewrites a card number field so its digits appear in groups of four with spaces between them,
 * and keeps the cursor at the end.
 */
package app.lorvanor

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardNumberFormatWatcher(val editText: EditText, val kind: Int) :
    TextWatcher {
    var isFormatting = false

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) = Unit
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Guards against running again while this method is still rewriting the text.
        if (isFormatting) return
        isFormatting = true
        val digits = editable.toString().replace(" ", "")
        val formatted = StringBuilder()
        for (i in digits.indices) {
            // For example, "123456789" becomes "1234 5678 9". Only spaces are stripped first, so
            // other characters stay.
            if (i > 0 && i % 4 == 0) formatted.append(' ')
            formatted.append(digits[i])
        }
        // Detaching the watcher stops setText from calling this method again.
        editText.removeTextChangedListener(this)
        editText.setText(formatted.toString())
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
        isFormatting = false
    }
}
