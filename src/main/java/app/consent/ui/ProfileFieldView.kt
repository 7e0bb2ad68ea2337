/*
 * Builds a row view for one profile dialog field. It inflates profile_field into itself, checks
 * that the required children exist, and keeps a binding to the name and count text views. bind
 * fills the name from a string resource and forwards row clicks to event with the bound item, and
 * setNotificationsCard shows or hides the count. Both can be called any time after construction,
 * because the constructor either builds the binding or throws.
 */
package app.consent.ui

import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import app.ui.binding.ProfileFieldBinding
import app.ui.dialogs.setVisible
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R
import host.HostActivity

class ProfileFieldView(activity: HostActivity) :
    ConstraintLayout(activity, null, 0) {

    /**
     * Click callback set by the owner; when null, taps on the row do nothing.
     */
    var event: ((ProfileDialogFieldUI) -> Unit)? = null

    /**
     * Resolves a string resource id to text; a null id yields an empty string without any lookup.
     */
    val translator: (Int?) -> CharSequence = { resId ->
        if (resId != null) context.getString(resId) else ""
    }

    /**
     * Assigned once in init, where any missing child throws, so it is never null afterwards and
     * binding's !! cannot fail.
     */
    private val viewBinding: ProfileFieldBinding?

    private val binding: ProfileFieldBinding
        get() = viewBinding!!

    init {
        // Inflated against this layout without attaching, so the root gets layout params from this
        // parent, then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.profile_field, this, false)
        addView(view)
        // Id of the view that is checked next; reported if it is missing
        var missingId = R.id.layout_details_view_4
        var inflated: ProfileFieldBinding? = null
        // The Guideline, arrow and separator are only checked for presence; just the root, name
        // and count views go into the binding.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4) != null) {
            missingId = R.id.arrow_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_image) != null) {
                missingId = R.id.separator
                if (ViewBindings.findChildViewById<View>(view, R.id.separator) != null) {
                    missingId = R.id.subtitle_label
                    val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
                    if (nameView != null) {
                        missingId = R.id.count_view
                        val countView = ViewBindings.findChildViewById<TextView>(view, R.id.count_view)
                        if (countView != null) {
                            inflated = ProfileFieldBinding(view as ConstraintLayout, nameView, countView)
                        }
                    }
                }
            }
        }
        // Names the id whose lookup failed, e.g. a missing separator reports the separator
        // resource name, since missingId was set just before that check.
        viewBinding = inflated ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun bind(profileDialogUI: ProfileDialogFieldUI) {
        with(binding) {
            textViewName.text = translator.invoke(profileDialogUI.name)
            root.setOnClickListener { event?.invoke(profileDialogUI) }
        }
    }

    fun setNotificationsCard(count: Int) {
        with(binding) {
            // A count of 0 or below hides the badge and 3 shows "3"; the text is updated either
            // way, so it is current when shown again.
            textViewNotificationsCount.setVisible(count > 0)
            textViewNotificationsCount.text = count.toString()
        }
    }
}
