/*
 * Shows a welcome dialog with the user's name, the account id and the lifetime net profit with a
 * currency symbol, and it closes on the OK button or by itself after five seconds. The caller sets
 * profit before the view is created. onCreateView fills binding with the inflated views, and
 * onViewCreated writes the texts from profit. Both the button and the timer go through the
 * overridden dismiss, which logs an event after closing.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.viewbinding.ViewBindings
import app.config.MoneyFormatter
import app.ui.binding.ButtonTextBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifetimeNetProfitDialog : BaseLifetimeProfitDialog() {

    var binding: ButtonTextBinding? = null
    /**
     * Every read in onViewCreated uses safe calls, so a null profit does not throw; Kotlin string
     * concatenation then writes null for each missing value, e.g. the hint becomes the welcome
     * string followed by " null".
     */
    var profit: LifetimeNetProfitUI? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_lifetime_net_profit, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = R.id.layout_enable_notification_button
        // id tracks the lookup in progress so that the exception reports the first missing view.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_enable_notification_button)
        if (button != null) {
            id = R.id.image_view
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view) != null) {
                id = R.id.layout_account_verification_constraint_layout_3
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                    id = R.id.layout_lifetime_net_profit_first_text
                    val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_lifetime_net_profit_first_text)
                    if (firstText != null) {
                        id = R.id.message
                        val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (secondText != null) {
                            id = R.id.layout_enable_notification_second_text
                            val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_enable_notification_second_text)
                            if (thirdText != null) {
                                val layout = view as ConstraintLayout
                                // The root must be a ConstraintLayout; the image view and the
                                // inner layout are only checked, not stored.
                                binding = ButtonTextBinding(layout, button, firstText, secondText, thirdText, 0)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            button.text = localizedString(AppResources.string.button_ok)
            hint.text =
                localizedString(AppResources.string.nb_welcome) + " " + profit?.firstName
            value.text =
                localizedString(AppResources.string.nb_account_id) + " " + profit?.accountId + " " + localizedString(
                    AppResources.string.nb_total_balance
                )
            // If lifetimeNetProfit is null the let block is skipped and the expression is null, so
            // the label reads null, a space and the currency symbol; currencySymbol still receives
            // profit?.currency, which may be null.
            label.text =
                profit?.lifetimeNetProfit
                    ?.let { MoneyFormatter.format(it) } + " " + MoneyFormatter.currencySymbol(
                    profit?.currency
                )
            button.setOnClickListener {
                dismiss()
            }
            // The job runs on the fragment's lifecycleScope and is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // 5000 ms, so the dialog closes itself five seconds after its view is created.
                delay(5000)
                // whenResumed suspends until the lifecycle is at least RESUMED, so a dialog in the
                // background at the five-second mark closes only once it is resumed.
                whenResumed { dismiss() }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Logged on every dismiss call, including the automatic one from the timer.
        logEvent("DIALOG_NET_BALANCE")
    }
}
