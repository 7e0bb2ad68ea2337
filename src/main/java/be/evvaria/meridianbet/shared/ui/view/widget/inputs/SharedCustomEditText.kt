/*
 * An EditText with two setters: one for the hint text and one that replaces the background with a
 * drawable resource looked up through the context.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SharedCustomEditText(context: Context, attrs: AttributeSet) : EditText(context,attrs) {

    fun setHintText(hintText: String) {
        this.hint = hintText
    }

    fun setBackground(drawableResId: Int) {
        background = context.getDrawable(drawableResId)
    }
}
