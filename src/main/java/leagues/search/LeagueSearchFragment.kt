package leagues.search

import app.base2.BaseFragment2
import app.viewmodel.CasinoViewModel2
import app.viewmodel.SportsViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.OutrightViewModel
import app.viewmodel.PromoViewModel
import app.viewmodel.BetViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.AutoCashOutViewModel
import app.event.list.AddRemoveSelection
import sports.ClickedEventId
import sports.FavoriteLeagueClicked
import sports.EventAction as RecyclerViewEvent
import app.base.BaseActivity2 as OpenLeagueListener

import app.ui.binding.CardItemBinding



import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import callbacks.EventCallback
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.observers.observe
import app.home.EventAdapter
import java.lang.ref.WeakReference
import adapters.EventsAdapter
import adapters.LeagueClickedData as LeagueUI
import adapters.SportAdapter

/**
 * Search screen for leagues. It binds its layout by hand, listens to several view models and
 * routes every list event through handleUiEvent. Most events that open something also clear the
 * search field.
 */
class LeagueSearchFragment : BaseFragment2() {
    var binding: RegionSearchLayoutBinding? = null
    var eventListener: EventCallback? = null

    /**
     * Held weakly so the featured-matches adapter can be reused when the view is rebuilt, as long
     * as it has not been collected. If it has been collected, a new one is created in
     * onViewCreated.
     */
    var adapterRef: WeakReference<EventAdapter>? = null
    /**
     * This is the only view model scoped to the fragment. The others use the activity as owner, so
     * they outlive this screen and are shared with other fragments of the same activity.
     */
    val searchViewModel: LeftMenuViewModel by viewModels()
    private val betViewModel by viewModels<BetViewModel>({ requireActivity() })
    private val matchesViewModel by viewModels<AutoCashOutViewModel>({ requireActivity() })
    /**
     * Same class and same activity owner as matchesViewModel, so both properties resolve to one
     * shared instance.
     */
    private val leaguesViewModel by viewModels<AutoCashOutViewModel>({ requireActivity() })
    private val selectionViewModel by viewModels<SportsViewModel>({ requireActivity() })
    private val leagueLoaderViewModel by viewModels<CasinoViewModel2>({ requireActivity() })
    private val filtersViewModel by viewModels<OutrightViewModel>({ requireActivity() })
    val headerViewModel by viewModels<PromoViewModel>({ requireActivity() })
    private val featuredViewModel by viewModels<LeagueViewModel>({ requireActivity() })

    /**
     * Nothing in this class reassigns it, so loadLeague always receives -1 from here.
     */
    private var selectedId = -1L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Each required child is looked up in turn. missingId always holds the id being checked,
        // so the exception below names the first view that is absent.
        val view = inflater.inflate(2131558571, container, false)
        var missingId = 2131361915
        val buttonBack = ViewBindings.findChildViewById<ImageView>(view, 2131361915)
        if (buttonBack != null) {
            missingId = 2131361980
            val labelClear = ViewBindings.findChildViewById<TextView>(view, 2131361980)
            if (labelClear != null) {
                missingId = 2131362107
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362107) != null) {
                    missingId = 2131362199
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362199) != null) {
                        missingId = 2131362204
                        val constraintLayoutFeaturedMatches =
                            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362204)
                        if (constraintLayoutFeaturedMatches != null) {
                            missingId = 2131362316
                            val searchEditText = ViewBindings.findChildViewById<TextInputEditText>(view, 2131362316)
                            if (searchEditText != null) {
                                missingId = 2131362338
                                val searchTextInputLayout =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, 2131362338)
                                if (searchTextInputLayout != null) {
                                    missingId = 2131362376
                                    val headerView = ViewBindings.findChildViewById<View>(view, 2131362376)
                                    if (headerView != null) {
                                        // The header is an included layout, so it gets its own
                                        // binding instead of a plain view.
                                        val headerFeaturedMatches = CardItemBinding.bind(headerView)
                                        missingId = 2131362478
                                        val featuredMatchesGroup = ViewBindings.findChildViewById<Group>(view, 2131362478)
                                        if (featuredMatchesGroup != null) {
                                            missingId = 2131362499
                                            val noResultsGroup = ViewBindings.findChildViewById<Group>(view, 2131362499)
                                            if (noResultsGroup != null) {
                                                missingId = 2131362529
                                                val topLeaguesGroup = ViewBindings.findChildViewById<Group>(view, 2131362529)
                                                if (topLeaguesGroup != null) {
                                                    missingId = 2131363351
                                                    val progressBar =
                                                        ViewBindings.findChildViewById<ProgressBar>(view, 2131363351)
                                                    if (progressBar != null) {
                                                        missingId = 2131363406
                                                        val recyclerViewFeaturedMatches =
                                                            ViewBindings.findChildViewById<RecyclerView>(view, 2131363406)
                                                        if (recyclerViewFeaturedMatches != null) {
                                                            missingId = 2131363420
                                                            val recyclerviewTopLeagues =
                                                                ViewBindings.findChildViewById<RecyclerView>(view, 2131363420)
                                                            if (recyclerviewTopLeagues != null) {
                                                                missingId = 2131363422
                                                                val championshipsRecyclerView =
                                                                    ViewBindings.findChildViewById<RecyclerView>(view, 2131363422)
                                                                if (championshipsRecyclerView != null) {
                                                                    missingId = 2131363427
                                                                    val navigationRecyclerView =
                                                                        ViewBindings.findChildViewById<RecyclerView>(view, 2131363427)
                                                                    if (navigationRecyclerView != null) {
                                                                        missingId = 2131363844
                                                                        val checkYourSearchForTypos =
                                                                            ViewBindings.findChildViewById<TextView>(view, 2131363844)
                                                                        if (checkYourSearchForTypos != null) {
                                                                            missingId = 2131364028
                                                                            val gameNotAvailable =
                                                                                ViewBindings.findChildViewById<TextView>(view, 2131364028)
                                                                            if (gameNotAvailable != null) {
                                                                                missingId = 2131364032
                                                                                val labelMessageSearch =
                                                                                    ViewBindings.findChildViewById<TextView>(view, 2131364032)
                                                                                if (labelMessageSearch != null) {
                                                                                    missingId = 2131364108
                                                                                    val labelNoResultsFound =
                                                                                        ViewBindings.findChildViewById<TextView>(view, 2131364108)
                                                                                    if (labelNoResultsFound != null) {
                                                                                        missingId = 2131364207
                                                                                        val labelSearch =
                                                                                            ViewBindings.findChildViewById<TextView>(view, 2131364207)
                                                                                        if (labelSearch != null) {
                                                                                            missingId = 2131364232
                                                                                            val labelTopLeagues =
                                                                                                ViewBindings.findChildViewById<TextView>(view, 2131364232)
                                                                                            if (labelTopLeagues != null) {
                                                                                                missingId = 2131364264
                                                                                                val useGenericTerms =
                                                                                                    ViewBindings.findChildViewById<TextView>(view, 2131364264)
                                                                                                if (useGenericTerms != null) {
                                                                                                    // The layout root must be a ConstraintLayout, or
                                                                                                    // this cast throws.
                                                                                                    val root = view as ConstraintLayout
                                                                                                    binding = RegionSearchLayoutBinding(
                                                                                                        root, buttonBack, labelClear,
                                                                                                        constraintLayoutFeaturedMatches,
                                                                                                        searchEditText, searchTextInputLayout,
                                                                                                        headerFeaturedMatches,
                                                                                                        featuredMatchesGroup, noResultsGroup,
                                                                                                        topLeaguesGroup, progressBar,
                                                                                                        recyclerViewFeaturedMatches,
                                                                                                        recyclerviewTopLeagues,
                                                                                                        championshipsRecyclerView,
                                                                                                        navigationRecyclerView,
                                                                                                        checkYourSearchForTypos,
                                                                                                        gameNotAvailable, labelMessageSearch,
                                                                                                        labelNoResultsFound, labelSearch,
                                                                                                        labelTopLeagues, useGenericTerms,
                                                                                                    )
                                                                                                    return root
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs on every resume, not just the first, so focus and the keyboard request are repeated
     * each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        binding!!.searchTextInputLayout.requestFocus()
        eventListener?.invoke(LeftMenuEvent.ShowSoftKeyboard(binding!!.searchEditText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event and error handlers are registered before any trigger is posted below.
        observe(
            matchesViewModel.stateLiveData,
            { handleUiEvent(it) },
            { handleError(it) },
        )

        // The search's results, the featured matches and the catalog's leagues reach their lists
        // through the screen's result callbacks (SearchCallback kinds 1 and 2, 3 and 4).
        observe(
            searchViewModel.searchState,
            SearchCallback(this, 1),
            SearchCallback(this, 2),
            { handleUiState(it) }
        )

        observe(
            headerViewModel.featuredState,
            SearchCallback(this, 3),
        )

        observe(
            searchViewModel.leaguesState,
            SearchCallback(this, 4),
        )

        // postValue hands the value to the main thread later, so these loads start after this
        // method returns and the observers above are already attached.
        headerViewModel.featuredTrigger.postValue(Unit)
        featuredViewModel.fetchFeaturedEvents()
        searchViewModel.loadTrigger.postValue(Unit)

        binding!!.apply {
            // With no item animator, updated rows are redrawn in place without the default change
            // animation.
            championshipsRecyclerView.itemAnimator = null
            context?.getColor(R.color.transparent)
                ?.let { headerFeaturedMatches.headerLayout.setBackgroundColor(it) }
            // An adapter is only created when the list has none, so an existing adapter is never
            // replaced.
            if (championshipsRecyclerView.adapter == null)
                championshipsRecyclerView.adapter =
                    SportAdapter { handleUiEvent(it) }

            recyclerviewTopLeagues.itemAnimator = null
            if (recyclerviewTopLeagues.adapter == null)
                recyclerviewTopLeagues.adapter = EventsAdapter(
                    { handleUiEvent(it) },
                    { handleUiEvent(it) }
                )

            recyclerViewFeaturedMatches.itemAnimator = null
            // Reuses the adapter if it is still reachable, otherwise builds a new one. The second
            // argument is always true here.
            var featuredAdapter = adapterRef?.get()
            if (featuredAdapter == null) {
                featuredAdapter = EventAdapter({ handleUiEvent(it) }, true)
                adapterRef = WeakReference(featuredAdapter)
            }
            // Assigned even when the adapter is reused, because this RecyclerView comes from a new
            // inflation.
            recyclerViewFeaturedMatches.adapter = featuredAdapter

            // The clicked item is ignored. Any navigation click only clears the search text.
            navigationRecyclerView.adapter = NavigationAdapter { clearSearchText() }

            // The hint asks for at least three characters.
            val noResultsText = translate(R.string.enter_minimum_three_characters)
            searchEditText.hint = noResultsText
            labelSearch.text = translate(R.string.search_header)
            labelTopLeagues.text = translate(R.string.top_leagues)
            labelMessageSearch.text = translate(R.string.search_help)
            // Built once from whatever is in the field at this moment, followed by two trailing
            // spaces. Later typing does not change it in this method.
            labelNoResultsFound.text = "${translate(R.string.no_results_found)} ${searchEditText.text}  "
            // Each tip starts with a space and a bullet (U+2022) so the three lines read as a
            // list.
            checkYourSearchForTypos.text = " \u2022 ${translate(R.string.check_your_search_for_typos)}"
            useGenericTerms.text = " \u2022 ${translate(R.string.use_generic_terms)}"
            gameNotAvailable.text = " \u2022 ${translate(R.string.game_not_available)}"

            headerFeaturedMatches.label.text = translate(R.string.maybe_you_will_like_this)
            headerFeaturedMatches.imageViewSportIcon.setBackgroundResource(R.drawable.featued_matches_icon)
            constraintLayoutFeaturedMatches.setBackgroundResource(R.drawable.background_featurematches_gradient)

            labelClear.text = translate(R.string.label_clear)
            // Underlines the label by setting the flag on its paint.
            labelClear.paint?.isUnderlineText = true
        }
        // Reload is posted before refresh. Both go through postValue, so they run after
        // onViewCreated returns.
        matchesViewModel.reloadTrigger.postValue(Unit)
        matchesViewModel.refreshTrigger.postValue(Unit)

        // Loaded once and shared by every text change, instead of being fetched on each keystroke.
        val drawableLeft = requireContext().getDrawable(R.drawable.search_icon_left_menu)
        binding!!.apply {
            // Shows the search icon only while there is text in the field
            searchTextInputLayout.editText?.onTextChanged { text ->
                searchTextInputLayout.editText?.setCompoundDrawablesWithIntrinsicBounds(
                    if (text.isNullOrEmpty()) null else drawableLeft,
                    null,
                    null,
                    null
                )
                // The hint asks for three characters; shorter text drops the shown results.
                if (text.orEmpty().trim().length >= 3) searchViewModel.searchSidebar(text!!.trim()) else searchViewModel.clearSearch()
            }

            recyclerviewTopLeagues.onScroll { }

            // Back does not leave the screen. It only empties the field, just as the clear label
            // does.
            buttonBack.setOnClickListener { clearSearchText() }
            labelClear.setOnClickListener { searchEditText.setText("") }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun clearSearchText() {
        binding!!.searchEditText.setText("")
    }

    /** The search's progress bar, shown while a search runs. */
    fun handleUiState(loading: Boolean) {
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The view model's search is cleared first, then the listener opens the league, then the field
     * is emptied.
     */
    fun openSearchLeague(uiLeague: LeagueUI) {
        searchViewModel.clearSearch()
        eventListener?.invoke(
            LeftMenuEvent.OpenSearchLeague(
                uiLeague.leagueId,
                uiLeague.regionId,
                uiLeague.sportId,
            )
        )
        clearSearchText()
    }

    /**
     * Branches with an empty body ignore that event type, and any type not listed falls through to
     * the empty else.
     */
    fun handleUiEvent(p: Any?) {
        when (p) {
            is AddRemoveFavoriteOutright -> {}
            is ClickedEventId -> {
                mainNavigator().openEvent(p.id)
                clearSearchText()
            }
            is FilterItemRemove -> {}
            is LinkClickedData -> {}
            is FavoriteLeagueClicked -> {
                // Selections are cleared and the filters are reset to page 0 with a reload flag
                // before the league load starts, so that load begins from a fresh first page.
                val gameId = p.value.leagueId
                selectionViewModel.selections.clear()
                filtersViewModel.shouldReload = true
                filtersViewModel.currentPage = 0
                leagueLoaderViewModel.loadLeague(
                    gameId,
                    selectedId,
                    true,
                )
                clearSearchText()
            }
            is ShowDefaultDialog -> {}
            is AddRemoveSelection -> {
                // Unlike the other handled events, this one leaves the search text in place, so
                // the results stay visible while selections change.
                leaguesViewModel.toggleSelection(p.selectionId)
            }
            is VideoClickedData -> {}
            // A found league's row (the results' league rows hand its ids).
            is LeagueUI -> openSearchLeague(p)
            is NavigationItemClickedData -> {
                (activity as? OpenLeagueListener)?.onOpenLeague(
                    OpenLeagueItemUI(p.sportId, p.regionId, p.leagueId, true)
                )
                // The text is cleared even when the activity does not implement OpenLeagueListener
                // and nothing opens.
                clearSearchText()
            }
            else -> {
            }
        }
    }
}
