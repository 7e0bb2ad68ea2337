/*
 * Dispatches MyAccountFragment events by the caseIndex fixed at construction, so each instance
 * handles one kind of event. Each branch casts the untyped event to the type it expects, so an
 * event of the wrong type ends in a ClassCastException. Handlers created inside branches feed back
 * into this class: field views get index 7, which falls to the menu branch, and the URL dialog
 * gets index 0, which restarts the reset-password view model's initial load on a web view refresh.
 */
package account.password

import host.HostActivity
import android.widget.LinearLayout
import android.widget.TextView
import app.betting.notify.CheckInFlowRegistry
import app.chat.webview.WebViewEvent
import app.chat.webview.WebViewRefreshEvent
import app.consent.ui.ProfileFieldView
import app.errors2.PaymentError
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import app.base.BaseActivity
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister

class AccountEventHandler(
    private val fragment: MyAccountFragment,
    private val caseIndex: Int
) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> {
                event as WebViewEvent
                if (event is WebViewRefreshEvent) {
                    fragment.resetPasswordViewModel.startInitialLoad()
                }
            }
            1 -> {
                event as List<ProfileDialogFieldUI>?
                for (field in event ?: emptyList()) {
                    // Without a context no view is created, and the safe calls skip the bind,
                    // event and tag steps.
                    val profileFieldView: ProfileFieldView? =
                        if (fragment.context != null) ProfileFieldView(
                            fragment.context as HostActivity
                        ) else null
                    profileFieldView?.bind(field)
                    profileFieldView?.event = AccountEventHandler(fragment, 7)
                    // The tag carries the field id so the notification branch can later find the
                    // matching view by its tag.
                    profileFieldView?.tag = field.id
                    (fragment.binding!!.secondChild as LinearLayout).addView(profileFieldView)
                }
            }
            // Shows the account id from the settings, or an empty text when the settings or the id
            // are null.
            2 -> {
                event as SettingsData?
                (fragment.binding!!.fourthChild as TextView).text = event?.accountId?.toString() ?: ""
            }
            3 -> {
                event as MyAccountUI?
                if (event != null) {
                    // The button is enabled unless the model marks it disabled, and shown only
                    // when the model allows it and BlinkingFastRegisterUI is among the registered
                    // checks.
                    val fastRegisterStatus = fragment.binding!!.fifthChild as ItemFastRegister
                    fastRegisterStatus.setEnable(!event.isDisabledVerifiedBlinkingButton())
                    ViewUtils.setVisible(
                        fastRegisterStatus,
                        event.isVisibleVerifiedBlinkingButton() &&
                                CheckInFlowRegistry.registeredChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                    )
                    fastRegisterStatus.bindStatus(event.externalAccountInfo)
                }
            }
            4 -> {
                // A null URL reaches the dialog as an empty string, and nothing is shown when the
                // fragment has no activity.
                event as String?
                fragment.activity?.let { DialogsUtil.showBlinkingUrlDialog(it, event ?: "", true, AccountEventHandler(fragment, 0))  }
            }
            5 -> {
                event as PaymentError
                fragment.showError(event)
            }
            6 -> {
                event as List<*>?
                val fieldList = fragment.binding!!.secondChild as LinearLayout
                // Every child is scanned, and a null list sets a count of zero.
                for (i in 0 until fieldList.childCount) {
                    // Views tagged with field id 48 show the notification count
                    if (fieldList.getChildAt(i).tag == 48) {
                        (fieldList.getChildAt(i) as ProfileFieldView).setNotificationsCard(
                            event?.size ?: 0
                        )
                    }
                }
            }
            else -> {
                // Reached through the index 7 handlers attached to each field view; the clicked
                // field's id becomes the menu item id.
                event as ProfileDialogFieldUI
                (fragment.activity as BaseActivity).onMenuItemClicked(
                    MenuEvent.MenuItemClicked(event.id)
                )
            }
        }
    }
}
