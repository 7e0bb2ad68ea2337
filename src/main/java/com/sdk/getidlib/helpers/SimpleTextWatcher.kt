/*
 * Adapts TextWatcher to three optional lambdas, so a caller supplies only the callbacks it needs.
 * Each callback forwards its arguments unchanged, and when its lambda is null it does nothing.
 */
package com.sdk.getidlib.helpers

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    private val beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val afterChanged: ((Editable) -> Unit)? = null,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        afterChanged?.invoke(editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(charSequence, start, count, after)
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(charSequence, start, before, count)
    }
}
