/*
 * Drives a league search screen: it builds a view binding by hand, connects several view models to
 * the screen's lists, and turns typing, taps and list events into searches, navigation or
 * view-model calls. onCreateView must run first, because onViewCreated, onResume and every handler
 * read `binding!!`, which is non-null only until onDestroyView clears it. onViewCreated registers
 * the observers, posts the load triggers and attaches four adapters. Those adapters hand every row
 * event back to handleUiEvent, which picks an action by the event's type. Most actions that leave
 * the search also empty the search field.
 */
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

class LeagueSearchFragment : BaseFragment2() {
    /**
     * Set only when every required view was found in onCreateView, and nulled in onDestroyView;
     * any `binding!!` outside that span throws.
     */
    var binding: RegionSearchLayoutBinding? = null
    /**
     * Optional; while it is null, the keyboard request and the league-opening event are skipped
     * because of the `?.invoke`.
     */
    var eventListener: EventCallback? = null

    /**
     * Held weakly so the featured-matches adapter can be reused when the view is created again,
     * for as long as nothing else lets it be collected; once collected, onViewCreated builds a new
     * one.
     */
    var adapterRef: WeakReference<EventAdapter>? = null
    /**
     * Scoped to this fragment, unlike the view models below, which use the activity as owner and
     * so share their instances with other screens of that activity.
     */
    val searchViewModel: LeftMenuViewModel by viewModels()
    private val betViewModel by viewModels<BetViewModel>({ requireActivity() })
    private val matchesViewModel by viewModels<AutoCashOutViewModel>({ requireActivity() })
    private val leaguesViewModel by viewModels<AutoCashOutViewModel>({ requireActivity() })
    private val selectionViewModel by viewModels<SportsViewModel>({ requireActivity() })
    private val leagueLoaderViewModel by viewModels<CasinoViewModel2>({ requireActivity() })
    private val filtersViewModel by viewModels<OutrightViewModel>({ requireActivity() })
    val headerViewModel by viewModels<PromoViewModel>({ requireActivity() })
    private val featuredViewModel by viewModels<LeagueViewModel>({ requireActivity() })

    /**
     * Passed as the second argument of loadLeague; nothing in this class assigns it again, so that
     * argument is -1 each time.
     */
    private var selectedId = -1L

    /**
     * Each lookup first stores its ID in missingId, so when a lookup returns null, the throw at
     * the end names that view. For example, if label_clear is absent, the loop stops with
     * missingId equal to R.id.label_clear.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_league_search, container, false)
        var missingId = R.id.button_back
        val buttonBack = ViewBindings.findChildViewById<ImageView>(view, R.id.button_back)
        if (buttonBack != null) {
            missingId = R.id.label_clear
            val labelClear = ViewBindings.findChildViewById<TextView>(view, R.id.label_clear)
            if (labelClear != null) {
                missingId = R.id.material_card_view_13b
                // The card and constraint_layout_197 must exist, but they are only checked and are
                // not kept in the binding.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.material_card_view_13b) != null) {
                    missingId = R.id.constraint_layout_197
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout_197) != null) {
                        missingId = R.id.constraint_layout_featured_matches
                        val constraintLayoutFeaturedMatches =
                            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout_featured_matches)
                        if (constraintLayoutFeaturedMatches != null) {
                            missingId = R.id.limit_view_edit_text
                            val searchEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.limit_view_edit_text)
                            if (searchEditText != null) {
                                missingId = R.id.search_text_input_layout
                                val searchTextInputLayout =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, R.id.search_text_input_layout)
                                if (searchTextInputLayout != null) {
                                    missingId = R.id.header_view_2
                                    val headerView = ViewBindings.findChildViewById<View>(view, R.id.header_view_2)
                                    if (headerView != null) {
                                        // header_view_2 is wrapped in its own CardItemBinding, so
                                        // its inner views are reached through
                                        // headerFeaturedMatches.
                                        val headerFeaturedMatches = CardItemBinding.bind(headerView)
                                        missingId = R.id.featured_matches_group
                                        val featuredMatchesGroup = ViewBindings.findChildViewById<Group>(view, R.id.featured_matches_group)
                                        if (featuredMatchesGroup != null) {
                                            missingId = R.id.layout_account_ticket_group
                                            val noResultsGroup = ViewBindings.findChildViewById<Group>(view, R.id.layout_account_ticket_group)
                                            if (noResultsGroup != null) {
                                                missingId = R.id.top_leagues_group
                                                val topLeaguesGroup = ViewBindings.findChildViewById<Group>(view, R.id.top_leagues_group)
                                                if (topLeaguesGroup != null) {
                                                    missingId = R.id.progress_bar
                                                    val progressBar =
                                                        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                                                    if (progressBar != null) {
                                                        missingId = R.id.recycler_view_featured_matches
                                                        val recyclerViewFeaturedMatches =
                                                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_featured_matches)
                                                        if (recyclerViewFeaturedMatches != null) {
                                                            missingId = R.id.recyclerview_top_leagues
                                                            val recyclerviewTopLeagues =
                                                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview_top_leagues)
                                                            if (recyclerviewTopLeagues != null) {
                                                                missingId = R.id.championships_recycler_view
                                                                val championshipsRecyclerView =
                                                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.championships_recycler_view)
                                                                if (championshipsRecyclerView != null) {
                                                                    missingId = R.id.navigation_recycler_view
                                                                    val navigationRecyclerView =
                                                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_recycler_view)
                                                                    if (navigationRecyclerView != null) {
                                                                        missingId = R.id.check_your_search_for_typos
                                                                        val checkYourSearchForTypos =
                                                                            ViewBindings.findChildViewById<TextView>(view, R.id.check_your_search_for_typos)
                                                                        if (checkYourSearchForTypos != null) {
                                                                            missingId = R.id.game_not_available
                                                                            val gameNotAvailable =
                                                                                ViewBindings.findChildViewById<TextView>(view, R.id.game_not_available)
                                                                            if (gameNotAvailable != null) {
                                                                                missingId = R.id.label_message_search
                                                                                val labelMessageSearch =
                                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.label_message_search)
                                                                                if (labelMessageSearch != null) {
                                                                                    missingId = R.id.label_no_results_found
                                                                                    val labelNoResultsFound =
                                                                                        ViewBindings.findChildViewById<TextView>(view, R.id.label_no_results_found)
                                                                                    if (labelNoResultsFound != null) {
                                                                                        missingId = R.id.label_search
                                                                                        val labelSearch =
                                                                                            ViewBindings.findChildViewById<TextView>(view, R.id.label_search)
                                                                                        if (labelSearch != null) {
                                                                                            missingId = R.id.label_top_leagues
                                                                                            val labelTopLeagues =
                                                                                                ViewBindings.findChildViewById<TextView>(view, R.id.label_top_leagues)
                                                                                            if (labelTopLeagues != null) {
                                                                                                missingId = R.id.use_generic_terms
                                                                                                val useGenericTerms =
                                                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.use_generic_terms)
                                                                                                if (useGenericTerms != null) {
                                                                                                    // The layout's root must be a ConstraintLayout; any
                                                                                                    // other root makes this cast throw
                                                                                                    // ClassCastException.
                                                                                                    val root = view as ConstraintLayout
                                                                                                    // Built only after every lookup above succeeded; the
                                                                                                    // argument order must match the binding's
                                                                                                    // constructor.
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
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs on every resume, not only the first, so the search field takes focus again and the
     * listener is asked again to show the keyboard for it.
     */
    override fun onResume() {
        super.onResume()
        binding!!.searchTextInputLayout.requestFocus()
        eventListener?.invoke(LeftMenuEvent.ShowSoftKeyboard(binding!!.searchEditText))
    }

    /**
     * Observers are registered before the triggers below are posted, so the first results have a
     * receiver; the adapters are attached afterwards in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State from this activity-scoped model goes to handleUiEvent, and failures go to
        // handleError.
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

        // Featured-matches state goes to the screen's result callback of kind 3.
        observe(
            headerViewModel.featuredState,
            SearchCallback(this, 3),
        )

        observe(
            searchViewModel.leaguesState,
            SearchCallback(this, 4),
        )

        // Three loads start here: the featured header data, the featured events, and the leagues
        // delivered through leaguesState.
        headerViewModel.featuredTrigger.postValue(Unit)
        featuredViewModel.fetchFeaturedEvents()
        searchViewModel.loadTrigger.postValue(Unit)

        binding!!.apply {
            // Without an item animator, list updates redraw in place with no change animations.
            championshipsRecyclerView.itemAnimator = null
            // When the fragment has no context, the header keeps its background.
            context?.getColor(R.color.transparent)
                ?.let { headerFeaturedMatches.headerLayout.setBackgroundColor(it) }
            // Set only when no adapter is attached, so an adapter already on the view is kept.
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
            // Reuses the adapter from an earlier view if the weak reference still holds it, so the
            // featured list does not start from a fresh adapter.
            var featuredAdapter = adapterRef?.get()
            if (featuredAdapter == null) {
                featuredAdapter = EventAdapter({ handleUiEvent(it) }, true)
                adapterRef = WeakReference(featuredAdapter)
            }
            recyclerViewFeaturedMatches.adapter = featuredAdapter

            // A new adapter is built on each view creation; its click ignores the tapped item and
            // only empties the search field.
            navigationRecyclerView.adapter = NavigationAdapter { clearSearchText() }

            // The hint asks for at least three characters, which matches the length check in the
            // text listener.
            val noResultsText = translate(R.string.enter_minimum_three_characters)
            searchEditText.hint = noResultsText
            labelSearch.text = translate(R.string.search_header)
            labelTopLeagues.text = translate(R.string.top_leagues)
            labelMessageSearch.text = translate(R.string.search_help)
            // Uses the field's text as it is at this moment, followed by two spaces.
            labelNoResultsFound.text = "${translate(R.string.no_results_found)} ${searchEditText.text}  "
            // Each tip starts with a space and a bullet character.
            checkYourSearchForTypos.text = " \u2022 ${translate(R.string.check_your_search_for_typos)}"
            useGenericTerms.text = " \u2022 ${translate(R.string.use_generic_terms)}"
            gameNotAvailable.text = " \u2022 ${translate(R.string.game_not_available)}"

            headerFeaturedMatches.label.text = translate(R.string.maybe_you_will_like_this)
            headerFeaturedMatches.imageViewSportIcon.setBackgroundResource(R.drawable.featued_matches_icon)
            constraintLayoutFeaturedMatches.setBackgroundResource(R.drawable.background_featurematches_gradient)

            labelClear.text = translate(R.string.label_clear)
            // Underlines the label through its Paint, so the whole caption draws underlined.
            labelClear.paint?.isUnderlineText = true
        }
        // Posted after the adapters are attached, so the data these triggers produce has lists
        // ready to show it.
        matchesViewModel.reloadTrigger.postValue(Unit)
        matchesViewModel.refreshTrigger.postValue(Unit)

        // Loaded once and shared by every text change; the listener below shows it only while the
        // field holds text.
        val drawableLeft = requireContext().getDrawable(R.drawable.search_icon_left_menu)
        // The text is trimmed before the length check. For example, " ab " becomes "ab", length 2,
        // so clearSearch runs; " abc " becomes "abc", length 3, so searchSidebar("abc") runs.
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

            // The back button only empties the search field; it does not leave the screen.
            buttonBack.setOnClickListener { clearSearchText() }
            // Sets the text to empty, just as clearSearchText does.
            labelClear.setOnClickListener { searchEditText.setText("") }
        }
    }

    /**
     * Dropping the binding releases the views after they are destroyed; until onCreateView runs
     * again, any use of `binding!!` throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called after most actions that leave the search, so the field is empty when the user comes
     * back.
     */
    fun clearSearchText() {
        binding!!.searchEditText.setText("")
    }

    /** The search's progress bar, shown while a search runs. */
    fun handleUiState(loading: Boolean) {
        // GONE also removes the bar from the layout, so it takes no space when no search is
        // running.
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Steps run in order: clear the search results, send the league, region and sport IDs to the
     * listener, then empty the field. If eventListener is null, only the two clearing steps
     * happen.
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
     * Chooses an action by the runtime type of p. Null, unlisted types and the branches with empty
     * bodies do nothing. Only the IDs of LeagueUI, ClickedEventId, FavoriteLeagueClicked,
     * AddRemoveSelection and NavigationItemClickedData lead to any effect.
     */
    fun handleUiEvent(p: Any?) {
        when (p) {
            is AddRemoveFavoriteOutright -> {}
            is ClickedEventId -> {
                // Opens the event's own screen by its ID, then empties the field.
                mainNavigator().openEvent(p.id)
                clearSearchText()
            }
            is FilterItemRemove -> {}
            is LinkClickedData -> {}
            is FavoriteLeagueClicked -> {
                // The league is reloaded from a clean state: the selections are emptied, the page
                // goes back to 0 and shouldReload is set, and only then does loadLeague run with
                // the league ID, selectedId and true.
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
                // Only the selection ID is passed; the view model decides whether that selection
                // is added or removed.
                leaguesViewModel.toggleSelection(p.selectionId)
            }
            is VideoClickedData -> {}
            // A found league's row (the results' league rows hand its ids).
            is LeagueUI -> openSearchLeague(p)
            is NavigationItemClickedData -> {
                (activity as? OpenLeagueListener)?.onOpenLeague(
                    OpenLeagueItemUI(p.sportId, p.regionId, p.leagueId, true)
                )
                // Runs even when the activity is not an OpenLeagueListener and the `as?` cast
                // gives null, so the field is emptied in both cases.
                clearSearchText()
            }
            else -> {
            }
        }
    }
}
