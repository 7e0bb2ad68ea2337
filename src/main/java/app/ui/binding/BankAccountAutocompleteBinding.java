package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class BankAccountAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerViewValues;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selectedAccountText;

  public BankAccountAutocompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon, @NonNull RecyclerView recyclerViewValues, @NonNull TextView titleText, @NonNull TextView selectedAccountText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.recyclerViewValues = recyclerViewValues;
    this.titleText = titleText;
    this.selectedAccountText = selectedAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The list of accounts, under the name the dropdown click reads. */
  public RecyclerView getRecyclerView() {
    return recyclerViewValues;
  }

  /** The field whose background shows the dropdown open or closed. */
  public TextView getInputContainer() {
    return selectedAccountText;
  }
}
