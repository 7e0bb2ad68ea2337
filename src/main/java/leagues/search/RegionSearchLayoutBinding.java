package leagues.search;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the league search screen (layout fragment_league_search). */
public final class RegionSearchLayoutBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView buttonBack;
    public final android.widget.TextView labelClear;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFeaturedMatches;
    public final com.google.android.material.textfield.TextInputEditText searchEditText;
    public final com.google.android.material.textfield.TextInputLayout searchTextInputLayout;
    public final app.ui.binding.CardItemBinding headerFeaturedMatches;
    public final androidx.constraintlayout.widget.Group featuredMatchesGroup;
    public final androidx.constraintlayout.widget.Group noResultsGroup;
    public final androidx.constraintlayout.widget.Group topLeaguesGroup;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFeaturedMatches;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewTopLeagues;
    public final androidx.recyclerview.widget.RecyclerView championshipsRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView navigationRecyclerView;
    public final android.widget.TextView checkYourSearchForTypos;
    public final android.widget.TextView gameNotAvailable;
    public final android.widget.TextView labelMessageSearch;
    public final android.widget.TextView labelNoResultsFound;
    public final android.widget.TextView labelSearch;
    public final android.widget.TextView labelTopLeagues;
    public final android.widget.TextView useGenericTerms;

    public RegionSearchLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView buttonBack, android.widget.TextView labelClear, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFeaturedMatches, com.google.android.material.textfield.TextInputEditText searchEditText, com.google.android.material.textfield.TextInputLayout searchTextInputLayout, app.ui.binding.CardItemBinding headerFeaturedMatches, androidx.constraintlayout.widget.Group featuredMatchesGroup, androidx.constraintlayout.widget.Group noResultsGroup, androidx.constraintlayout.widget.Group topLeaguesGroup, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerViewFeaturedMatches, androidx.recyclerview.widget.RecyclerView recyclerviewTopLeagues, androidx.recyclerview.widget.RecyclerView championshipsRecyclerView, androidx.recyclerview.widget.RecyclerView navigationRecyclerView, android.widget.TextView checkYourSearchForTypos, android.widget.TextView gameNotAvailable, android.widget.TextView labelMessageSearch, android.widget.TextView labelNoResultsFound, android.widget.TextView labelSearch, android.widget.TextView labelTopLeagues, android.widget.TextView useGenericTerms) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.labelClear = labelClear;
        this.constraintLayoutFeaturedMatches = constraintLayoutFeaturedMatches;
        this.searchEditText = searchEditText;
        this.searchTextInputLayout = searchTextInputLayout;
        this.headerFeaturedMatches = headerFeaturedMatches;
        this.featuredMatchesGroup = featuredMatchesGroup;
        this.noResultsGroup = noResultsGroup;
        this.topLeaguesGroup = topLeaguesGroup;
        this.progressBar = progressBar;
        this.recyclerViewFeaturedMatches = recyclerViewFeaturedMatches;
        this.recyclerviewTopLeagues = recyclerviewTopLeagues;
        this.championshipsRecyclerView = championshipsRecyclerView;
        this.navigationRecyclerView = navigationRecyclerView;
        this.checkYourSearchForTypos = checkYourSearchForTypos;
        this.gameNotAvailable = gameNotAvailable;
        this.labelMessageSearch = labelMessageSearch;
        this.labelNoResultsFound = labelNoResultsFound;
        this.labelSearch = labelSearch;
        this.labelTopLeagues = labelTopLeagues;
        this.useGenericTerms = useGenericTerms;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    // The search results' callbacks (SearchCallback) name the views by their role.
    public android.widget.ProgressBar getProgress() {
        return progressBar;
    }

    /** Shown when a search finds nothing. */
    public androidx.constraintlayout.widget.Group getEmptyGroup() {
        return noResultsGroup;
    }

    /** The sports found (SportAdapter). */
    public androidx.recyclerview.widget.RecyclerView getSportsList() {
        return championshipsRecyclerView;
    }

    /** The leagues and events found (EventsAdapter). */
    public androidx.recyclerview.widget.RecyclerView getEventsList() {
        return recyclerviewTopLeagues;
    }

    /** The suggestions shown instead when nothing is found: the featured matches. */
    public androidx.constraintlayout.widget.Group getEmptyGroupAlt() {
        return featuredMatchesGroup;
    }

    public androidx.recyclerview.widget.RecyclerView getResultsList() {
        return recyclerViewFeaturedMatches;
    }

    public androidx.recyclerview.widget.RecyclerView getNavigationList() {
        return navigationRecyclerView;
    }
}
