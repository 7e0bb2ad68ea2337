package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class DocumentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final DefaultEditTextWidget editTextDocument;

  @NonNull
  public final RecyclerView recyclerViewValues;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  public DocumentSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewArrow, @NonNull DefaultEditTextWidget editTextDocument, @NonNull RecyclerView recyclerViewValues, @NonNull TextView textViewError, @NonNull TextView textViewTitle, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.editTextDocument = editTextDocument;
    this.recyclerViewValues = recyclerViewValues;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
