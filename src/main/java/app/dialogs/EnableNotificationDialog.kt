/*
 * Shows a result dialog whose description text and icon switch between an error and a success
 * state, with the caller's message as a second line. The caller sets hasError and message before
 * the view is created. onCreateView inflates the layout and collects its views into binding, and
 * onViewCreated fills the texts through localizedString and attaches two listeners of one class.
 * Every dismiss call also logs an event through logEvent.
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
import app.ui.binding.ListItemBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources

class EnableNotificationDialog : BaseNotificationDialog() {

    /**
     * Set only by onCreateView; onViewCreated dereferences it with !!, so it relies on
     * onCreateView having returned normally.
     */
    var binding: ListItemBinding? = null
    /**
     * Picks both the description string and the icon (warning when true, done otherwise); read
     * only in onViewCreated, so a change after the view exists is not shown.
     */
    var hasError: Boolean = false
    /**
     * Written as-is into the subtitle view; the empty default leaves that view blank.
     */
    var message: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.layout_enable_notification, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = R.id.layout_enable_notification_button
        // Each lookup first stores its id in id, so the exception below names the first missing
        // view; for example a found button but an absent image_view reports the image_view
        // resource name.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button)
        if (button != null) {
            id = R.id.image_view
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
            if (imageView != null) {
                id = R.id.layout_account_verification_constraint_layout_3
                // Only checked for presence; this layout is not passed into the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                    id = R.id.message
                    val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                    if (firstText != null) {
                        id = R.id.layout_enable_notification_second_text
                        val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_enable_notification_second_text)
                        if (secondText != null) {
                            id = R.id.layout_account_verification_view_6
                            val dividerView = ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_6)
                            if (dividerView != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val layout = view as ConstraintLayout
                                binding = ListItemBinding(layout, button, imageView, firstText, secondText, dividerView, 1)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's resource
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onViewCreated.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        // The safe calls make this a no-op whenever no dialog or window exists at this point.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts treat icon as the button, subtitle and title as texts, badge as the image and
        // divider as a plain view.
        binding!!.apply {
            val button = icon as Button
            button.text = localizedString(AppResources.string.enable_notification_button)
            (subtitle as TextView).text = message
            (title as TextView).text = localizedString(if (hasError) AppResources.string.enable_notification_desc_error else AppResources.string.enable_notification_desc_success)
            (badge as ImageView).setImageResource(if (hasError) AppResources.drawable.ic_warning else AppResources.drawable.ic_turbo_done)
            // Both listeners receive this dialog; the trailing 0 and 1 are all that separate the
            // button's handler from the divider's.
            button.setOnClickListener(EnableNotificationClickListener(this@EnableNotificationDialog, 0))
            (divider as View).setOnClickListener(EnableNotificationClickListener(this@EnableNotificationDialog, 1))
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Logged after super.dismiss, so the event follows every dismiss call, whichever listener
        // triggers it.
        logEvent("DIALOG_NET_BALANCE")
    }
}
