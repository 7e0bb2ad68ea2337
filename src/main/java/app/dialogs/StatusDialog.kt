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
import be.evvaria.meridianbet.common.AppResources

/**
 * Shows message with a success or a failure image. onConfirm, if set, runs when OK is pressed.
 */
class StatusDialog : BaseStatusDialog() {

    var binding: WebCardBinding? = null
    var message: String = ""
    var showSuccess: Boolean = false
    /** showSuccess under the name the activity's toast sets it by. */
    var isSuccess: Boolean
        get() = showSuccess
        set(value) {
            showSuccess = value
        }
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558462, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = 2131362055
        val button = ViewBindings.findChildViewById<Button>(view, 2131362055)
        if (button != null) {
            id = 2131362627
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131362627)
            if (firstImage != null) {
                id = 2131362768
                val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131362768)
                if (secondImage != null) {
                    id = 2131362779
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362779) != null) {
                        id = 2131363987
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131363987)
                        if (textView != null) {
                            val layout = view as ConstraintLayout
                            // The container is only checked for presence and is not bound.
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
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val button = thirdView as Button
            button.text = localizedString(AppResources.string.button_ok)
            // Exactly one of the two images is visible: firstView when showSuccess is false,
            // fourthView when it is true.
            ViewUtils.setVisibleOrHidden(firstView as ImageView, !showSuccess)
            ViewUtils.setVisibleOrHidden(fourthView as ImageView, showSuccess)
            (secondView as TextView).text = message
            button.setOnClickListener {
                // The callback runs before dismiss; a null onConfirm is skipped.
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
