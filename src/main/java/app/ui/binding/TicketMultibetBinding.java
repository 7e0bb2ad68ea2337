/*
 * Binds a multibet ticket layout and, through the same class, views read by another screen.
 * inflate() checks twelve children of layout_ticket_multibet in order, wraps six of them with
 * RadioTextBinding.bindSecond, and builds a variant-2 binding. Two other constructors either take
 * a variant or fix it at 1. Several fields are typed Object because they hold views in one variant
 * and nested bindings in another, and the getters at the end cast them back to the view types that
 * screen expects.
 */
package app.ui.binding;

import android.widget.EditText;

import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMultibetWidget;

public final class TicketMultibetBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    /**
     * An Object field holds a View in one variant and a binding in another. For example,
     * contentView is an ImageView in variant 1 and a RadioTextBinding in variant 2, so readers
     * must cast according to variant.
     */
    public final Object closeView;
    public final Object contentView;
    public final Object actionButton;
    /**
     * headerView, footerView, titleView and subtitleView are typed View because every constructor
     * passes a View subtype for them.
     */
    public final View headerView;
    public final View footerView;
    public final Object infoView;
    public final Object oddsView;
    public final Object stakeView;
    public final Object detailView;
    public final View titleView;
    public final View subtitleView;
    public final ConstraintLayout rootLayout;

    /**
     * Takes the variant from the caller and accepts any View, or any object for actionButton. It
     * is the only constructor through which a non-view such as an AppBarBinding can reach
     * actionButton. Its order also differs: titleView, subtitleView and detailView follow
     * stakeView here.
     */
    public TicketMultibetBinding(ConstraintLayout rootLayout, View contentView, Object actionButton, View headerView, View footerView, View infoView, View oddsView, View stakeView, View titleView, View subtitleView, View detailView, View closeView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.infoView = infoView;
        this.oddsView = oddsView;
        this.stakeView = stakeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.closeView = closeView;
    }

    /**
     * Variant 2, used by inflate. Here detailView comes before titleView, unlike in the
     * variant-taking constructor, so arguments must follow each overload's own order.
     */
    public TicketMultibetBinding(ConstraintLayout rootLayout, RadioTextBinding contentView, Button actionButton, Group headerView, Group footerView, RadioTextBinding infoView, RadioTextBinding oddsView, RadioTextBinding stakeView, RadioTextBinding detailView, TextView titleView, TextView subtitleView, RadioTextBinding closeView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.infoView = infoView;
        this.oddsView = oddsView;
        this.stakeView = stakeView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeView = closeView;
    }

    /**
     * Variant 1, with yet another order: actionButton and headerView come before contentView, and
     * oddsView and stakeView come last. Java tells this apart from the other 12-argument
     * constructor by the second argument's type, ConstraintLayout here and RadioTextBinding there.
     */
    public TicketMultibetBinding(ConstraintLayout rootLayout, ConstraintLayout actionButton, TicketMultibetWidget headerView, ImageView contentView, ImageView footerView, View infoView, TextView titleView, TextView subtitleView, TextView detailView, TextView closeView, View oddsView, View stakeView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.infoView = infoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.closeView = closeView;
        this.oddsView = oddsView;
        this.stakeView = stakeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static TicketMultibetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached: parent only supplies layout params, and the caller adds getRoot()
        // itself.
        View root = inflater.inflate(R.layout.layout_ticket_multibet, parent, false);
        // id is set before each lookup, so the final throw names the first missing child; e.g.
        // with header_view missing, the message names header_view.
        int id = R.id.content_view;
        View contentView = ViewBindings.findChildViewById(root, R.id.content_view);
        if (contentView != null) {
            // Each RadioTextBinding-backed child is wrapped right after its lookup, before later
            // children are checked.
            RadioTextBinding radio__action = RadioTextBinding.bindSecond(contentView);
            id = R.id.action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(root, R.id.action_button);
            if (actionButton != null) {
                id = R.id.layout_ticket_multibet_view_3;
                // layout_ticket_multibet_view_3 is required but not kept.
                if (ViewBindings.findChildViewById(root, R.id.layout_ticket_multibet_view_3) != null) {
                    id = R.id.header_view;
                    Group headerView = (Group) ViewBindings.findChildViewById(root, R.id.header_view);
                    if (headerView != null) {
                        id = R.id.footer_view;
                        Group footerView = (Group) ViewBindings.findChildViewById(root, R.id.footer_view);
                        if (footerView != null) {
                            id = R.id.progress_bar;
                            // The child with id progress_bar becomes infoView, wrapped as a
                            // RadioTextBinding like the other segment slots.
                            View infoView = ViewBindings.findChildViewById(root, R.id.progress_bar);
                            if (infoView != null) {
                                RadioTextBinding radio_segment2 = RadioTextBinding.bindSecond(infoView);
                                id = R.id.odds_view;
                                View oddsView = ViewBindings.findChildViewById(root, R.id.odds_view);
                                if (oddsView != null) {
                                    RadioTextBinding radio_segment3 = RadioTextBinding.bindSecond(oddsView);
                                    id = R.id.stake_view;
                                    View stakeView = ViewBindings.findChildViewById(root, R.id.stake_view);
                                    if (stakeView != null) {
                                        RadioTextBinding radio_separated = RadioTextBinding.bindSecond(stakeView);
                                        id = R.id.detail_view;
                                        View detailView = ViewBindings.findChildViewById(root, R.id.detail_view);
                                        if (detailView != null) {
                                            RadioTextBinding radio_simple = RadioTextBinding.bindSecond(detailView);
                                            id = R.id.layout_ticket_multibet_title_view;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.layout_ticket_multibet_title_view);
                                            if (titleView != null) {
                                                id = R.id.subtitle_view;
                                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_view);
                                                if (subtitleView != null) {
                                                    id = R.id.close_view;
                                                    View closeView = ViewBindings.findChildViewById(root, R.id.close_view);
                                                    if (closeView != null) {
                                                        // close_view is wrapped only here, at the
                                                        // constructor call. radio_simple is passed ninth so
                                                        // that it lands in detailView, which comes before
                                                        // titleView in the variant-2 order.
                                                        return new TicketMultibetBinding((ConstraintLayout) root, radio__action, actionButton, headerView, footerView, radio_segment2, radio_segment3, radio_separated, radio_simple, titleView, subtitleView, RadioTextBinding.bindSecond(closeView));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Variant 0 (the retail payout screen, app.dialog2.PayoutRetailFragment): its views under the
    // names the fetch-ticket click reads.
    public final ProgressBar getProgressFetch() {
        // These casts assume the binding was built through the variant-taking constructor with
        // matching view types. On a variant-2 binding, for example, oddsView holds a
        // RadioTextBinding and this cast throws ClassCastException.
        return (ProgressBar) oddsView;
    }

    public final ImageView getButtonFetchTicket() {
        // Returns the same object as getImageViewSubmit; both read contentView.
        return (ImageView) contentView;
    }

    public final androidx.constraintlayout.utils.widget.ImageFilterView getImageViewScanCode() {
        return (androidx.constraintlayout.utils.widget.ImageFilterView) footerView;
    }

    public final EditText getInputTicketCode() {
        // Returns the same view as getEditTextPayoutId; both read headerView.
        return (EditText) headerView;
    }

    public final ImageView getImageViewSubmit() {
        return (ImageView) contentView;
    }

    public final AppBarBinding getToolbar() {
        // Works only for bindings whose actionButton is an AppBarBinding, which the two
        // fixed-variant constructors cannot store.
        return (AppBarBinding) actionButton;
    }

    public final EditText getEditTextPayoutId() {
        return (EditText) headerView;
    }

    public final be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget getPayoutConfirmWidget() {
        // Reads infoView, which inflate fills with a RadioTextBinding, so this cast fits only
        // bindings built through the variant-taking constructor.
        return (be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget) infoView;
    }

    public final androidx.recyclerview.widget.RecyclerView getRecyclerViewTickets() {
        return (androidx.recyclerview.widget.RecyclerView) stakeView;
    }

    /** The enter-payout-id label, the two retail texts and the underlined link, in id order. */
    public final TextView getTextEnterPayoutId() {
        // titleView and subtitleView are View-typed, so their casts can fail only if a
        // non-TextView was passed. detailView and closeView are Object fields that inflate fills
        // with RadioTextBindings, so their casts throw on an inflated binding.
        return (TextView) titleView;
    }

    public final TextView getTextRetailPayment1() {
        return (TextView) subtitleView;
    }

    public final TextView getTextRetailPayment2() {
        return (TextView) detailView;
    }

    public final TextView getTextRetailPaymentLink() {
        return (TextView) closeView;
    }
}
