/*
 * Shows a status dialog with a message, an OK button and one of two images chosen by showSuccess.
 * The caller sets message, showSuccess (or its alias isSuccess) and optionally onConfirm before
 * the view is created. onCreateView collects the views into binding, and onViewCreated applies the
 * values to them. The OK button runs onConfirm first and then dismisses.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.WebCardBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources

class StatusDialog : BaseStatusDialog() {

    var binding: WebCardBinding? = null
    var message: String = ""
    /**
     * Read only in onViewCreated, so it must be set before the view is created to take effect.
     */
    var showSuccess: Boolean = false
    /** showSuccess under the name the activity's toast sets it by. */
    var isSuccess: Boolean
        get() = showSuccess
        set(value) {
            showSuccess = value
        }
    /**
     * Optional; when null, the OK button only dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_status, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = R.id.layout_enable_notification_button
        // Each lookup stores its id first, so the exception reports the first view that is
        // missing.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button)
        if (button != null) {
            id = R.id.image_view
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
            if (firstImage != null) {
                id = R.id.layout_limit_image_view_3
                val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_limit_image_view_3)
                if (secondImage != null) {
                    id = R.id.layout_account_verification_constraint_layout_3
                    // Only checked for presence; this layout is not kept in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                        id = R.id.message
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (textView != null) {
                            // The inflated root must be a ConstraintLayout or this cast throws.
                            val layout = view as ConstraintLayout
                            binding = WebCardBinding(layout, button, firstImage, secondImage, textView, 0)
                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val button = thirdView as Button
            button.text = localizedString(AppResources.string.button_ok)
            // The two images get opposite flags, so exactly one of them receives true: firstView
            // when showSuccess is false, fourthView when it is true.
            ViewUtils.setVisibleOrHidden(firstView as ImageView, !showSuccess)
            ViewUtils.setVisibleOrHidden(fourthView as ImageView, showSuccess)
            (secondView as TextView).text = message
            button.setOnClickListener {
                // Invoked before dismiss, while the dialog is still attached.
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
