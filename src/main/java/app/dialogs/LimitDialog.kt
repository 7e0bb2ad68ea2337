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
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.common.AppResources

/**
 * Shows message with two buttons. message must be set before the view is created.
 */
class LimitDialog : BaseLimitDialog() {

    var binding: CardProgressBinding? = null
    var message: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558460, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = 2131362032
        val firstButton = ViewBindings.findChildViewById<Button>(view, 2131362032)
        if (firstButton != null) {
            id = 2131362078
            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362078)
            if (secondButton != null) {
                id = 2131362768
                // The image and the container are only checked for presence and are not bound.
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362768) != null) {
                    id = 2131362779
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362779) != null) {
                        id = 2131363987
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131363987)
                        if (textView != null) {
                            val layout = view as ConstraintLayout
                            binding = CardProgressBinding(layout, firstButton, secondButton, textView, 1)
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
            val setButton = icon as Button
            setButton.text = localizedString(AppResources.string.limit_set)
            val cancelButton = card as Button
            cancelButton.text = localizedString(AppResources.string.limit_cancel)
            (content as TextView).text = message
            // Both buttons only close the dialog; neither passes a choice anywhere.
            setButton.setOnClickListener {
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
