package app.ui

import android.util.Log
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.cache.NotificationsCache
import app.notifications.NotificationEvent
import app.notifications.NotificationsAdapter
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NotificationReadAllButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback object for NotificationsDialogFragment. kind picks the branch, and p1 must match that
 * branch's cast. Each binding!! throws if the fragment's binding is already cleared.
 */
class NotificationListLambda(
    @JvmField val owner: NotificationsDialogFragment,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val binding = owner.binding!!
            (((binding.divider as RecyclerView).adapter) as? NotificationsAdapter)?.submitList(p1 as List<NotificationsUI>?)
            val binding2 = owner.binding!!
            (binding2.icon as NotificationReadAllButton).updateUnreadState(p1 as List<NotificationsUI>?, owner.readAllEnabled)
            val binding3 = owner.binding!!
            // The empty-list group shows only for an empty list; a null list keeps it hidden.
            ViewUtils.setVisible(
                binding3.viewBottomLine as Group,
                (p1 as List<NotificationsUI>?)?.isEmpty() ?: false
            )
            Unit
        }
        1 -> {
            p1 as Unit
            val currentViewModel = owner.getViewModel()
            // refresh runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
            // view model is cleared.
            currentViewModel.viewModelScope.launch(Dispatchers.IO) { currentViewModel.refresh() }
            Unit
        }
        2 -> {
            val error = p1 as PaymentError
            // An ApiError2 whose code is not a bonus code is handled like any other error.
            if (error is ApiError2 && error.errorResponse.getErrorCode() in NotificationsCache.bonusErrorCodes) {
                // Errors with a bonus code open the bonus dialog on the selected notification
                val adapter =
                    ((owner.binding!!.divider as RecyclerView).adapter) as? NotificationsAdapter
                adapter?.let {
                    // The first error parameter becomes the message; with no parameters it is
                    // an empty string.
                    val message = error.errorResponse.getParameters()?.firstOrNull() ?: ""
                    // The notification whose accept was refused (kept in selectedState by the
                    // accept click) becomes the row that shows the bonus dialog.
                    it.selectedBulkId = it.selectedState
                    Log.d("ACCEPT_BONUS", "show bonus dialog with message $message")
                    Log.d("ACCEPT_BONUS", "show bonus dialog for notif ${it.selectedBulkId}")
                    it.selectedType = message
                    // The whole list rebinds so the selected item redraws with the bonus
                    // state.
                    it.notifyDataSetChanged()
                }
            } else {
                (owner.binding!!.divider as RecyclerView).run {
                    (adapter as? NotificationsAdapter)?.selectedBulkId = null
                }
                // The bulk selection is cleared above before the error is handled.
                owner.showError(error)
            }
            Unit
        }
        3 -> {
            val event = p1 as NotificationEvent
            owner.handleEvent(event)
            Unit
        }
        else -> {
            // Same handling as kind 3.
            val event = p1 as NotificationEvent
            owner.handleEvent(event)
            Unit
        }
    }
}
