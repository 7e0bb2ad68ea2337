/*
 * A floating action button with a count badge, inflated and bound in onFinishInflate. The badge is
 * shown or hidden by setNotificationCount, and clicks go to the event lambda. Both methods need
 * the binding, so setNotificationCount must not run before inflation has finished.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.FloatingButtonBudgeBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.dialogs.setVisibleOrHidden
import be.evvaria.meridianbet.R

class FloatingButtonBudgeWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var binding: FloatingButtonBudgeBinding? = null
    private val requireBinding: FloatingButtonBudgeBinding get() = binding!!
    /**
     * Read at click time, so it can be assigned or replaced after inflation; while null, clicks do
     * nothing.
     */
    var event: (() -> Unit)? = null

    /**
     * A count of 0 or less hides the badge, though its text is still updated. For example, 0 hides
     * it and 3 shows "3".
     */
    fun setNotificationCount(count: Int) {
        with(requireBinding) {
            notificationNum.setVisibleOrHidden(count > 0)
            notificationNum.text = count.toString()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.floating_button_budge, this, false)
        addView(view)
        var id = R.id.button
        val button = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.button)
        if (button != null) {
            id = R.id.notification_num
            val notificationNum = ViewBindings.findChildViewById<TextView>(view, R.id.notification_num)
            if (notificationNum != null) {
                binding = FloatingButtonBudgeBinding(view as ConstraintLayout, button, notificationNum)
                // The listener is attached only after both views are found and the binding exists.
                requireBinding.button.setOnClickListener {
                    event?.invoke()
                }
                return
            }
        }
        // id names the first missing view: button if that lookup failed, otherwise
        // notification_num.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
