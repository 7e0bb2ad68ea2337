/*
 * Hides the soft keyboard when the donation dialog is touched, passing mainLayout as the view.
 * Both modes behave the same.
 */
package donate.ui

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.ui.dialogs.hideKeyboard

class DonateDialogTouchListener(
    private val dialog: DonationDialogFragment,
    private val mode: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean = when (mode) {
        0 -> {
            val ownerDialog = dialog
            val activity = ownerDialog.activity
            activity?.let { currentActivity ->
                val binding = ownerDialog.binding!!
                // Nothing happens when the dialog has no activity. When it has one, the binding
                // must be non-null.
                hideKeyboard(currentActivity, binding.mainLayout as NestedScrollView)
            }
            // Returning false leaves the touch unconsumed, so scrolling and clicks still receive
            // it.
            false
        }

        else -> {
            val ownerDialog = dialog
            val activity = ownerDialog.activity
            activity?.let { currentActivity ->
                val binding = ownerDialog.binding!!
                hideKeyboard(currentActivity, binding.mainLayout as NestedScrollView)
            }
            false
        }
    }
}
