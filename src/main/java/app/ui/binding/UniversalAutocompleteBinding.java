package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class UniversalAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerViewValues;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final TextView inputField;

  public UniversalAutocompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewArrow, @NonNull RecyclerView recyclerViewValues, @NonNull TextView textViewError, @NonNull TextView textViewTitle, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.arrowIcon = imageViewArrow;
    this.recyclerViewValues = recyclerViewValues;
    this.textViewError = textViewError;
    this.valueText = textViewError;
    this.textViewTitle = textViewTitle;
    this.titleText = textViewTitle;
    this.textViewValue = textViewValue;
    this.inputField = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  @NonNull
  public static UniversalAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.universal_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_values;
      RecyclerView recyclerViewValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewValues == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new UniversalAutocompleteBinding((ConstraintLayout) rootView, imageViewArrow, recyclerViewValues, textViewError, textViewTitle, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The list of values, under the name the dropdown click reads. */
  public RecyclerView getRecyclerView() {
    return recyclerViewValues;
  }

  /** The field whose background shows the dropdown open or closed. */
  public TextView getInputContainer() {
    return inputField;
  }
}
