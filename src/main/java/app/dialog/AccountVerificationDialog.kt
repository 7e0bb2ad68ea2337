/*
 * Shows an account verification notice with a title, a message and one acknowledge button.
 * onCreate sets a no-title style and a transparent window background. onCreateView inflates the
 * layout, checks seven child views in turn and stores three of them in the binding. onViewCreated
 * then fills the texts from string resources and wires the button, so it relies on onCreateView
 * having succeeded first. Dismissing reports a fixed key through notifyDismissed.
 */
package app.dialog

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
import androidx.viewbinding.ViewBindings
import app.ui.ClickDispatcher
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.common.R

class AccountVerificationDialog : BaseHiltFragment() {

    /**
     * Set only once every required child view has been found, so it stays null if onCreateView
     * throws.
     */
    private var binding: CardProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_account_verification, container, false)
        // Bind the layout by hand, failing on the first missing child view
        var missingId = R.id.layout_account_verification_button
        // missingId moves ahead before each lookup, so the exception names the first view that was
        // not found. For example, if the title lookup returns null, the message is "Missing
        // required view with ID: " followed by the full resource name of R.id.title.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_verification_button)
        if (button != null) {
            missingId = R.id.layout_account_verification_image_view_2
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_account_verification_image_view_2) != null) {
                missingId = R.id.layout_account_verification_constraint_layout_3
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        missingId = R.id.message
                        val message = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (message != null) {
                            missingId = R.id.layout_account_verification_view_6
                            if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_6) != null) {
                                missingId = R.id.layout_account_verification_view_7
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val layout = view as ConstraintLayout
                                    // Only the button, title and message are kept; onViewCreated
                                    // reads them back through card, icon and content.
                                    binding = CardProgressBinding(layout, button, title, message, 2)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if onCreateView did not reach its success path, because binding is assigned
        // nowhere else.
        val views = binding!!
        (views.icon as TextView).text = resolveString(R.string.account_verification_title)
        (views.content as TextView).text = resolveString(R.string.account_verification_message)
        (views.card as Button).text = resolveString(R.string.label_understand)
        (binding!!.card as Button).setOnClickListener(ClickDispatcher(this, 16))
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the superclass dismiss and always passes the same "DIALOG_LIMITS" key.
        notifyDismissed("DIALOG_LIMITS")
    }
}
