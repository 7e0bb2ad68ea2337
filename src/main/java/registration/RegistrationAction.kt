/*
 * A no-argument callback that performs one small UI or state action on target, chosen by the
 * integer kind given at construction. target is cast to the type that kind expects only when
 * invoke runs. Kinds with no branch, such as 2 or 6, go to the final branch. The actions include
 * dismissing dialogs, switching loading or enabled states, clearing a numeric keyboard's input,
 * flipping a Compose boolean state and restarting the host BaseActivity.
 */
package registration

import account.password.AccountDialogFragment
import actions.PendingAction
import android.text.TextUtils
import android.view.inputmethod.ExtractedTextRequest
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import app.availability.AvailabilityPeriodDialog
import app.base.BaseActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import be.evvaria.meridianbet.ui.view.chatjogabets.LiveChatImpl
import app.ui.binding.CasinoTransferItemBinding
import app.ui.binding.KeyboardBinding
import donate.ui.DonationDialogFragment
import app.ui.dialogs.parseDoubleOrZero
import app.ui.dialogs.setVisible
import app.fastregister.FastRegisterDialog
import casino.games.GameLaunchLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leagues.search.LeagueSearchFragment
import app.limit2.SetLimitDialog
import app.provider.bridge.LiveSportFragment
import app.payments.ui.DepositDialog
import app.payments.ui.PaymentDetailsDialog
import veltefen.ExclusionLimitsFragment
import veltefen.PauseLimitDialogFragment
import veltefen.PersonalLimitDialogFragment
import veltefen.VelteFenFragment
import app.dialog2.ReportDialog
import app.dialog2.ReportFilterDialog
import app.dialog2.ReportSearchDialog
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.CasinoViewModel
import app.viewmodel.MakeDonationContinuation
import app.payment.withdraw.WithdrawDialogFragment

class RegistrationAction(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                (target as RegisterStreetTextView).clearErrors()
            }

            1 -> {
                (target as KeyboardBinding).keyboard.setVisible(false)
            }


            3 -> {
                (target as AvailabilityPeriodDialog).dismiss()
            }

            // Only turns the loading state on; no kind here turns it off again.
            4 -> {
                (target as WithdrawDialogFragment).setLoading(true)
            }

            5 -> {
                // Only checks that the widget is present
                ((target as CasinoTransferItemBinding).transferWidget as MainBankTransferWidget).javaClass
            }


            7 -> {
                (target as CasinoViewModel).errorState.value = false
            }

            8 -> {
                (target as CasinoGameActivity).finish()
            }



            // binding!! throws if the dialog's view binding is not set when this runs.
            11 -> {
                ((target as ReportFilterDialog).binding!!.icon as Button).isEnabled = false
            }

            12 -> {
                (target as AccountDialogFragment).registerViewModel.showRequestAuthyOTPToChangePhoneNumber()
            }

            13 -> {
                (target as PendingAction).invoke()
            }


            // Kinds 15 and 16 both just run the GameLaunchLambda.
            15 -> {
                (target as GameLaunchLambda).invoke()
            }

            16 -> {
                (target as GameLaunchLambda).invoke()
            }

            17 -> {
                (target as PaymentDetailsDialog).setButtonsEnabled(true)
            }

            18 -> {
                (target as DepositDialog).setProgressVisible(true)
            }

            19 -> {
                // Selects the whole input and deletes it
                val widget = target as NumericTicketKeyboardWidget
                // Reads the full current text. With no input connection every step below is
                // skipped by the safe calls: text stays null, the selected text is null and counts
                // as empty, and nothing is committed or deleted.
                val text = widget.inputConnection?.getExtractedText(ExtractedTextRequest(), 0)?.text
                // Selects from 0 to the text length, e.g. 0 to 5 for "12.50"; a null text gives
                // the empty selection 0 to 0.
                widget.inputConnection?.setSelection(0, text?.length ?: 0)
                // Committing an empty string replaces the selection, so the commit happens only
                // when something was actually selected.
                if (!TextUtils.isEmpty(widget.inputConnection?.getSelectedText(0))) {
                    widget.inputConnection?.commitText("", 1)
                }
                if (text != null) {
                    // Also deletes text.length characters before the cursor, so the input is
                    // emptied even if the selection step had no effect.
                    widget.inputConnection?.deleteSurroundingText(text.length, 0)
                }
            }


            21 -> {
                val state = target as MutableState<Boolean>
                // Flips the state, e.g. false becomes true; Compose readers of this state
                // recompose.
                state.value = !state.value
            }


            // Kinds 24 to 27 restart the host activity. If the fragment is detached, activity is
            // null and nothing happens.
            24 -> {
                ((target as ExclusionLimitsFragment).activity as BaseActivity?)?.restart()
            }

            25 -> {
                ((target as VelteFenFragment).activity as BaseActivity?)?.restart()
            }

            26 -> {
                ((target as PauseLimitDialogFragment).activity as BaseActivity?)?.restart()
            }

            27 -> {
                ((target as PersonalLimitDialogFragment).activity as BaseActivity?)?.restart()
            }

            28 -> {
                (target as SetLimitDialog).dismiss()
            }

            else -> {
                ((target as LiveSportFragment).binding!!.layoutProgress as ConstraintLayout).setVisible(true)
            }
        }
        return Unit
    }
}
