package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of layout/fragment_event_details (the match details screen). EventDetailsFragment
 * looks the views up itself and builds it with the views in id order.
 */
public final class EventDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PellaDexDialog pellaDexDialog;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final EarlyPayoutInfoWidget earlyPayoutInfo;
    public final Group contentGroup;
    public final ConstraintLayout layoutMatchDropDown;
    public final ConstraintLayout layoutProgress;
    public final ConstraintLayout rootLayout;
    public final RecyclerView betBoosterRecycler;
    public final RecyclerView eventsRecycler;
    public final RecyclerView gameGroupsRecycler;
    public final RecyclerView gamesRecycler;
    public final RecyclerView secondaryRecycler;
    public final NewSemaphoreWidget semaphoreWidget;
    public final TextView eventNotExistText;
    public final TextView loginForStreamText;
    public final View switchingOverlay;
    public final WebView matchTrackerWebView;
    public final WebView streamWebView;

    public EventDetailsBinding(ConstraintLayout root, PellaDexDialog pellaDexDialog,
            CollapsingToolbarLayout collapsingToolbar, EarlyPayoutInfoWidget earlyPayoutInfo, Group contentGroup,
            ConstraintLayout layoutMatchDropDown, ConstraintLayout layoutProgress, ConstraintLayout rootLayout,
            RecyclerView betBoosterRecycler, RecyclerView eventsRecycler, RecyclerView gameGroupsRecycler,
            RecyclerView gamesRecycler, RecyclerView secondaryRecycler, NewSemaphoreWidget semaphoreWidget,
            TextView eventNotExistText, TextView loginForStreamText, View switchingOverlay,
            WebView matchTrackerWebView, WebView streamWebView) {
        this.root = root;
        this.pellaDexDialog = pellaDexDialog;
        this.collapsingToolbar = collapsingToolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.contentGroup = contentGroup;
        this.layoutMatchDropDown = layoutMatchDropDown;
        this.layoutProgress = layoutProgress;
        this.rootLayout = rootLayout;
        this.betBoosterRecycler = betBoosterRecycler;
        this.eventsRecycler = eventsRecycler;
        this.gameGroupsRecycler = gameGroupsRecycler;
        this.gamesRecycler = gamesRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.semaphoreWidget = semaphoreWidget;
        this.eventNotExistText = eventNotExistText;
        this.loginForStreamText = loginForStreamText;
        this.switchingOverlay = switchingOverlay;
        this.matchTrackerWebView = matchTrackerWebView;
        this.streamWebView = streamWebView;
    }

    /** The loading layout shown until the event's first data arrived (the progress layout). */
    @NonNull
    public ConstraintLayout getInitialLoadingLayout() {
        return layoutProgress;
    }

    /* The names the screen's handlers (SportEventsHandler, BraraTroFragmentHandler) use. */
    @NonNull
    public NewSemaphoreWidget getSemaphore() {
        return semaphoreWidget;
    }

    @NonNull
    public EarlyPayoutInfoWidget getEarlyPayoutWidget() {
        return earlyPayoutInfo;
    }

    @NonNull
    public PellaDexDialog getPellaDex() {
        return pellaDexDialog;
    }

    @NonNull
    public RecyclerView getEventsRecyclerView() {
        return eventsRecycler;
    }

    /** The game groups (GameGroupAdapter). */
    @NonNull
    public RecyclerView getGameGroupsRecyclerView() {
        return gameGroupsRecycler;
    }

    @NonNull
    public RecyclerView getGamesRecyclerView() {
        return gameGroupsRecycler;
    }

    /** The games and their selections (MatchDetailsAdapter). */
    @NonNull
    public RecyclerView getMatchesRecyclerView() {
        return gamesRecycler;
    }

    @NonNull
    public RecyclerView getSelectionsRecyclerView() {
        return gamesRecycler;
    }

    /** The bet booster (BraraTro) strip. */
    @NonNull
    public RecyclerView getBraraTroRecyclerView() {
        return betBoosterRecycler;
    }

    /** The drop-down's sports (live event) or regions (other events). */
    @NonNull
    public RecyclerView getRegionsRecyclerView() {
        return secondaryRecycler;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
