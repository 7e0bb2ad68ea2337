/*
 * Edit field whose background can be replaced by a drawable resource id and whose hint can be set
 * from a plain string.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class AutocompleteEditText : EditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun setBackground(drawable: Int) {
        background = context.getDrawable(drawable)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }

}
