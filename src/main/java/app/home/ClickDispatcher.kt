/*
 * Routes clicks from list rows, dialogs and form widgets through one View.OnClickListener whose
 * integer type picks the branch in onClick. Most branches cast instance and value to the pair of
 * objects they expect, usually an adapter or widget plus the bound item or binding. Each branch
 * then either invokes a listener lambda with an event object or changes views and view-model state
 * directly. The casts are unchecked, so whoever builds a dispatcher must pass the instance and
 * value types that match its type, or the click throws ClassCastException. Any type outside 0
 * through 28 falls to the wallet branch.
 */
package app.home

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.TopLeagueSport
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import app.viewmodel.SaveLimitsTask
import app.ui.binding.BankAccountAutocompleteBinding
import app.ui.binding.DefaultAutocompleteBinding
import app.ui.binding.ExclusionDialogBinding
import app.ui.binding.CytetoMtsBinding
import app.ui.binding.CytetoTelecomBinding
import app.ui.binding.LimitStepsBinding
import app.ui.binding.PaymentAutocompleteBinding
import binding.PayoutRetailTicketConfirmDialogBinding as PayoutRetailTicketBinding
import app.ui.binding.UniversalAutocompleteBinding
import app.ui.binding.WalletInfoWidget2Binding
import app.config.StringResolver
import app.account.CredentialStore
import app.cache.flow.SampleCipherStore
import app.accounts.ChooseUserAdapter
import app.ui.payments.PaymentAutocompleteView
import app.limit3.LimitPeriodAdapter
import app.braratro.BraraTroSelections
import app.event3.OnCasinoGameSelected
import app.event3.OnTabSelected
import casino.home.ui.CategoryClicked
import casino.home.ui.OpenCasinoHomeGame
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.ui.dialogs.ViewUtils as ViewExtensions
import app.fastregister.OnTelecomRegister
import app.ui.keno.KenoBallAdapter
import app.ui.keno.OnKenoBallSelected
import app.limit2.SetLimitDialog
import app.limit2.LimitInputView as SetLimitItemWidget
import adapters.BottomBarAdapter
import adapters.EventRowHolder
import adapters.EventViewHolder2
import adapters.LabelListAdapter
import adapters.LanguageAdapter
import adapters.LeagueClickedData
import app.lists.LeagueListAdapter
import adapters.EventRowHolder as SearchBetHeaderViewHolder
import app.provider.bridge.LiveSportFragment
import app.provider.bridge.SportFilterDialog
import app.provider.bridge.SportFilterTabCallback
import app.provider.bridge.sheetManager
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.payments.BetShopAdapter
import app.payments.OnEnteredCode
import app.payments.WalletMoreEvent
import veltefen.PauseLimitDialogFragment
import veltefen.VelteFenFragment
import app.session.ConfigurationCache
import app.signin.ChooseUserAccountDialog
import sports.ClickedEventId
import app.sports.ClickedLeague

import javax.crypto.Cipher

/**
 * Shared click listener for several list items and widgets; [type] selects the action,
 * [instance] and [value] carry the objects it works on.
 */
class ClickDispatcher(
    val type: Int,
    val instance: Any?,
    val value: Any?,
) : View.OnClickListener {

    /**
     * Secondary constructor for selection rows: it maps to type 1 and stores the adapter as
     * instance and the event as value, the reverse of the parameter order.
     */
    constructor(event: BraraTroEventUI, adapter: BraraTroAdapter) : this(1, adapter, event)

    override fun onClick(view: View) {
        // Types 0 to 28 have their own branches; every other value, including negatives, reaches
        // the else branch.
        when (type) {
            0 -> {
                val clickListener = (instance as BraraTroAdapter).clickListener
                val eventId = (value as BraraTroEventUI).eventId
                // Builds an OpenEvent that carries only the event id and passes it to the
                // adapter's click listener.
                val openEvent = OpenEvent()
                openEvent.eventId = eventId
                clickListener.invoke(openEvent)
            }
            1 -> {
                // The shared clickEnabled flag is cleared before the listener runs. Any further
                // type 1 click, in any row, is therefore ignored until the flag is set true again.
                if (BraraTroSelections.clickEnabled) {
                    BraraTroSelections.clickEnabled = false
                    val p0 = value as BraraTroEventUI
                    val selections = BraraTroSelections.selections
                    val item = instance as BraraTroAdapter
                    // The selections map is keyed by braraTroId, and a present key means the row
                    // is already chosen. In that case the click removes it at the stored position,
                    // or at 0 if the mapped value is null. Otherwise every non-null selection id
                    // of the event is added, or an empty list if selections is null.
                    if (selections.containsKey(p0.braraTroId)) {
                        val position = selections[p0.braraTroId] ?: 0
                        item.clickListener.invoke(RemoveSelection(position, p0.braraTroId))
                    } else {
                        item.clickListener.invoke(AddSelection(p0.selections.orEmpty().mapNotNull { it.selectionId }, p0.braraTroId))
                    }
                }
            }
            2 -> {
                val binder = (instance as NavigationItemAdapter).binder
                val item = value as NavigationItemUI
                // Wraps the navigation item in OnFeatureLeagueEventClick and hands it to the
                // adapter's binder lambda.
                binder.invoke(OnFeatureLeagueEventClick(item))
            }
            3 -> {
                val event = (instance as EventAdapter).listener
                val id = (value as EventRowUI).id
                event.invoke(ClickedEventId(id))
            }
            4 -> {
                val listener = (instance as CasinoCategoryAdapter).clickListener
                val category = value as HomeCasinoCategoryUI
                listener.invoke(CategoryClicked(category))
            }
            5 -> {
                val listener = (instance as HomeCasinoGameAdapter).listener
                val game = value as HomeCasinoGameUI
                listener.invoke(OpenCasinoHomeGame(game))
            }
            6 -> {
                // Uses the adapter's outrightListener and sends the league, region and sport ids
                // of the tapped top league.
                val listener = (instance as TopSportsAdapter).outrightListener
                val sport = value as TopLeagueSport
                listener.invoke(OpenLeagueItemUI(sport.leagueId, sport.regionId, sport.sportId))
            }
            7 -> {
                val adapter = instance as KenoBallAdapter
                val listener = adapter.listener
                val number = (value as KenoBallUI).number
                // Sends the ball number together with the adapter's index.
                listener.invoke(OnKenoBallSelected(number, adapter.index))
            }
            8 -> {
                val binding = value as CytetoMtsBinding
                // Delegates to the submit button's click, so the same submission path runs as when
                // that button is pressed.
                binding.btSubmit.performClick()
            }
            9 -> {
                val widget = instance as CytetoTelecomWidget
                // Nothing happens when the phone check fails. On success the widget enters loading
                // state, and the typed input text is sent as OnTelecomRegister only if a listener
                // is set.
                if (widget.validatePhone()) {
                    widget.setLoading(true)
                    val listener = widget.listener
                    if (listener != null) {
                        val code = (value as CytetoTelecomBinding).input.text.toString()
                        listener.invoke(OnTelecomRegister(code))
                    }
                }
            }
            10 -> {
                val item = instance as SearchBetHeaderUI
                // antepost is nullable, and null counts as false. An antepost header sends league,
                // region and sport ids, each defaulting to 0L when its object is missing; a header
                // with no region, for example, yields ClickedLeague(leagueId, 0L, sportId). Other
                // headers open the event by id.
                val isAntepost = item.antepost == true
                val holder = value as SearchBetHeaderViewHolder
                if (isAntepost) {
                    val leagueId = item.league?.leagueId ?: 0L
                    val regionId = item.region?.regionId ?: 0L
                    val sportId = item.sport?.sportId ?: 0L
                    holder.event.invoke(ClickedLeague(leagueId, regionId, sportId))
                } else {
                    holder.event.invoke(ClickedEventId(item.eventId))
                }
            }
            11 -> {
                val listener = (instance as LanguageAdapter).listener
                val language = value as LanguageUI
                listener.invoke(LeftMenuEvent.OnClickLanguage(language.locale, language.language))
            }
            12 -> {
                val item = instance as EventRowUI
                // Inactive rows ignore the click. An empty awayTeam makes the row send the league
                // route instead of the event id.
                if (item.activeEvent()) {
                    val props = value as EventRowHolder
                    if (item.awayTeam.length == 0) {
                        props.event.invoke(ClickedLeague(item.leagueId, item.regionId, item.sportId))
                    } else {
                        props.event.invoke(ClickedEventId(item.id))
                    }
                }
            }
            // Forwards the row's string value unchanged to the label list listener.
            13 -> {
                (instance as LabelListAdapter).listener.invoke(value as String)
            }
            14 -> {
                val item = instance as BottomBarItemUI
                // Only the exact type string CASINO_GAME opens a game, with casinoGameId
                // defaulting to 0. Every other bottom bar type is treated as a tab selection.
                val isCasinoGame = item.type == "CASINO_GAME"
                val adapter = value as BottomBarAdapter
                if (isCasinoGame) {
                    adapter.listener.invoke(OnCasinoGameSelected(item.id, item.itemId, item.casinoGameId ?: 0))
                } else {
                    adapter.listener.invoke(OnTabSelected(item.id, item.itemId))
                }
            }
            15 -> {
                val event = (instance as LeagueListAdapter).event
                val league = value as LeagueItemUI
                event.invoke(LeagueClickedData(league.leagueId, league.regionId, league.sportId))
            }
            // Same league-or-event rule as type 12 but without the activeEvent check, so inactive
            // rows still dispatch.
            16 -> {
                val item = instance as EventRowUI
                val holder = value as EventViewHolder2
                if (item.awayTeam.length == 0) {
                    holder.event.invoke(ClickedLeague(item.leagueId, item.regionId, item.sportId))
                } else {
                    holder.event.invoke(ClickedEventId(item.id))
                }
            }
            17 -> {
                val binding = value as DefaultAutocompleteBinding
                // Dropdown handling for the default autocomplete is left to the widget's static
                // onDropdownClicked.
                DefaultAutocompleteTextViewWidget.onDropdownClicked(instance as DefaultAutocompleteTextViewWidget, binding)
            }
            18 -> {
                val binding = instance as PaymentAutocompleteBinding
                val adapter = binding.recyclerView.adapter
                // The dropdown toggles when there is no adapter or the adapter has at least one
                // item; an attached adapter with zero items makes the click do nothing. The
                // background is chosen from the state before toggling. An expanded list gets the
                // unfocused background because it is about to close, and a collapsed one gets the
                // open background.
                if (adapter == null || adapter.itemCount != 0) {
                    val widget = value as PaymentAutocompleteView
                    val background = if (widget.isExpanded) R.drawable.background_edit_text_unfocused
                    else R.drawable.background_edit_text_open
                    binding.inputContainer.setBackgroundResource(background)
                    widget.toggleDropdown()
                }
            }
            19 -> {
                val binding = instance as UniversalAutocompleteBinding
                val adapter = binding.recyclerView.adapter
                // Same rule as type 18, applied to the universal autocomplete widget.
                if (adapter == null || adapter.itemCount != 0) {
                    val widget = value as UniversalAutocompleteWidget
                    val background = if (widget.isExpanded) R.drawable.background_edit_text_unfocused
                    else R.drawable.background_edit_text_open
                    binding.inputContainer.setBackgroundResource(background)
                    widget.toggleDropdown()
                }
            }
            20 -> {
                val fragment = instance as PauseLimitDialogFragment
                // Resets the exclusion widget and clears pendingLimitUI and selectedOption in the
                // view model before the widget is repopulated.
                fragment.binding!!.exclusionWidget.reset()
                val viewModel = fragment.viewModel
                viewModel.pendingLimitUI = null
                viewModel.selectedOption = null
                val exclusionType = fragment.viewModel.currentValue
                // An empty currentValue shows the choose_option placeholder text. A non-empty
                // value is passed to setSelected, and a null value is passed to it as an empty
                // string.
                if (exclusionType != null && exclusionType.length == 0) {
                    val chooseExclusion = fragment.binding!!.exclusionWidget
                    chooseExclusion.getEditText().setText(StringResolver.getString(R.string.choose_option, chooseExclusion.context))
                } else {
                    val chooseExclusion = (value as ExclusionDialogBinding).exclusionWidget
                    chooseExclusion.setSelected(fragment.viewModel.currentValue ?: "")
                }
                // The secondary button follows isDirty(), and the primary button is disabled after
                // every reset.
                fragment.binding!!.secondaryButton.isEnabled = fragment.viewModel.isDirty()
                fragment.binding!!.primaryButton.isEnabled = false
            }
            21 -> {
                val fragment = instance as VelteFenFragment
                fragment.binding!!.exclusionWidget.reset()
                val viewModel = fragment.viewModel
                viewModel.pendingLimitUI = null
                viewModel.selectedOption = null
                // Unlike type 20, this branch writes UNLIMITED_ACCESS as the current limit and
                // selects it in the widget. It then enables the secondary button according to
                // isLimited().
                fragment.viewModel.currentLimit = "UNLIMITED_ACCESS"
                (value as ExclusionDialogBinding).exclusionWidget.setSelected("UNLIMITED_ACCESS")
                fragment.binding!!.secondaryButton.isEnabled = fragment.viewModel.isLimited()
                fragment.binding!!.primaryButton.isEnabled = false
            }
            22 -> {
                val dialog = instance as SetLimitDialog
                val binding = value as LimitStepsBinding
                // Step 1 moves from the intro to the form. It disables the action button and swaps
                // the containers. It prefills the limit widget with
                // mandatoryLimitDefaultOfferedValue from the cached initial configuration, or null
                // when none is cached, and advances step to 2. On later steps the click submits
                // only once the limit widget reports isComplete().
                if (dialog.step == 1) {
                    (binding.actionButton as Button).isEnabled = false
                    ViewExtensions.setVisible(binding.introContainer as ConstraintLayout, false)
                    ViewExtensions.setVisible(binding.formContainer as ConstraintLayout, true)
                    val configuration = ConfigurationCache.initialConfiguration
                    (binding.limitWidget as SetLimitMainWidget).setDefaultValue(configuration?.mandatoryLimitDefaultOfferedValue)
                    dialog.step++
                } else if ((binding.limitWidget as SetLimitMainWidget).isComplete()) {
                    val limitWidget = dialog.binding!!.limitWidget as SetLimitMainWidget
                    val childCount = limitWidget.childCount
                    // Clears focus from each direct child that is a limit input view; other
                    // children are skipped.
                    for (i in 0 until childCount) {
                        if (limitWidget.getChildAt(i) is SetLimitItemWidget) {
                            (limitWidget.getChildAt(i) as SetLimitItemWidget).getInput().clearFocus()
                        }
                    }
                    dialog.showLoading(true)
                    dialog.hideKeyboard(dialog.binding!!.limitWidget as SetLimitMainWidget)
                    val viewModel = dialog.viewModel()
                    val form = (dialog.binding!!.limitWidget as SetLimitMainWidget).form
                    // SaveLimitsTask runs with the form on the IO dispatcher within the view
                    // model's viewModelScope, after loading is shown and the keyboard is hidden.
                    CoroutineLauncher.launch(viewModel.viewModelScope, CoroutineDispatchers.IO, null, SaveLimitsTask(viewModel, form, null), 2)
                }
            }
            // Passes the tapped availability period to the adapter listener's onPeriod.
            23 -> {
                (instance as LimitPeriodAdapter).listener.onPeriod(value as LimitAvailabilityPeriodUI)
            }
            24 -> {
                val fragment = instance as LiveSportFragment
                val host = fragment.hostActivity()
                // The filter dialog opens with the current sport filter preselected and a
                // SportFilterTabCallback built from the fragment and the uncast value. It is shown
                // on the host's sheetManager under the tag BOTTOM_SHEET_CHOOSE_LIVE_FILTER.
                val selectedFilterId = fragment.viewModel().getSelectedSportFilter()
                val binding = value
                val callback = SportFilterTabCallback(fragment, binding, 0)
                val dialog = SportFilterDialog()
                dialog.callback = callback
                dialog.selectedFilterId = selectedFilterId
                dialog.show(host.sheetManager, "BOTTOM_SHEET_CHOOSE_LIVE_FILTER")
            }
            25 -> {
                val dialog = instance as ChooseUserAccountDialog
                val usernameToRemove = dialog.usernameToRemove
                val binding = value as RecyclerView
                // A non-null usernameToRemove puts the dialog in removal mode, and the click
                // confirms the removal. Otherwise the click confirms the account selected in the
                // list.
                if (usernameToRemove != null) {
                    val viewModel = dialog.viewModel
                    val accounts = viewModel.value.limitStore.loadCredentials()
                    val accountViewModel = viewModel.value
                    // Keep every saved account except the one being removed
                    val remainingAccounts = ArrayList<ChooseUserAccountUI>()
                    for (account in accounts) {
                        if (account.username != dialog.usernameToRemove) {
                            remainingAccounts.add(account)
                        }
                    }
                    val credentialStore = accountViewModel.limitStore.storage
                    try {
                        // The remaining list is serialized, encrypted with a newly created cipher
                        // and saved under ciphertext_wrapper_credentials. Nothing is written when
                        // the cipher result is an ErrorState or its data is null.
                        val cipherResult = SampleCipherStore.createEncryptCipher()
                        if (cipherResult !is ErrorState) {
                            val cipher = (cipherResult as SuccessState<*>).data as Cipher?
                            if (cipher != null) {
                                credentialStore.saveSample(
                                    SampleCipherStore.encryptString(CredentialStore.serializeCredentials(remainingAccounts), cipher),
                                    "ciphertext_wrapper_credentials"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Saving the encrypted list is best effort; failures are ignored
                    }
                    // Credentials are reloaded from storage rather than reusing remainingAccounts,
                    // so the list reflects what was stored. If the save was skipped, the removed
                    // account is still present.
                    val savedAccounts = viewModel.value.limitStore.loadCredentials()
                    if (!savedAccounts.isEmpty()) {
                        val usernames = savedAccounts.map { it.username }
                        val recyclerView = binding
                        val selectedUsername = (recyclerView.adapter as ChooseUserAdapter?)?.selectedAccount?.username
                        // If the selected username is no longer saved, or nothing was selected,
                        // the first saved account becomes the selection before the list is
                        // resubmitted.
                        if (selectedUsername !in usernames) {
                            val adapter = recyclerView.adapter as ChooseUserAdapter?
                            if (adapter != null) {
                                adapter.selectedAccount = savedAccounts[0]
                            }
                        }
                        (recyclerView.adapter as ChooseUserAdapter?)?.submitList(savedAccounts)
                        dialog.updateState(null)
                    } else {
                        // With no saved accounts left, the dialog closes.
                        dialog.dismiss()
                    }
                } else {
                    // Selection mode acts only when the adapter is a ChooseUserAdapter with a
                    // selected account. It reports that account through onAccountSelected, if set,
                    // and dismisses the dialog.
                    val adapter = binding.adapter as? ChooseUserAdapter
                    if (adapter != null) {
                        val selectedAccount = adapter.selectedAccount
                        if (selectedAccount != null) {
                            dialog.onAccountSelected?.invoke(selectedAccount)
                            dialog.dismiss()
                        }
                    }
                }
            }
            26 -> {
                val binding = instance as BankAccountAutocompleteBinding
                val adapter = binding.recyclerView.adapter
                if (adapter == null || adapter.itemCount != 0) {
                    val widget = value as BankAccountAutocompleteTextWidget
                    val background = if (widget.isExpanded) R.drawable.background_edit_text_unfocused
                    else R.drawable.background_edit_text_open
                    binding.inputContainer.setBackgroundResource(background)
                    widget.toggleDropdown()
                }
            }
            27 -> {
                val betShop = instance as BetShopUI
                // A bet shop whose betShopId equals -100L is not reported; every other shop goes
                // to the adapter listener.
                if (betShop.betShopId != -100L) {
                    (value as BetShopAdapter).listener.invoke(betShop)
                }
            }
            28 -> {
                val widget = instance as PayoutRetailTicketConfirmDialogWidget
                // Enters loading state and, when a listener is present, sends the widget's
                // ticketId with the code typed into the input.
                widget.setLoading(true)
                val listener = widget.listener
                if (listener != null) {
                    val ticketCode = widget.ticketId
                    val input = (value as PayoutRetailTicketBinding).input.text.toString()
                    listener.invoke(OnEnteredCode(ticketCode, input))
                }
            }
            else -> {
                (instance as WalletInfoWidget2Binding).moreButton.isEnabled = false
                // The more button was disabled just before, so repeat taps cannot re-trigger this
                // branch while it stays disabled. The widget then marks the withdraw state and
                // emits the WalletMoreEvent singleton.
                val widget = value as WalletInfoWidget2
                widget.updateWithdrawState(true)
                widget.event.invoke(WalletMoreEvent.INSTANCE)
            }
        }
    }
}
