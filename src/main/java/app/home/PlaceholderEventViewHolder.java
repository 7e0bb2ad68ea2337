/*
 * Event holder for loading placeholders: when bound to an EventPlaceHolderUI, it starts the
 * placeholder animation on eleven views of its TicketMultibetBinding. Each view gets its own
 * Animation, because loadAnimation is called once per view. binding36 keeps the typed binding next
 * to the base class's ViewBinding, so the views can be reached by name.
 */
package app.home;

import app.ui.binding.TicketMultibetBinding;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

public final class PlaceholderEventViewHolder extends EventViewHolder {
    public final TicketMultibetBinding binding36;

    public PlaceholderEventViewHolder(TicketMultibetBinding ticketMultibetBinding) {
        super(ticketMultibetBinding);
        this.binding36 = ticketMultibetBinding;
    }

    @Override
    public final void bind(EventUI eventUI) {
        // Any other EventUI returns without starting any animation.
        if (!(eventUI instanceof EventPlaceHolderUI)) {
            return;
        }

        // One try block covers all eleven views, so if a call throws midway, the views after it
        // stay still while the ones before it keep animating.
        try {
            // Every animation is loaded with the context of the root layout.
            Context ctx = binding36.rootLayout.getContext();
            ((View) binding36.contentView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            binding36.subtitleView.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.closeView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            binding36.titleView.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.detailView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.actionButton).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            binding36.headerView.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            binding36.footerView.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.infoView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.oddsView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
            ((View) binding36.stakeView).startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.placeholder_anim));
        } catch (Exception e) {
            // Placeholder animations are optional; failures are ignored.
        }
    }
}
