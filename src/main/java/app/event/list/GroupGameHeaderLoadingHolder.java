/*
 * Loading row for group game headers. When bound to a GroupGameHeaderLoadingUI, it starts the
 * shared placeholder animation on the divider view.
 */
package app.event.list;

import android.view.animation.AnimationUtils;

import app.ui.binding.ConstraintViewBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderLoadingUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public final class GroupGameHeaderLoadingHolder extends GroupGameHeaderBaseHolder {
   public final ConstraintViewBinding loadingBinding;

   public GroupGameHeaderLoadingHolder(ConstraintViewBinding binding) {
      super(binding);
      this.loadingBinding = binding;
   }

   @Override
   public void bind(GroupGameHeaderModelUI model) {
      if (model instanceof GroupGameHeaderLoadingUI) {
         ConstraintViewBinding loading = this.loadingBinding;

         // Any exception from loading or starting the animation is swallowed, so binding never
         // fails and the divider just stays still.
         try {
            loading.divider.startAnimation(AnimationUtils.loadAnimation(loading.root.getContext(), R.anim.placeholder_anim));
         } catch (Exception e) {
         }
      }

   }
}
