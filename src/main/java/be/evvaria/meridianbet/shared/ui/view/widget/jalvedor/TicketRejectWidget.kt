/*
 * Shows a warning message with an OK button inside this layout. onFinishInflate inflates the
 * layout, checks for four views and binds the button, image and message. It then wires the button
 * to actionListener and sets its text. showMessage makes the widget and the button visible, sets
 * the warning icon and shows the given text. It reads binder, so it throws if called before
 * inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import app.ui.binding.TicketRejectBinding
import app.ui.dialogs.setVisible

class TicketRejectWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(
    context, attrs, 0
) {

    private var binding: TicketRejectBinding? = null
    private val binder: TicketRejectBinding get() = binding!!
    private var listener: ((Any?) -> Unit)? = null
    /**
     * Invoked on each OK click; while it is null, clicks do nothing.
     */
    var actionListener: (() -> Unit)? = null
    val translator = StringResolver.dispatcher(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ticket_reject, this, false)
        addView(view)
        var id = R.id.layout_enable_notification_button
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button)
        if (button != null) {
            id = R.id.layout_ticket_reject_constraint_layout_4
            // This layout is only checked for presence; it is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_ticket_reject_constraint_layout_4) != null) {
                id = R.id.layout_limit_image_view_3
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_limit_image_view_3)
                if (image != null) {
                    val layout = view as ConstraintLayout
                    val message = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                    if (message != null) {
                        binding = TicketRejectBinding(layout, button, image, message)
                        binder.button.setOnClickListener {
                            actionListener?.invoke()
                        }
                        // The button text is set once at inflation, from the translator.
                        binder.button.setText(translator(R.string.button_ok))
                        return
                    }
                    // Set after the message lookup fails, so the exception names message rather
                    // than the image.
                    id = R.id.message
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun showMessage(message: String) {
        // This setVisible applies to the whole widget, so a hidden widget reappears with each
        // message.
        setVisible(true)
        binder.button.setVisible(true)
        binder.image.setImageResource(R.drawable.ic_warning)
        binder.message.text = message
    }

    fun setListener(event: (Any?) -> Unit) {
        listener = event
    }

}
