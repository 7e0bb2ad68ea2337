/*
 * Edit field whose background is swapped by drawable resource id, with a red error variant chosen
 * by whether an attached list is open, and a hint set from a plain string.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import be.evvaria.meridianbet.common.AppResources

class AutocompleteCustomEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs, 0) {

    fun setBackground(drawable: Int) {
        background = context.getDrawable(drawable)
    }

    fun setErrorBackground(isRecyclerOpen: Boolean) {
        background = if (!isRecyclerOpen)
            context.getDrawable(AppResources.drawable.edit_text_row_red)
        else
            context.getDrawable(AppResources.drawable.edit_text_row_red_open)

    }

    fun setHintText(hintText: String) {
        hint = hintText
    }

}
