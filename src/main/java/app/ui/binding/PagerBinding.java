/*
 * Pairs a ConstraintLayout root with a ViewPager2 as a view binding; getRoot returns the root, and
 * both final references are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ViewPager2 viewPager;

  public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
