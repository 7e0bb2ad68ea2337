/*
 * Shows a keno ball picker under an embedded web view. It binds the inflated layout, reads the
 * pick count, game selection and type from its arguments, and passes ball, random and submit
 * events to a CasinoLobbyViewModel whose jobs run on the IO dispatcher. The view model's
 * providerState list feeds the grid adapter and decides whether the submit button is enabled.
 * onCreateView must set binding before onViewCreated runs, and the arguments must be read before
 * the labels and the adapter use numberSelection.
 */
package keno

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ui.ViewModelStoreOrExtrasLookup
import app.observers.observe as observeLiveData
import app.casino.limits.AppConfigHolder
import app.factory.SwitchFactoryLambda
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.room.converters.JsonHelper
import app.ui.binding.WebCardBinding
import app.ui.dialogs.ViewUtils
import app.ui.keno.KenoBallAdapter
import app.ui.keno.KenoSelectionEvent
import app.ui.keno.OnKenoBallSelected
import app.ui.keno.RandomButtonClicked
import app.ui.keno.SubmitButtonEnabled
import app.ui.keno.SubmitButtonNoop
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.GenerateKenoSelectionsContinuation
import app.viewmodel.KenoInitJob
import app.viewmodel.KenoTicketAdder
import app.viewmodel.ResetKenoBallsJob
import app.viewmodel.SelectKenoBallAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KenoFragment : BaseFragment2() {

    /**
     * Set only by onCreateView. Every later access uses a non-null assertion and casts the
     * binding's positional views to their concrete widget types.
     */
    var binding: WebCardBinding? = null

    private val ownerLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SwitchFactoryLambda(SwitchFactoryLambda(this@KenoFragment, 21), 22)
    )

    /**
     * The view model comes from ownerLazy's store. Its factory is the owner's default factory when
     * the owner provides one, otherwise this fragment's own default factory.
     */
    val viewModel = androidx.lifecycle.ViewModelLazy(
        CasinoLobbyViewModel::class,
        ViewModelStoreOrExtrasLookup(ownerLazy, 10),
        {
            ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        ViewModelStoreOrExtrasLookup(ownerLazy, 11)
    )

    /**
     * These three hold 0, 0 and "" until onViewCreated copies them from the arguments; without
     * arguments they keep these defaults. A missing TYPE string becomes "null", because toString
     * is called on a null value.
     */
    var gameSelection = 0
    var numberSelection = 0
    var gameType = ""

    /**
     * Reading this creates the view model on first access, so it must not be read before the
     * fragment is attached.
     */
    val viewModel_get: CasinoLobbyViewModel get() = viewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_jackpot_casino, container, false)
        // id always names the view currently being looked up. The exception message therefore
        // reports the first required child that is missing.
        var id = R.id.fragment_jackpot_casino
        val jackpotCasino = ViewBindings.findChildViewById<Button>(view, R.id.fragment_jackpot_casino)
        if (jackpotCasino != null) {
            id = R.id.fragment_jackpot_mystery
            val jackpotMystery = ViewBindings.findChildViewById<Button>(view, R.id.fragment_jackpot_mystery)
            if (jackpotMystery != null) {
                id = R.id.fragmentCardViewSeparator
                val cardView = ViewBindings.findChildViewById<View>(view, R.id.fragmentCardViewSeparator)
                if (cardView != null) {
                    val separator = WebCardBinding.bind(cardView)
                    id = R.id.kenoList
                    val kenoList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.kenoList)
                    if (kenoList != null) {
                        id = R.id.gameLogo
                        if (ViewBindings.findChildViewById<View>(view, R.id.gameLogo) != null) {
                            // The binding is built only after all five lookups succeed: both
                            // buttons, the card separator, kenoList and gameLogo. gameLogo is
                            // checked but not kept.
                            binding = WebCardBinding(view as ScrollView, jackpotCasino, jackpotMystery, separator, kenoList, 7)
                            return view
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing, so the layout must contain every looked-up
        // ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        val viewModel = viewModel_get
        // The ball reset runs on GlobalScope rather than on a scope tied to this fragment, and it
        // is launched before super.onDestroy.
        GlobalScope.launch(Dispatchers.IO, block = ResetKenoBallsJob(viewModel, null))
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            gameSelection = bundle.getInt("GAME_SELECTION")
            numberSelection = bundle.getInt("NUMBER_SELECTION")
            gameType = bundle.getString("TYPE").toString()
        }

        (binding!!.thirdView as Button).text = translate(R.string.label_random) + " " + numberSelection
        (binding!!.firstView as Button).text = translate(R.string.button_submit)
        ((binding!!.fourthView as WebCardBinding).secondView as TextView).text = translate(R.string.meridianbet_numbers)
        // The random button label joins the translated text with the pick count; for example,
        // numberSelection 6 gives "<label> 6".
        ViewUtils.setVisible((binding!!.fourthView as WebCardBinding).firstView as ImageView, true)

        observeLiveData(this, viewModel_get.providerState, { balls ->
            val listKenoUIVar = balls as List<be.evvaria.meridianbet.core.modelui.KenoBallUI>?
            val ui = listKenoUIVar?.toList()

            // Example: with numberSelection 5, exactly 5 selected balls enable submit, while 4 or
            // 6 disable it. A null list gives a null size, which never equals the count, so submit
            // is disabled.
            val selectedList = listKenoUIVar?.filter { it.selected }
            val enabled = numberSelection == selectedList?.size
            handleEvent(SubmitButtonEnabled(enabled))

            // Fresh copies are submitted, so the adapter's diff compares new objects rather than
            // the same instances it already holds.
            val kenoListAdapter = (binding!!.secondView as RecyclerView).adapter as KenoBallAdapter?
            kenoListAdapter?.submitList(ui?.map { it.copy() })
        })

        observeLiveData(this, viewModel_get.bannerState, { s ->
            val viewModel = viewModel_get
            // Every emission of bannerState, whatever its value, resets the keno balls.
            GlobalScope.launch(Dispatchers.IO, block = ResetKenoBallsJob(viewModel, null))
        })


        val v = viewModel_get
        // Initial loading of the keno data starts on every view creation, in the view model's
        // scope.
        v.viewModelScope.launch(Dispatchers.IO, block = KenoInitJob(v, null))

        // "dark" is chosen only when a context exists and ThemeUtil reports it; otherwise the
        // theme is "light".
        val theme = if (context != null && ThemeUtil.isNM(requireContext())) "dark" else "light"

        // A missing app configuration stops the setup with a RuntimeException.
        val config = AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        val kenoUrlBase = config.kenoUrl

        // The LOCALE placeholder is replaced with the selected language before the theme is
        // applied. A null kenoUrl leaves the result null.
        val kenoUrl = kenoUrlBase?.replace(
            "LOCALE",
            LanguageUtil.selectedLanguage()
        )?.let { androidx.compose.a_2.z(it, theme) }

        JsonHelper((binding!!.fourthView as WebCardBinding).fourthView as WebView, kenoUrl)
        JsonHelper.setViewHeightRatio(
            ViewUtils.getScreenWidth(activity),
            (binding!!.fourthView as WebCardBinding).thirdView as MaterialCardView
        )

        // The grid has eight columns. The adapter is created only if the RecyclerView does not
        // already have one, and it sends its events back to handleEvent.
        val layoutManager = GridLayoutManager(context, 8)
        if ((binding!!.secondView as RecyclerView).adapter == null) {
            (binding!!.secondView as RecyclerView).adapter = KenoBallAdapter(numberSelection) { event -> handleEvent(event) }
        }
        (binding!!.secondView as RecyclerView).layoutManager = layoutManager
        (binding!!.secondView as RecyclerView).itemAnimator = null

        (binding!!.thirdView as Button).setOnClickListener(KenoFragmentClickListener(this, 0))
        (binding!!.firstView as Button).setOnClickListener(KenoFragmentClickListener(this, 1))
        ((binding!!.fourthView as WebCardBinding).firstView as ImageView).setOnClickListener(KenoFragmentClickListener(this, 2))
    }

    /**
     * Each selection event goes to exactly one branch; any event type that is not listed is
     * ignored.
     */
    fun handleEvent(event: KenoSelectionEvent) {
        if (event is SubmitButtonEnabled) {
            (binding!!.firstView as Button).isEnabled = event.enabled
        } else if (event is OnKenoBallSelected) {
            val viewModel = viewModel_get
            // A success state is posted to providerState before the selection job is launched with
            // the chosen number and the maximum allowed balls.
            viewModel.providerState.postValue(StateHandler(SuccessState(null, true)))
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SelectKenoBallAction(viewModel, event.selectedNumber, event.maxSelectedBalls, null))
        } else if (event is RandomButtonClicked) {
            val v = viewModel_get
            v.viewModelScope.launch(Dispatchers.IO, block = GenerateKenoSelectionsContinuation(v, event.selectedNumber, event.range, null))
        } else if (event is SubmitButtonNoop) {
            val v = viewModel_get
            // gameType is parsed as an Int at submit time. A value that is not a number, such as
            // "null" or "", makes toInt throw a NumberFormatException.
            v.viewModelScope.launch(Dispatchers.IO, block = KenoTicketAdder(v, gameSelection, gameType.toInt(), null))
        }
    }
}
