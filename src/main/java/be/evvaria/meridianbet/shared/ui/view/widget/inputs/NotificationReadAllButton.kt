/*
 * A mark-all-as-read button whose layout is inflated and bound in onFinishInflate, so every method
 * that touches binding works only after inflation from XML. refreshLabel takes its text from the
 * translator built from the context. updateUnreadState shows the button only for a non-empty list
 * and enables it only while some item has status "NEW" and isMarkingAll is false.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.text.EventDispatcher
import app.config.StringResolver
import app.ui.binding.ButtonBinding
import app.ui.dialogs.ViewUtils
import app.ui.payments.ClickActionListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI

class NotificationReadAllButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * lateinit, so refreshLabel, applyEnabled and updateUnreadState throw if called before
     * onFinishInflate has assigned it.
     */
    private lateinit var binding: ButtonBinding

    val translator: (Int) -> String = StringResolver.dispatcher(context)
    var listener: ((Any?) -> Any?)? = null

    fun refreshLabel() {
        binding.button.text = translator(R.string.mark_all_as_read)
    }

    fun applyEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    fun updateUnreadState(notifications: List<NotificationsUI>?, isMarkingAll: Boolean) {
        ViewUtils.setVisible(binding.button, !notifications.isNullOrEmpty())
        // Example: statuses ["READ", "NEW"] with isMarkingAll false give true; the same list with
        // isMarkingAll true, an all-"READ" list or a null list give false.
        val hasNew = notifications?.firstOrNull { it.status == "NEW" } != null && !isMarkingAll
        binding.button.isEnabled = hasNew
        binding.button.setOnClickListener(ClickActionListener(this, 0))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflate the layout and bind the button by its id
        val view = LayoutInflater.from(context).inflate(R.layout.layout_notification_read_all_button, this, false)
        addView(view)
        // The lookup is by id inside the inflated child; a null result throws with the id's
        // resource name in the message.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_notification_read_all_button_button)
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_notification_read_all_button_button)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ButtonBinding(view as ConstraintLayout, button)
    }
}
