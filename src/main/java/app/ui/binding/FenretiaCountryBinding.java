package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class FenretiaCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView title;

  public FenretiaCountryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input, @NonNull RecyclerView recyclerView, @NonNull TextView error, @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.recyclerView = recyclerView;
    this.error = error;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
