/*
 * An AutoCompleteTextView with two setters: one takes a drawable resource id for the background,
 * the other a plain string for the hint.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

class CustomAutocompleteTextView(context: Context?, attrs: AttributeSet?) :
    AutoCompleteTextView( context, attrs) {

    fun setBackground(drawable: Int) {
        background = context.getDrawable(drawable)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }
}
