package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteEditText;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class LimitsChooseTimeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final AutocompleteEditText c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final RecyclerView e;

  public LimitsChooseTimeWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull AutocompleteEditText c, @NonNull ImageView d, @NonNull RecyclerView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
