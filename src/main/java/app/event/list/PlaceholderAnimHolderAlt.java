/*
 * Placeholder row for the alternate match details list. When the current item is a
 * SelectionGroupPlaceholderUI, it starts the placeholder animation on the seven views of a
 * GuidelineBinding, one fresh Animation per view.
 */
package app.event.list;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.ui.binding.GuidelineBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

public final class PlaceholderAnimHolderAlt extends MatchDetailsAltBaseHolder {
   public final GuidelineBinding placeholderBinding;

   public PlaceholderAnimHolderAlt(GuidelineBinding binding) {
      super(binding);
      this.placeholderBinding = binding;
   }

   @Override
   public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
      // Other item types start nothing, and the previous and next items are not consulted.
      if (current instanceof SelectionGroupPlaceholderUI) {
         GuidelineBinding placeholder = this.placeholderBinding;
         View root = placeholder.root;

         // animation failures are ignored; the placeholder stays static
         try {
            // Each view gets its own loaded Animation rather than a shared instance. If a call
            // throws, the views that follow it in this order keep no animation.
            placeholder.first.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.second.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.third.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.fourth.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.fifth.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.sixth.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
            placeholder.seventh.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
         } catch (Exception e) {
         }
      }

   }
}
