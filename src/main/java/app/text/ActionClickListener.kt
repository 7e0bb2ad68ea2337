/*
 * Turns a view click into one of many app actions chosen by an integer code. The creator passes
 * the code with two untyped arguments, and onClick casts them to the types that code expects.
 * Depending on the branch, it then forwards an event or model to a listener, flips expanded state
 * and redraws, or starts ticket or email work through a view model. Nothing is stored between
 * clicks besides the three constructor values, so any state lives in the target or payload
 * objects.
 */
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
import app.dialog2.PayoutRetailFragment as FetchBinder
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
import app.ui.binding.ButtonBinding
import app.ui.binding.ButtonFormBinding
import app.ui.binding.CardLayoutBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.UniversalAutocompleteBinding as CurrencySelectorBinding
import app.ui.binding.DocumentSelectorBinding
import app.ui.binding.TicketMultibetBinding as FetchTicketBinding
import app.ui.binding.KeyboardBinding
import app.ui.binding.RegisterCityBinding
import app.ui.binding.TicketExpandedBinding
import app.ui.binding.RegisterFormBinding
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
import registration.CurrencySelectorView
import registration.DocumentSelectorView
import registration.GeoPredictionAdapter
import registration.SwitchRegistrationRow

// Click listener shared by many views: [type] selects the action, [target] and [payload] are its arguments.
class ActionClickListener(
    val type: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * The casts are unchecked, so a target or payload that does not match the type throws
     * ClassCastException on click. The types below have their own branch; those nothing
     * builds are in ActionClickListenerLibraryCode.kt, and any other value does nothing.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0 is what FenretiaCountriesAdapter attaches to each row; the clicked country
            // model goes straight to that adapter's listener.
            0 -> {
                val t = target as FenretiaCountriesAdapter
                val p = payload as FenretiaAllowedCountriesUI
                t.listener(p)
            }
            2 -> {
                val t = target as CurrencySelectorBinding
                val p = payload as CurrencySelectorView
                // An adapter with no rows turns the click into a no-op, so an empty dropdown never
                // opens; when the adapter is null the toggle still runs.
                t.recyclerViewValues.adapter?.let {
                    if (it.itemCount == 0) {
                        return
                    }
                }
                // The state is read before toggling: a list that is visible now is about to close
                // and gets the unfocused background, while a hidden one gets the open background.
                val expanded = p.recyclerVisible
                t.textViewValue.setBackgroundResource(
                    if (expanded) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open
                )
                p.toggleRecycler()
                // The event fires on both opening and closing and carries the selector item's id;
                // with no event handler set, nothing is sent.
                p.event?.invoke(OpenDropDownEvent(p.item.id))
            }
            // Same dropdown toggle as type 2, for the document selector.
            3 -> {
                val t = target as DocumentSelectorBinding
                val p = payload as DocumentSelectorView
                t.recyclerViewValues.adapter?.let {
                    if (it.itemCount == 0) return
                }
                val expanded = p.recyclerVisible
                t.textViewValue.setBackgroundResource(
                    if (expanded) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open
                )
                p.toggleRecycler()
                p.event?.invoke(OpenDropDownEvent(p.item.id))
            }
            5 -> {
                val t = target as SwitchRegistrationRow
                val p = payload as String
                // The clicked terms string is wrapped in TermsClickEvent and given to the row's
                // optional event handler.
                t.event?.invoke(TermsClickEvent(p))
            }
            6 -> {
                val t = target as GeoPredictionAdapter
                val p = payload as GeoPredictionModel
                t.listener.invoke(p)
            }
            9 -> {
                val t = target as TicketExpandedView
                val p = payload as KeyboardBinding
                // The flag flips first so the visibility and the arrow below both follow the new
                // value: expanded shows the item list and the up arrow, collapsed hides the list
                // and shows the down arrow.
                t.isExpanded = !t.isExpanded
                ViewUtils.setVisible(p.expandedItems, t.isExpanded)
                p.imageExpand.setImageDrawable(
                    t.getContext().getDrawable(
                        if (t.isExpanded) R.drawable.ic_triangle_green_up else R.drawable.ic_triangle_green_down
                    )
                )
            }
            10 -> {
                val t = target as TicketEventHandler
                val p = payload as TicketUI
                // The ticket is wrapped in TurboPayoutAction and handed to the ticket event
                // handler.
                t.invoke(TurboPayoutAction(p))
            }
            // Same expand toggle as type 9, for the share variant of the ticket view with its own
            // binding.
            11 -> {
                val t = target as TicketExpandedViewForShare
                val p = payload as TicketExpandedBinding
                t.isExpanded = !t.isExpanded
                ViewUtils.setVisible(p.expandedItems, t.isExpanded)
                p.imageExpand.setImageDrawable(t.getContext().getDrawable(if (t.isExpanded) R.drawable.ic_triangle_green_up else R.drawable.ic_triangle_green_down))
            }
            // Types 12 to 15 only hand the clicked row model to the owning adapter's listener.
            12 -> {
                val t = target as AutocompleteAdapter
                val p = payload as AutocompleteUI
                t.listener.invoke(p)
            }
            13 -> {
                val t = target as AllowedCountriesAdapter
                val p = payload as AllowedCountriesModel
                t.listener.invoke(p)
            }
            14 -> {
                val t = target as EditTextAdapter
                val p = payload as DefaultEditTextUI
                t.listener.invoke(p)
            }
            15 -> {
                val t = target as AutocompleteTextAdapter
                val p = payload as AutocompleteUI
                t.listener.invoke(p)
            }
            19 -> {
                val t = target as String
                val p = payload as RecommendedSelectionAdapter
                // The string is added to SelectionHistory before the click is passed on as
                // SelectionClick.
                SelectionHistory.add(t)
                p.clickListener.invoke(SelectionClick(t))
            }
            20 -> {
                val holder = target as FetchTicketBinding
                // Shows the progress bar and hides the fetch button and scan icon before the
                // request starts; nothing in this branch shows them again.
                ViewUtils.setShown(holder.progressFetch as ProgressBar, true)
                ViewUtils.setShown(
                    holder.buttonFetchTicket as ImageView,
                    false
                )
                ViewUtils.setShown(
                    holder.imageViewScanCode as ImageFilterView,
                    false
                )
                val item = payload as FetchBinder
                val input = holder.inputTicketCode as EditText
                (item.activity as? BaseActivity2)?.apply {
                    this.hideKeyboard(input)
                }
                // The raw text of the code field is sent as it is, with no trimming or empty check
                // in this branch.
                item.viewModel().fetchTicket(input.text.toString())
            }
            21 -> {
                val t = target as ChangeEmailFragment
                val p = payload as RegisterFormBinding
                val viewModel = t.emailViewModel
                // The two values come from the widgets held as card and icon inside
                // sectionBinding.divider; either cast throws if that view is not a
                // DefaultEditTextWidget.
                val inputs = p.sectionBinding.divider
                val first = (inputs.card as DefaultEditTextWidget).value.value
                val second = (inputs.icon as DefaultEditTextWidget).value.value
                // ValidateResetEmailCoroutine runs on the main dispatcher inside viewModelScope,
                // so it is cancelled along with the view model; its last argument is passed as
                // null.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = ValidateResetEmailCoroutine(viewModel, first, second, null))
            }
            23 -> {
                val t = target as MessageAdapter
                val p = payload as String
                // The payload must hold two numbers separated by a comma and a space; for example
                // "44.8, 20.4" gives 44.8 and 20.4 to openMapLocation in that order. Fewer than
                // two parts throws IndexOutOfBoundsException, and non-numeric text throws
                // NumberFormatException.
                p.split(", ").run {
                    t.callback.openMapLocation(get(0).toDouble(), get(1).toDouble())
                }
            }
            24 -> {
                val t = target as CasinoPromotionProgresHeaderUI
                val p = payload as PromotionProgressAdapter
                // Clicking an expanded header sends an empty id and clicking a collapsed one sends
                // its playerPromotionId; a null id also becomes an empty string.
                val id = if (t.isExpanded) "" else t.playerPromotionId
                p.listener.invoke(BankAccountMapLambda(id ?: ""))
            }
            25 -> {
                val t = target as CasinoTransferAdapter
                val p = payload as CasinoTransferUI
                // Toggles which single transaction is expanded: with "A" expanded, clicking A sets
                // "" and clicking B sets "B", so at most one row is open.
                t.expandedTransactionId = if (p.transactionId == t.expandedTransactionId) {
                    ""
                } else {
                    p.transactionId
                }
                // Every row is rebound because the previously expanded row, wherever it sits, has
                // to collapse too.
                t.notifyDataSetChanged()
            }
            26 -> {
                val holder = target as MyAccountAdapter
                val item = payload as MyAccountRowUI
                // Only the row id is forwarded, wrapped in OnMyAccountRowClicked.
                holder.listener.invoke(OnMyAccountRowClicked(item.id))
            }
            // Same single-expanded toggle as type 25, for account transfers.
            27 -> {
                val t = target as AccountTransferAdapter
                val p = payload as AccountTransferUI
                t.expandedTransactionId = if (p.transactionId == t.expandedTransactionId) {
                    ""
                } else {
                    p.transactionId
                }
                t.notifyDataSetChanged()
            }
        }
    }
}
