/*
 * Shows a message dialog with two buttons, labelled set and cancel. Both buttons only close the
 * dialog. The caller sets message before the view is created. onCreateView collects the inflated
 * views into binding, and onViewCreated fills the labels and message from it. dismiss is not
 * overridden here.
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
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources

class LimitDialog : BaseLimitDialog() {

    var binding: CardProgressBinding? = null
    /**
     * Written as-is into the content view; empty by default.
     */
    var message: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_limit, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = R.id.first_button
        // Each lookup stores its id first, so the exception reports the first view that is
        // missing.
        val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.first_button)
        if (firstButton != null) {
            id = R.id.second_button
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.second_button)
            if (secondButton != null) {
                id = R.id.layout_limit_image_view_3
                // The image and the inner layout are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_limit_image_view_3) != null) {
                    id = R.id.layout_account_verification_constraint_layout_3
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                        id = R.id.message
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (textView != null) {
                            // The inflated root must be a ConstraintLayout or this cast throws.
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
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set binding; icon serves as the set button, card as the
        // cancel button and content as the message text.
        binding!!.apply {
            val setButton = icon as Button
            setButton.text = localizedString(AppResources.string.limit_set)
            val cancelButton = card as Button
            cancelButton.text = localizedString(AppResources.string.limit_cancel)
            (content as TextView).text = message
            // Both buttons run the same action: they only dismiss, and nothing tells the caller
            // which one was pressed.
            setButton.setOnClickListener {
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
