// Branches of ActionClickListener.onClick that nothing in the app builds (no
// `ActionClickListener(kind, ...)` of kinds 1, 4, 7, 8, 16, 17, 18, 22, 28 or above 28), compiled
// twins of click handlers their screens set inline (SportTimeFilter, LeagueSearchFragment,
// NavigationAdapter, ReportFilterDialog, VerificationCodeDialog, ForgotPasswordDialog's
// BindingClickListener, RegisterPeruCityAutocompleteTextWidget) or of views the tree does not hold (AutocompleteSelectorView,
// BinderHolder, VerificationBinding). They read names nothing stands behind. Moved here unchanged.
// Not built.
package app.text

import account.password.ForgotPasswordDialog
import account.password.VerificationCodeDialog
import adapters.LeagueClickedData
import adapters.SportAdapter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.list.AccountTransferAdapter
import app.account.list.BankAccountMapLambda
import app.account.list.CasinoTransferAdapter
import app.account.list.MyAccountAdapter
import app.account.list.OnMyAccountRowClicked
import app.account.list.PromotionProgressAdapter
import app.base.BaseActivity2
import app.outcome.ResultState
import app.coroutine.result.StateData
import app.dialog2.ChangeEmailFragment
import app.dialog2.FetchBinder
import app.dialog2.ReportFilterDialog
import app.event2.AllowedCountriesAdapter
import app.event2.AutocompleteAdapter
import app.event2.AutocompleteTextAdapter
import app.event2.EditTextAdapter
import app.event2.OpenDropDownEvent
import app.event2.TermsClickEvent
import app.message.MessageAdapter
import app.settings.dialog.BaseDialogFragment2
import app.ticket.TurboPayoutAction
import app.ui.binding.AutocompleteSelectorBinding
import app.ui.binding.BinderHolder
import app.ui.binding.ButtonBinding
import app.ui.binding.ButtonFormBinding
import app.ui.binding.CardLayoutBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.DocumentSelectorBinding
import app.ui.binding.FetchTicketBinding
import app.ui.binding.KeyboardBinding
import app.ui.binding.RegisterCityBinding
import app.ui.binding.TicketExpandedBinding
import app.ui.binding.TwoInputsBinding
import app.ui.binding.VerificationBinding
import app.ui.dialogs.ViewUtils
import app.ui.timepicker.OnTimeChanged
import app.viewmodel.ReportFetchTask
import app.viewmodel.SmsActivationAction
import app.viewmodel.UpdateAccountJob
import app.viewmodel.ValidateResetEmailCoroutine
import app.viewmodel3.TicketEventHandler
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import app.ticket.EvtaVioAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import com.google.android.material.textfield.TextInputLayout
import history.SelectionHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leagues.search.LeagueSearchFragment
import leagues.search.NavigationAdapter
import recommended.selection.RecommendedSelectionAdapter
import recommended.selection.SelectionClick
import registration.AutocompleteSelectorView
import registration.CurrencySelectorView
import registration.DocumentSelectorView
import registration.GeoPredictionAdapter
import registration.SwitchRegistrationRow

internal fun ActionClickListener.onClickUnbuiltKinds(view: View) {
        when (type) {
            4 -> {
                val t = target as RegisterPeruCityAutocompleteTextWidget
                val p = payload as RegisterCityBinding
                t.onItemClick(p)
            }
            1 -> {
                val t = target as AutocompleteSelectorView
                val p = payload as AutocompleteSelectorBinding
                t.onItemClick(p)
            }
            7 -> {
                val t = target as View
                val p = payload as SportTimeFilter
                // Only a view tagged "time" turns time sorting on. Any other tag, or no tag, turns
                // it off.
                val tag = t.getTag() == "time"
                // Tapping the option that is already active fires no event and redraws nothing.
                if (p.sortByTime == tag) {
                    return
                }
                p.sortByTime = tag
                // Listeners get the new sort flag together with the current filter, before the
                // views redraw.
                p.onChange?.invoke(OnTimeChanged(tag, p.selectedFilter))
                p.updateSortViews()
            }
            8 -> {
                val t = target as String
                val p = payload as SportTimeFilter
                // Reselecting the current filter does nothing.
                if (p.selectedFilter == t) {
                    return
                }
                p.selectedFilter = t
                p.onChange?.invoke(OnTimeChanged(p.sortByTime, t))
                p.updateFilterViews()
            }
            16 -> {
                val t = target as LeagueSearchFragment
                val p = payload as BinderHolder
                // Clears the selection and the search text, and resets the sport adapter's
                // selected id. The binding must be set, or the `!!` throws.
                t.selectedId = -1L
                (p.searchLayout as TextInputLayout).editText?.setText("")
                ((t.binding!!.recyclerView as RecyclerView).adapter as? SportAdapter)?.selectedSportId = 58L
            }

            17 -> {
                val holder = target as NavigationAdapter
                val item = payload as NavigationItemUI
                holder.listener.invoke(LeagueClickedData(item.leagueId, item.regionId, item.sportId))
            }
            18 -> {
                val t = target as BaseDialogFragment2
                val p = payload as CardProgressBinding
                // Progress is shown and the field submitted before the value is read, and the
                // update job then runs on the main dispatcher.
                t.showProgress(true)
                t.submitField(p.payinInput as DefaultEditTextWidget)

                val viewModel = t.viewModel()
                val values = hashMapOf(
                    Pair(
                        "defaultPayin",
                        (t.binding!!.payinInput as DefaultEditTextWidget).value.value.toString()
                    )
                )
                viewModel.viewModelScope.launch(Dispatchers.Main, block = UpdateAccountJob(viewModel, values, null))
            }
            22 -> {
                val t = target as ReportFilterDialog
                val p = payload as ButtonBinding
                ((t.binding!!.content as RecyclerView).adapter as EvtaVioAdapter)
                    .setItems(emptyList())
                (p.button as Button).isEnabled = false
                val viewModel = t.viewModel()
                viewModel.ticketsState.postValue(ResultState(StateData(null, 1, true)))
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ReportFetchTask(viewModel, null))
            }
            28 -> {
                val t = target as ForgotPasswordDialog
                val p = payload as VerificationBinding
                // Progress is shown before the new password is submitted with the code, both
                // password fields and t.userId.
                t.showProgress(true)
                t.viewModel().submitNewPassword(
                    (p.codeInput as VerificationCodeWidget).fullCode,
                    (p.passwordInput as DefaultPasswordWidget).value.value ?: "",
                    t.userId,
                    (p.confirmPasswordInput as DefaultPasswordWidget).value.value ?: ""
                )
            }
            else -> {
                val t = target as VerificationCodeDialog
                val p = payload as ButtonFormBinding
                // Shows progress, then runs SMS activation on IO with the entered code and
                // t.phoneNumber.
                t.showProgress(true)
                val viewModel = t.viewModel()
                val code = (p.codeInput as VerificationCodeWidget).fullCode
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SmsActivationAction(viewModel, code, t.phoneNumber, null))
            }
        }
}
