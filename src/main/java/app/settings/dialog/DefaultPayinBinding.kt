package app.settings.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget

/** The views of the default pay-in form (layout/dialog_default_payin). */
class DefaultPayinBinding(
    private val rootLayout: ConstraintLayout,
    val inputPayin: DefaultEditTextWidget,
    val closeButton: ImageView,
    val resetButton: Button,
    val saveButton: Button,
    val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DefaultPayinBinding {
            val view = inflater.inflate(R.layout.dialog_default_payin, parent, false)
            if (attachToParent) parent?.addView(view)
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return DefaultPayinBinding(
                view as ConstraintLayout,
                find(R.id.default_payin_input),
                find(R.id.default_payin_close),
                find(R.id.default_payin_reset),
                find(R.id.default_payin_save),
                find(R.id.default_payin_progress),
            )
        }
    }
}
