package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout included in another one: the screens that include it read only its
 * root.
 */
public final class NestedSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public NestedSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NestedSectionBinding(rootView);
  }
}
