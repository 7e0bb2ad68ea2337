/*
 * Binds an event placeholder row by starting the placeholder animation on seven child views when
 * the item is an EventPlaceHolderUI. Any other item type is ignored.
 */
package app.eventlist;

import app.ui.binding.GuidelineBinding;

import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventPlaceholderBinder extends BaseViewHolder {
    public final GuidelineBinding binding;

    public EventPlaceholderBinder(GuidelineBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(EventUI event, int i) {
        if (!(event instanceof EventPlaceHolderUI)) {
            return;
        }
        // Each view gets its own Animation instance loaded from the same resource. If one call
        // throws, the views after it are not started, and the exception is dropped so bind still
        // returns normally.
        try {
            binding.first.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.second.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.third.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.fourth.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.fifth.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.sixth.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
            binding.seventh.startAnimation(AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.placeholder_anim));
        } catch (Exception ignored) {
        }
    }
}
