/*
 * A TextInputEditText that loads the error drawable once, at construction, and keeps it in
 * iconError with fixed bounds.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import be.evvaria.meridianbet.common.AppResources
import com.google.android.material.textfield.TextInputEditText

class EditTextWithErrorCompound(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    var iconError: Drawable? = null

    init {
        setIconError(context)
    }

    private fun setIconError(context: Context) {
        val drawable = context.getDrawable(AppResources.drawable.error)
        iconError = drawable
        // The bounds are 46 by 46 pixels, not dp, so the icon's on-screen size depends on screen
        // density.
        drawable?.setBounds(0, 0, 46, 46)
    }
}
