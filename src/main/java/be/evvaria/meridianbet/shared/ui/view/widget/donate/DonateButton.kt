/*
 * A custom ConstraintLayout that, once XML inflation finishes, inflates the donate_button layout
 * into itself, binds its image, label and touch area, and sets a translated label. Taps on the
 * touch area reach the `event` callback. `updateBackground` picks one of two drawables from the
 * active flag. Every method that reads `binding` needs onFinishInflate to have succeeded first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.ui.binding.DonateButtonBinding

class DonateButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Stays null until onFinishInflate finds every required child, so the `binding` getter throws
     * a NullPointerException before that.
     */
    private var _binding: DonateButtonBinding? = null
    private val binding: DonateButtonBinding
        get() = _binding!!
    /**
     * Receives the tapped touch-area view, and its return value is ignored.
     */
    var event: ((Any?) -> Any?)? = null
    val translator: (Int) -> String = StringResolver.resolveStringWithTag(context)
    internal var active: Boolean = true
    /**
     * Stores the flag and then swaps the drawable, for example false gives
     * bg_button_donate_disabled.
     */
    fun updateBackground(isActive: Boolean) {
        active = isActive
        if (active) {
            binding.donateLayout.setBackgroundResource(R.drawable.bg_donate_button)
        } else {
            binding.donateLayout.setBackgroundResource(R.drawable.bg_button_donate_disabled)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot false the root is not attached yet; addView then makes it this
        // widget's child.
        val root =
            LayoutInflater.from(context).inflate(R.layout.donate_button, this, false)
        addView(root)
        val layout = root as ConstraintLayout

        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.donate_button_image_view_3
        if (ViewBindings.findChildViewById<ImageView>(root, R.id.donate_button_image_view_3) != null) {
            missingId = R.id.option_row_registration_title_view
            val label = ViewBindings.findChildViewById<TextView>(root, R.id.option_row_registration_title_view)
            if (label != null) {
                missingId = R.id.touch_area
                val clickView = ViewBindings.findChildViewById<View>(root, R.id.touch_area)
                if (clickView != null) {
                    // The same layout fills both the root slot and the donate layout slot that
                    // updateBackground paints.
                    _binding = DonateButtonBinding(layout, layout, label, clickView)

                    binding.donateLabel.text = translator(R.string.label_donate)

                    // `event` is read at tap time, so it can be assigned after inflation.
                    binding.donateClickView.setOnClickListener { event?.invoke(it) }
                    return
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only records the flag and leaves the current drawable unchanged.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

}
