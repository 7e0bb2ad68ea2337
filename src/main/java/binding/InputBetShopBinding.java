package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class InputBetShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutocompleteCustomEditText customEditText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView recyclerViewItems;

  public InputBetShopBinding(@NonNull ConstraintLayout rootView, @NonNull AutocompleteCustomEditText customEditText, @NonNull ImageView arrowView, @NonNull RecyclerView recyclerViewItems) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.arrowView = arrowView;
    this.recyclerViewItems = recyclerViewItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
