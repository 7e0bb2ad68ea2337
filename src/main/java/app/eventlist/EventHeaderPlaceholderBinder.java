/*
 * Binds a header placeholder row. For an EventHeaderPlaceHolderUI it starts the placeholder
 * animation on the root view and moves the divider guideline depending on whether the event is
 * live.
 */
package app.eventlist;

import app.ui.binding.ConstraintViewBinding;

import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventHeaderPlaceholderBinder extends BaseViewHolder {
    public final ConstraintViewBinding binding;

    public EventHeaderPlaceholderBinder(ConstraintViewBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(EventUI event, int i) {
        // Other event types leave the view untouched.
        if (!(event instanceof EventHeaderPlaceHolderUI)) {
            return;
        }
        // Animation failures are swallowed, so the guideline is still set. A live header puts the
        // divider at 60 percent of the width, any other at 50 percent.
        try {
            binding.root.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
        } catch (Exception ignored) {
        }
        ((Guideline) binding.divider).setGuidelinePercent(((EventHeaderPlaceHolderUI) event).isLive() ? 0.6f : 0.5f);
    }
}
