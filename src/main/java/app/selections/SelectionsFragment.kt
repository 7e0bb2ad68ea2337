/*
 * Shows the selections for one event. It builds its view binding by hand, reads the event id,
 * subtype and tab from its arguments, and picks one of three list adapters by comparing the tab
 * with GalveBexFragment.betTypes. Adapter callbacks go to handleEvent, which either stores a
 * checked selection in the fragment-scoped lobby view model and reloads, or adds a selection to
 * the parent-scoped ticket and navigates. Menu state and the loaded selections come back through
 * two observed streams on the lobby view model. Submitting sends the ticket through the
 * parent-scoped view model and updates the button for the warning, success and error outcomes.
 */
package app.selections

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.selections.SelectionsBinding as ListItemBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TwoViewVariantBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import app.util.observe
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.TicketViewModel2
import app.galvebex.AddSelectionAction
import app.galvebex.ForecastAdapter
import app.galvebex.OnSelectionChecked
import app.galvebex.OnSubmitAllowed
import app.galvebex.SelectionEvent
import app.galvebex.SelectionListAdapter
import app.galvebex.GalveBexOddsAdapter
import app.galvebex.GalveBexToggleAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.ui.code

class SelectionsFragment: BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * callbacks that can arrive late reach it through a null-safe run.
     */
    private var binding: ListItemBinding? = null
    /**
     * These three values are filled from the arguments in onViewCreated and stay null when the
     * fragment has no arguments; loadSelections posts nothing while eventId is null.
     */
    private var eventId: Long? = null
    private var subtype : String? = null
    private var tab: String? = null

    private val selectionsViewModel : CasinoLobbyViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so ticket state is shared with anything else using that
     * parent as owner; requireParentFragment throws if this fragment has no parent.
     */
    private val eventViewModel: TicketViewModel2 by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_selections, container, false)
        // Every required child is looked up, and a NullPointerException naming its resource is
        // thrown if it is absent, so a layout mismatch fails here rather than later on first use.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_4))

        val firstHeader = ViewBindings.findChildViewById<View>(view, R.id.first_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.first_header))
        val firstHeaderLayout = firstHeader as ConstraintLayout
        // The when yields the first absent id in the listed order, so only one missing view is
        // reported even if several are absent.
        val firstHeaderMissingId = when {
            ViewBindings.findChildViewById<View>(firstHeader, R.id.view_771) == null -> R.id.view_771
            ViewBindings.findChildViewById<TextView>(firstHeader, R.id.text_view_a1f) == null -> R.id.text_view_a1f
            ViewBindings.findChildViewById<TextView>(firstHeader, R.id.text_view_a27) == null -> R.id.text_view_a27
            ViewBindings.findChildViewById<TextView>(firstHeader, R.id.text_view_a3b) == null -> R.id.text_view_a3b
            ViewBindings.findChildViewById<TextView>(firstHeader, R.id.text_view_a49) == null -> R.id.text_view_a49
            ViewBindings.findChildViewById<View>(firstHeader, R.id.view_aa5) == null -> R.id.view_aa5
            else -> null
        }
        if (firstHeaderMissingId != null) {
            throw NullPointerException("Missing required view with ID: " + firstHeader.resources.getResourceName(firstHeaderMissingId))
        }
        // Only the header layout is passed on (here for both view arguments); the children checked
        // above are verified but not handed to the binding.
        val firstHeaderBinding = TwoViewVariantBinding(firstHeaderLayout, firstHeaderLayout, 1)

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view_4))

        val secondHeader = ViewBindings.findChildViewById<View>(view, R.id.second_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.second_header))
        val secondHeaderLayout = secondHeader as ConstraintLayout
        // The second header is checked against its own set of seven ids, which differs from the
        // sets used for the first and third headers.
        val secondHeaderMissingId = when {
            ViewBindings.findChildViewById<View>(secondHeader, R.id.view_771) == null -> R.id.view_771
            ViewBindings.findChildViewById<TextView>(secondHeader, R.id.text_view_a20) == null -> R.id.text_view_a20
            ViewBindings.findChildViewById<TextView>(secondHeader, R.id.text_view_a28) == null -> R.id.text_view_a28
            ViewBindings.findChildViewById<TextView>(secondHeader, R.id.text_view_a3c) == null -> R.id.text_view_a3c
            ViewBindings.findChildViewById<TextView>(secondHeader, R.id.text_view_a40) == null -> R.id.text_view_a40
            ViewBindings.findChildViewById<TextView>(secondHeader, R.id.text_view_a4a) == null -> R.id.text_view_a4a
            ViewBindings.findChildViewById<View>(secondHeader, R.id.view_aa5) == null -> R.id.view_aa5
            else -> null
        }
        if (secondHeaderMissingId != null) {
            throw NullPointerException("Missing required view with ID: " + secondHeader.resources.getResourceName(secondHeaderMissingId))
        }
        val secondHeaderBinding = StatefulItemBinding(secondHeaderLayout, 9)

        val thirdHeader = ViewBindings.findChildViewById<View>(view, R.id.third_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.third_header))
        val thirdHeaderLayout = thirdHeader as ConstraintLayout
        val thirdHeaderMissingId = when {
            ViewBindings.findChildViewById<View>(thirdHeader, R.id.view_771) == null -> R.id.view_771
            ViewBindings.findChildViewById<TextView>(thirdHeader, R.id.text_view_a39) == null -> R.id.text_view_a39
            ViewBindings.findChildViewById<TextView>(thirdHeader, R.id.text_view_a3f) == null -> R.id.text_view_a3f
            ViewBindings.findChildViewById<TextView>(thirdHeader, R.id.text_view_a4b) == null -> R.id.text_view_a4b
            ViewBindings.findChildViewById<View>(thirdHeader, R.id.view_aa5) == null -> R.id.view_aa5
            else -> null
        }
        if (thirdHeaderMissingId != null) {
            throw NullPointerException("Missing required view with ID: " + thirdHeader.resources.getResourceName(thirdHeaderMissingId))
        }
        val thirdHeaderBinding = TwoViewVariantBinding(thirdHeaderLayout, thirdHeaderLayout, 2)

        val root = view as ConstraintLayout
        // The arguments are passed in this order: root, button, the first header binding, the
        // list, the second header binding and the third header binding.
        binding = ListItemBinding(root, button, firstHeaderBinding, recyclerView, secondHeaderBinding, thirdHeaderBinding, 8)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments are present, getLong returns 0 rather than null if the "id" key is
        // absent, so eventId is then 0L.
        arguments?.let {
            eventId = it.getLong("id")
            subtype = it.getString("subtype")
            tab = it.getString("tab")
        }

        binding!!.run {
            val vrBetTypes = GalveBexFragment.betTypes

            // Tab index 0 shows the menuBet layout, index 1 the badge and index 2 the title; each
            // shows only when tab equals that entry.
            menuBet.secondaryLayout.setVisibleOrHidden(tab == vrBetTypes[0])
            badge.secondaryLayout.setVisible(tab == vrBetTypes[1])
            title.rootLayout.setVisible(tab == vrBetTypes[2])
            // The send button is shown for every tab except index 0, including when tab is null.
            icon.setVisible(tab != vrBetTypes[0])

            icon.setText(translate(R.string.button_send))

            // A null tab leaves the list without an adapter. Index 0 gets the odds adapter, index
            // 1 the forecast adapter, and any other tab, for example betTypes[2], gets the toggle
            // adapter.
            if (subtitle.adapter == null) {
                subtitle.adapter = tab?.let { tab ->
                    val onMessage: (SelectionEvent) -> Unit = ::handleEvent
                    when (tab) {
                        vrBetTypes[0] -> GalveBexOddsAdapter(onMessage)
                        vrBetTypes[1] -> ForecastAdapter(onMessage)
                        else -> GalveBexToggleAdapter(onMessage)
                    }
                }
            }
            // A null item animator turns off RecyclerView change animations, so reloaded rows are
            // redrawn in place.
            subtitle.itemAnimator = null

            // handleState drives the button and title from the menu state, and gamesLoaded hands
            // each loaded list to the adapter.
            observe(selectionsViewModel.menuState, ::handleState)
            observe(selectionsViewModel.lobbyGames, ::gamesLoaded)

            loadSelections()

            icon.setOnClickListener { submit() }
        }
    }

    /**
     * Posts a request only when eventId is set; if subtype is null, the posted value is null. A
     * subtype of "VIRTUAL_HORSES" requests ids 3895 to 3897, and any other subtype requests ids
     * 3888 to 3890.
     */
    fun loadSelections() {
        eventId?.let { eventId ->
            selectionsViewModel.lobbyInput.postValue(subtype?.let { subtype ->
                GetSelectionsByEventIdValue(
                    eventId,
                    subtype,
                    if (subtype == "VIRTUAL_HORSES") listOf(3895L, 3896L, 3897L) else listOf(3888L, 3889L, 3890L)
                )
            })
        }
    }

    fun handleEvent(event: SelectionEvent) {
        when (event) {
            is OnSubmitAllowed -> {
                binding!!.run {
                    // The adapter decides when submitting is allowed, and the button's enabled
                    // state simply mirrors that.
                    icon.isEnabled = event.enabled
                }
            }
            is OnSelectionChecked -> {
                // The selection is stored only when both eventId and subtype are set, but the
                // reload below runs in every case.
                eventId?.let { eventId ->
                    subtype?.let { subtype ->
                        selectionsViewModel.setSelections(
                            selectedColumn = event.selectedColumn,
                            selectedRow = event.selectedRow,
                            selectionType = event.selectionType,
                            eventId = eventId,
                            subtype = subtype
                        )
                    }
                }
                loadSelections()
            }
            is AddSelectionAction -> {
                // The selection is added to the shared ticket first, then navigation is launched
                // on the main dispatcher.
                eventViewModel.selectTicket(event.selectionId)
                GlobalScope.launch(Dispatchers.Main) {
                    goToBettingTicketFragmentThatPopTo()
                }
            }
        }
    }

    /**
     * MenuState values other than the four handled here fall into the empty else branch and change
     * nothing.
     */
    private fun handleState(menuState: MenuState) {
        binding?.run {
            when (menuState) {
                MenuState.Loading -> {
                    showMessageDialog(message = getString(R.string.loading))
                }
                MenuState.NotEmpty -> {
                    icon.setVisible(true)
                }
                MenuState.Empty -> {
                    icon.setVisible(false)
                    // This local title shadows the binding's title property, and only its txtTitle
                    // text is replaced with the empty-state string.
                    val title = title.txtTitle
                    title.text = getString(R.string.empty)
                }
                MenuState.Closed -> {
                    icon.setText(getString(R.string.closed))
                    icon.isEnabled = false
                }
                else -> {}
            }
        }
    }

    /**
     * If the list's adapter is not a SelectionListAdapter, or eventId is null, the loaded list is
     * dropped.
     */
    private fun gamesLoaded(list: List<Selection>) {
        binding?.run {
            val adapter = subtitle.adapter as? SelectionListAdapter
            eventId?.let { adapter?.initData(it, list) }
        }
    }

    private fun submit() = with(requireContext()) {
        // The currency code is null when there is no home activity or no currency, and it is
        // passed on as it stands.
        val currencyCode = getHomeActivity()?.getCurrency()?.code
        binding?.run {
            // The button enters its loading state before the request, and each outcome callback
            // below sets its final text and enabled state.
            icon.setLoading()
        }
        eventViewModel.submitTicket(currencyCode,
            onWarning = {
                binding?.run { with(icon) {
                    // A warning leaves the button enabled and labelled with the no-bonuses text.
                    disableWithLoading()
                    setText(getString(R.string.no_bonuses))
                    isEnabled = true
                } }
            },
            onSuccess = { _, hasBonuses ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // This runs in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed; the label is the selected text when hasBonuses is true and the
                    // no-bonuses text otherwise.
                    binding?.run { with(icon) {
                        disableWithLoading()
                        setText(getString(if(hasBonuses) R.string.selected else R.string.no_bonuses))
                        isEnabled = true
                    } }
                    delay(2000)
                }
            },
            onError = {
                if(it.isMaxAmountError) {
                    // A max-amount error shows its dialog and leaves the button disabled with the
                    // max-payout label; like the other error branch, it ends by reloading the
                    // selections.
                    maxPayoutDialog()
                    binding?.run {
                        with(icon) {
                            setText(getString(R.string.max_payout))
                            isEnabled = false
                        }
                    }
                } else {
                    // Any other error shows its message and resets the ticket, then restores the
                    // send label while keeping the button disabled.
                    showMessageDialog(it.errorMessage)
                    eventViewModel.resetTicket()
                    binding?.run {
                        with(icon) {
                            setText(getString(R.string.button_send))
                            isEnabled = false
                        }
                    }
                }
                loadSelections()
            }
        )
    }
}
