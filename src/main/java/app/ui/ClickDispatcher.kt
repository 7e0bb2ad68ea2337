/*
 * Routes clicks from many screens through one View.OnClickListener class. Each instance holds a
 * target object and a kind number, and onClick picks the action by kind alone. Most kinds cast the
 * target to a dialog or fragment and dismiss it. Others forward to a notification task, a widget's
 * own click handler or an event sink. Kind 15 builds and configures a date picker whose choice
 * returns to the widget through a DateSetListener wrapping WidgetCallbackLambda with kind 10.
 */
package app.ui

import account.password.ResetPasswordDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import app.account.list.CasinoPromotionProgressAdapter
import app.account.list.EmptyItem
import app.chat.webview.RegistrationDialogFragment
import app.chat.webview.SimpleDialogFragment
import app.chat.webview.WebLoginDialogFragment
import app.chat.webview.WebViewDialogFragment
import app.config.AppConfig as AppConfigHolder
import app.datepicker.DateSetListener
import app.delay.MainNavigator
import app.dialog.AccountVerificationDialog
import app.dialog2.CasinoPromotionsDialog
import app.dialog2.ChangePasswordDialog
import app.dialog2.MyAccountDialogFragment
import app.dialogs.LifetimeNetProfitDialog
import app.dialogs.StatusDialog
import app.notifications.NotificationActionTask
import app.notifications.NotificationViewHolder
import app.notifications.SetNotificationStateToSeen
import app.payment.withdraw.WithdrawDialog
import fenretia.dialog.FenretiaDepositDialog
import app.screen.BackNavigationScreen
import app.text.EventDispatcher
import app.text.WidgetCallbackLambda
import leagues.search.LeagueSearchFragment
import app.util.DateUtils
import app.webdialog.WebDialogFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import java.util.Calendar
import java.util.Date

/**
 * target and kind are fixed at construction. If the kind's branch casts to a type other than the
 * target's, a ClassCastException is thrown when the view is clicked, not when the listener is
 * attached.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is never read, so only kind decides what happens, and one instance
     * behaves the same on whichever view it is set.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationsDialogFragment).dismiss()
            1 -> (target as NotificationActionTask).invoke()
            2 -> (target as NotificationActionTask).invoke()
            3 -> (target as NotificationActionTask).invoke()
            4 -> (target as NotificationActionTask).invoke()
            5 -> (target as EventDispatcher).handleClick()
            6 -> FenretiaWidget.handleClick(target as FenretiaWidget)
            7 -> (target as NotificationViewHolder).run {
                // Marks the notification as seen by sending its id and its current status as the
                // old state. For a notification of type CASINO_PROMOTION the bulkId is sent as
                // null; for every other type it is passed through.
                eventSink(
                    SetNotificationStateToSeen(
                        id = notificationUI.id,
                        bulkId = if (notificationUI.type != "CASINO_PROMOTION") notificationUI.bulkId else null,
                        oldState = notificationUI.status,
                    )
                )
            }
            8 -> RegisterStreetTextView.handleClick(target as RegisterStreetTextView)
            9 -> (target as FenretiaDepositDialog).dismiss()
            // When the widget's event is null the click does nothing.
            10 -> (target as ButtonTicketWidget).event?.invoke()
            11 -> {
                val fragment = target as RegistrationDialogFragment
                fragment.dismiss()
                // The fragment is dismissed first, and its navigator is still read from that same
                // instance afterwards: the registration's "log in" link opens the login.
                MainNavigator.showLogin(fragment.navigator())
            }
            12 -> (target as WebLoginDialogFragment).dismiss()
            13 -> (target as SimpleDialogFragment).dismiss()
            14 -> (target as WebViewDialogFragment).dismiss()
            15 -> {
                val widget = target as DefaultDatePickerWidget
                val context = widget.context
                if (context != null) {
                    val time = Calendar.getInstance().time
                    // DatePickerDialog takes a zero-based month, so one is subtracted from
                    // DateUtils.getMonth, and the picker opens on today's date.
                    val dialog = DatePickerDialog(
                        context,
                        R.style.DatePickerStyle,
                        DateSetListener(WidgetCallbackLambda(widget, 10)),
                        DateUtils.getYear(time),
                        DateUtils.getMonth(time) - 1,
                        DateUtils.getDayOfMonth(time),
                    )
                    // With hasLimitAge and a legal age of 18, the maximum becomes the current date
                    // moved 18 years back. If no register configuration is loaded, no maximum is
                    // set at all. Without hasLimitAge the maximum is today.
                    if (widget.hasLimitAge) {
                        // Latest selectable date is today minus the configured legal age
                        var maxDate: Date? = null
                        val configuration = AppConfigHolder.registerConfiguration
                        if (configuration != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = Date()
                            calendar.add(Calendar.YEAR, configuration.legalAge * -1)
                            maxDate = calendar.time
                        }
                        if (maxDate != null) {
                            dialog.datePicker.maxDate = maxDate.time
                        }
                    } else {
                        dialog.datePicker.maxDate = Date().time
                    }
                    // A minimum is applied only when the widget supplies one; otherwise the picker
                    // keeps its default lower bound.
                    val minDate = widget.minDate
                    if (minDate != null) {
                        dialog.datePicker.minDate = minDate.time
                    }
                    dialog.show()
                    // The buttons are relabelled after show(), since an AlertDialog creates its
                    // buttons only when it is shown.
                    widget.updateDialogButton(dialog, DialogInterface.BUTTON_NEGATIVE, R.string.button_cancel)
                    widget.updateDialogButton(dialog, DialogInterface.BUTTON_POSITIVE, R.string.button_ok)
                }
            }
            16 -> (target as AccountVerificationDialog).dismiss()
            17 -> (target as BackNavigationScreen).run {
                // The screen's own close handling runs before the back press is dispatched. If no
                // activity is found, only onCloseClicked runs.
                onCloseClicked()
                findActivity()?.onBackPressedDispatcher?.onBackPressed()
            }
            18 -> (target as WithdrawDialog).dismiss()
            19 -> (target as LifetimeNetProfitDialog).dismiss()
            20 -> {
                val dialog = target as StatusDialog
                // The dialog is dismissed before its onConfirm callback runs, and a null callback
                // is skipped.
                dialog.dismiss()
                dialog.onConfirm?.invoke()
            }
            // The forced-update prompt's "remind me later" (DialogsUtil): its window is a plain Dialog.
            21 -> (target as android.app.Dialog).hide()
            22 -> {
                val dialog = target as CasinoPromotionsDialog
                // The view model's value is set to an empty string before the dialog is dismissed.
                dialog.viewModel.setValue("")
                dialog.dismiss()
            }
            23 -> (target as ChangePasswordDialog).dismiss()
            24 -> (target as MyAccountDialogFragment).dismiss()
            25 -> (target as WebDialogFragment).dismiss()
            // Reports a click on the empty item to the adapter's listener, passing
            // EmptyItem.INSTANCE.
            26 -> (target as CasinoPromotionProgressAdapter).listener.invoke(EmptyItem.INSTANCE)
            27 -> ChangePasswordWidget2.handleClick(target as ChangePasswordWidget2)
            28 -> (target as ResetPasswordDialog).dismiss()
            else -> ResetPasswordWidget.handleClick(target as ResetPasswordWidget)
        }
    }
}

/** A click on a view an EventDispatcher listens to: the dispatcher is handed no value. */
private fun EventDispatcher.handleClick() = invoke(null)
