/*
 * An EditText that switches among unfocused, focused and error background drawables through named
 * helpers, all of which go through setBackground with a resource id. updateFocusBackground chooses
 * focused or unfocused from the current focus. The three set...State methods are aliases for the
 * matching show methods.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import be.evvaria.meridianbet.common.R

class SharedCustomEditText2(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    fun setHintText(hintText: String) {
        this.hint = hintText
    }

    fun setBackground(drawableResId: Int) {
        background = context.getDrawable(drawableResId)
    }

    /**
     * Errors are not taken into account: calling this while the error background shows replaces it
     * with the focused or unfocused one.
     */
    fun updateFocusBackground() {
        if (hasFocus()) {
            showFocusedBackground()
        } else {
            showUnfocusedBackground()
        }
    }

    fun showUnfocusedBackground() {
        setBackground(R.drawable.background_edit_text_unfocused)
    }

    fun showFocusedBackground() {
        setBackground(R.drawable.background_edit_text_focused)
    }

    fun showErrorBackground() {
        setBackground(R.drawable.payment_row_red)
    }

    // The names the focus listeners (app.text.FocusChangeHandler) call.
    fun setFocusedState() = showFocusedBackground()

    fun setDefaultState() = showUnfocusedBackground()

    fun setErrorState() = showErrorBackground()
}
