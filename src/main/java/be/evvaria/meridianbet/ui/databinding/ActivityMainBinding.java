/*
 * Turns the main activity layout into typed, non-null view references. inflate creates the view
 * tree and passes its root to bind. bind first finds the included app bar and checks fourteen
 * views inside it, then wraps the app bar and eight of those views in an AppBarBinding2. After
 * that it finds each remaining child of the root in a fixed order. The first missing view stops
 * binding through a labeled break and is reported by resource name in a NullPointerException. Only
 * the private constructor fills the fields, and bind calls it after every lookup has succeeded, so
 * each field of a returned binding is non-null.
 */
package be.evvaria.meridianbet.ui.databinding;

import app.ui.binding.AppBarBinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.AcceptCookieWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget;
import be.evvaria.meridianbet.ui.UiResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.livechatinc.inappchat.ChatWindowViewImpl;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included app bar rather than a single view; bind assembles it by
     * hand from the app bar view and eight views found under it.
     */
    @NonNull
    public final AppBarBinding2 appBarLayout;

    @NonNull
    public final BottomBarWidget bottomBar;

    @NonNull
    public final FloatingButtonBudgeWidget buttonChat;

    @NonNull
    public final ButtonTicketWidget buttonTicket;

    /**
     * Same object as the root view, so it equals what getRoot returns; bind fills it by casting
     * rootView, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutActivity;

    @NonNull
    public final ChatWindowViewImpl embeddedChatWindow;

    @NonNull
    public final Group expandedBottomBarGroup;

    @NonNull
    public final ExpandedBottomBarWidget expandedBottomBarWidget;

    @NonNull
    public final ConstraintLayout forbiddenLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group groupHome;

    @NonNull
    public final Group groupSplash;

    @NonNull
    public final View maskAboveExpandedBar;

    @NonNull
    public final View maskBellowExpandedBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final View splashFragment;

    @NonNull
    public final TextView splashLabel;

    @NonNull
    public final TextView splashLabel1;

    @NonNull
    public final TextView splashLabel2;

    @NonNull
    public final TextView splashLabel3;

    @NonNull
    public final TextView splashLabel4;

    @NonNull
    public final TextView splashLabelVersion;

    @NonNull
    public final ImageView splashLogo;

    @NonNull
    public final ImageView splashLogo2;

    @NonNull
    public final AcceptCookieWidget widgetAcceptCookie;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has succeeded.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppBarBinding2 appBarLayout,
                                @NonNull BottomBarWidget bottomBar,
                                @NonNull FloatingButtonBudgeWidget buttonChat,
                                @NonNull ButtonTicketWidget buttonTicket,
                                @NonNull ConstraintLayout constraintLayoutActivity,
                                @NonNull ChatWindowViewImpl embeddedChatWindow,
                                @NonNull Group expandedBottomBarGroup,
                                @NonNull ExpandedBottomBarWidget expandedBottomBarWidget,
                                @NonNull ConstraintLayout forbiddenLayout,
                                @NonNull FrameLayout frameLayout,
                                @NonNull Group groupHome,
                                @NonNull Group groupSplash,
                                @NonNull View maskAboveExpandedBar,
                                @NonNull View maskBellowExpandedBar,
                                @NonNull ProgressBar progressBar,
                                @NonNull CircularProgressIndicator progressCircular,
                                @NonNull View splashFragment,
                                @NonNull TextView splashLabel,
                                @NonNull TextView splashLabel1,
                                @NonNull TextView splashLabel2,
                                @NonNull TextView splashLabel3,
                                @NonNull TextView splashLabel4,
                                @NonNull TextView splashLabelVersion,
                                @NonNull ImageView splashLogo,
                                @NonNull ImageView splashLogo2,
                                @NonNull AcceptCookieWidget widgetAcceptCookie) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomBar = bottomBar;
        this.buttonChat = buttonChat;
        this.buttonTicket = buttonTicket;
        this.constraintLayoutActivity = constraintLayoutActivity;
        this.embeddedChatWindow = embeddedChatWindow;
        this.expandedBottomBarGroup = expandedBottomBarGroup;
        this.expandedBottomBarWidget = expandedBottomBarWidget;
        this.forbiddenLayout = forbiddenLayout;
        this.frameLayout = frameLayout;
        this.groupHome = groupHome;
        this.groupSplash = groupSplash;
        this.maskAboveExpandedBar = maskAboveExpandedBar;
        this.maskBellowExpandedBar = maskBellowExpandedBar;
        this.progressBar = progressBar;
        this.progressCircular = progressCircular;
        this.splashFragment = splashFragment;
        this.splashLabel = splashLabel;
        this.splashLabel1 = splashLabel1;
        this.splashLabel2 = splashLabel2;
        this.splashLabel3 = splashLabel3;
        this.splashLabel4 = splashLabel4;
        this.splashLabelVersion = splashLabelVersion;
        this.splashLogo = splashLogo;
        this.splashLogo2 = splashLogo2;
        this.widgetAcceptCookie = widgetAcceptCookie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the layout root's own layout params are not resolved against any
     * container and the view is left unattached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the call returns the inflated layout root instead
        // of the parent; that root is what bind expects.
        View root = inflater.inflate(UiResources.layout.activity_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which ID is reported when several are absent. For example, if
     * bottom_bar and widget_accept_cookie are both missing, the message names bottom_bar. Any
     * missing app bar child is reported before any outer view, because the app bar block runs
     * first.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // On the first missing child, its ID is kept and reported below.
        int id;
        // The labeled block lets each failed lookup record its ID and break to the throw below. A
        // successful pass returns from inside the block, so the throw is reached only after a
        // break. Each break is preceded by an assignment to id, which keeps id definitely assigned
        // for the compiler.
        missingId: {
            // The app bar is found first because all of the next fourteen lookups search beneath
            // it rather than beneath rootView.
            View appBarLayout = ViewBindings.findChildViewById(rootView, UiResources.id.app_bar_layout);
            if (appBarLayout == null) {
                id = UiResources.id.app_bar_layout;
                break missingId;
            }

            // Children of the included app bar layout
            ToolbarBalanceButton balanceButton = ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_balance_button);
            // App bar children are identified by R.id constants, while the outer views use
            // UiResources.id. The reported name comes from whichever constant was stored in id.
            if (balanceButton == null) {
                id = R.id.toolbar_balance_button;
                break missingId;
            }

            Button firstButton = ViewBindings.findChildViewById(appBarLayout, R.id.btn_login);
            if (firstButton == null) {
                id = R.id.btn_login;
                break missingId;
            }

            Button secondButton = ViewBindings.findChildViewById(appBarLayout, R.id.btn_register);
            if (secondButton == null) {
                id = R.id.btn_register;
                break missingId;
            }

            // Checked for presence only: the result is neither kept nor passed to AppBarBinding2,
            // but if it is absent, binding is still aborted. The layout must therefore contain it.
            if ((ProgressBar) ViewBindings.findChildViewById(appBarLayout, R.id.layout_events_progress) == null) {
                id = R.id.layout_events_progress;
                break missingId;
            }

            ImageView firstImage = ViewBindings.findChildViewById(appBarLayout, R.id.btn_notifications);
            if (firstImage == null) {
                id = R.id.btn_notifications;
                break missingId;
            }

            ImageView secondImage = ViewBindings.findChildViewById(appBarLayout, R.id.btn_open_drawer);
            if (secondImage == null) {
                id = R.id.btn_open_drawer;
                break missingId;
            }

            // Presence-only check like layout_events_progress; any view type with this ID passes
            // because the result is not cast.
            if (ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_actions) == null) {
                id = R.id.toolbar_actions;
                break missingId;
            }

            View firstView = ViewBindings.findChildViewById(appBarLayout, R.id.btn_profile);
            if (firstView == null) {
                id = R.id.btn_profile;
                break missingId;
            }

            // The cast does not take part in the comparison with null, so the check only tests
            // that a view with this ID exists.
            if ((ImageView) ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_logo_small) == null) {
                id = R.id.toolbar_logo_small;
                break missingId;
            }

            ImageView thirdImage = ViewBindings.findChildViewById(appBarLayout, R.id.image_logo);
            if (thirdImage == null) {
                id = R.id.image_logo;
                break missingId;
            }

            // This lookup and the next three are presence-only checks, like
            // layout_events_progress: the toolbar, its container and both guidelines must exist
            // but are not stored.
            if ((Guideline) ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_start_guideline) == null) {
                id = R.id.toolbar_start_guideline;
                break missingId;
            }

            if ((Toolbar) ViewBindings.findChildViewById(appBarLayout, R.id.toolbar) == null) {
                id = R.id.toolbar;
                break missingId;
            }

            if ((ConstraintLayout) ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_container) == null) {
                id = R.id.toolbar_container;
                break missingId;
            }

            if ((Guideline) ViewBindings.findChildViewById(appBarLayout, R.id.toolbar_end_guideline) == null) {
                id = R.id.toolbar_end_guideline;
                break missingId;
            }

            // Last app bar child. After this check, every view that AppBarBinding2 receives has
            // been found.
            View secondView = ViewBindings.findChildViewById(appBarLayout, R.id.view_verified_profile_circle);
            if (secondView == null) {
                id = R.id.view_verified_profile_circle;
                break missingId;
            }

            // Arguments follow AppBarBinding2's positional order, not lookup order: btn_profile is
            // passed before image_logo although it was found first. Reordering must keep both in
            // step. The cast throws ClassCastException if the app_bar_layout view is not an
            // AppBarLayout.
            AppBarBinding2 appBarBinding = new AppBarBinding2((AppBarLayout) appBarLayout, balanceButton, firstButton, secondButton, firstImage, secondImage, firstView, thirdImage, secondView);

            // From here on, lookups search beneath rootView again, not beneath the app bar.
            BottomBarWidget bottomBar = ViewBindings.findChildViewById(rootView, UiResources.id.bottom_bar);
            if (bottomBar == null) {
                id = UiResources.id.bottom_bar;
                break missingId;
            }

            FloatingButtonBudgeWidget buttonChat = ViewBindings.findChildViewById(rootView, UiResources.id.button_chat);
            if (buttonChat == null) {
                id = UiResources.id.button_chat;
                break missingId;
            }

            ButtonTicketWidget buttonTicket = ViewBindings.findChildViewById(rootView, UiResources.id.button_ticket);
            if (buttonTicket == null) {
                id = UiResources.id.button_ticket;
                break missingId;
            }

            // No lookup is made, so this step cannot report a missing ID. A root of another type
            // raises ClassCastException instead.
            ConstraintLayout constraintLayoutActivity = (ConstraintLayout) rootView;

            // The embedded chat view is required like every other child. A layout without it fails
            // binding here.
            ChatWindowViewImpl embeddedChatWindow = ViewBindings.findChildViewById(rootView, UiResources.id.embedded_chat_window);
            if (embeddedChatWindow == null) {
                id = UiResources.id.embedded_chat_window;
                break missingId;
            }

            // The expanded bottom bar group and widget are looked up separately, so both IDs must
            // be present.
            Group expandedBottomBarGroup = ViewBindings.findChildViewById(rootView, UiResources.id.expanded_bottom_bar_group);
            if (expandedBottomBarGroup == null) {
                id = UiResources.id.expanded_bottom_bar_group;
                break missingId;
            }

            ExpandedBottomBarWidget expandedBottomBarWidget = ViewBindings.findChildViewById(rootView, UiResources.id.expanded_bottom_bar_widget);
            if (expandedBottomBarWidget == null) {
                id = UiResources.id.expanded_bottom_bar_widget;
                break missingId;
            }

            ConstraintLayout forbiddenLayout = ViewBindings.findChildViewById(rootView, UiResources.id.forbidden_layout);
            if (forbiddenLayout == null) {
                id = UiResources.id.forbidden_layout;
                break missingId;
            }

            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, UiResources.id.frame_layout);
            if (frameLayout == null) {
                id = UiResources.id.frame_layout;
                break missingId;
            }

            Group groupHome = ViewBindings.findChildViewById(rootView, UiResources.id.group_home);
            if (groupHome == null) {
                id = UiResources.id.group_home;
                break missingId;
            }

            Group groupSplash = ViewBindings.findChildViewById(rootView, UiResources.id.group_splash);
            if (groupSplash == null) {
                id = UiResources.id.group_splash;
                break missingId;
            }

            View maskAboveExpandedBar2 = ViewBindings.findChildViewById(rootView, UiResources.id.mask_above_expanded_bar);
            if (maskAboveExpandedBar2 == null) {
                id = UiResources.id.mask_above_expanded_bar;
                break missingId;
            }

            View maskBellowExpandedBar2 = ViewBindings.findChildViewById(rootView, UiResources.id.mask_bellow_expanded_bar);
            if (maskBellowExpandedBar2 == null) {
                id = UiResources.id.mask_bellow_expanded_bar;
                break missingId;
            }

            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, UiResources.id.progress_bar);
            if (progressBar2 == null) {
                id = UiResources.id.progress_bar;
                break missingId;
            }

            CircularProgressIndicator progressCircular2 = ViewBindings.findChildViewById(rootView, UiResources.id.progress_circular);
            if (progressCircular2 == null) {
                id = UiResources.id.progress_circular;
                break missingId;
            }

            // Typed as plain View, so any view type carrying this ID satisfies the lookup.
            View splashFragment2 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_fragment);
            if (splashFragment2 == null) {
                id = UiResources.id.splash_fragment;
                break missingId;
            }

            // Each of the five splash labels and the version label is required on its own.
            // Removing any one of them from the layout breaks binding at that label.
            TextView splashLabel = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label);
            if (splashLabel == null) {
                id = UiResources.id.splash_label;
                break missingId;
            }

            TextView splashLabel1 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label_1);
            if (splashLabel1 == null) {
                id = UiResources.id.splash_label_1;
                break missingId;
            }

            TextView splashLabel2 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label_2);
            if (splashLabel2 == null) {
                id = UiResources.id.splash_label_2;
                break missingId;
            }

            TextView splashLabel3 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label_3);
            if (splashLabel3 == null) {
                id = UiResources.id.splash_label_3;
                break missingId;
            }

            TextView splashLabel4 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label_4);
            if (splashLabel4 == null) {
                id = UiResources.id.splash_label_4;
                break missingId;
            }

            TextView splashLabelVersion = ViewBindings.findChildViewById(rootView, UiResources.id.splash_label_version);
            if (splashLabelVersion == null) {
                id = UiResources.id.splash_label_version;
                break missingId;
            }

            ImageView splashLogo = ViewBindings.findChildViewById(rootView, UiResources.id.splash_logo);
            if (splashLogo == null) {
                id = UiResources.id.splash_logo;
                break missingId;
            }

            ImageView splashLogo2 = ViewBindings.findChildViewById(rootView, UiResources.id.splash_logo_2);
            if (splashLogo2 == null) {
                id = UiResources.id.splash_logo_2;
                break missingId;
            }

            // Final lookup. Passing it means every local handed to the constructor is non-null.
            AcceptCookieWidget widgetAcceptCookie = ViewBindings.findChildViewById(rootView, UiResources.id.widget_accept_cookie);
            if (widgetAcceptCookie == null) {
                id = UiResources.id.widget_accept_cookie;
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly. rootView appears
            // twice, as the root and as constraintLayoutActivity.
            return new ActivityMainBinding((ConstraintLayout) rootView, appBarBinding, bottomBar, buttonChat, buttonTicket, constraintLayoutActivity, embeddedChatWindow, expandedBottomBarGroup, expandedBottomBarWidget, forbiddenLayout, frameLayout, groupHome, groupSplash, maskAboveExpandedBar2, maskBellowExpandedBar2, progressBar2, progressCircular2, splashFragment2, splashLabel, splashLabel1, splashLabel2, splashLabel3, splashLabel4, splashLabelVersion, splashLogo, splashLogo2, widgetAcceptCookie);
        }
        // getResourceName yields the package:type/entry form of the failed ID, which makes the
        // missing view identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers of inflate or bind
        // that do not catch it will crash when any required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
