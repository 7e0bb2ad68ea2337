package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class LimitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseExclusionWidget widget;

  @NonNull
  public final ChooseExclusionWidget chooseExclusionWidget;

  @NonNull
  public final SharedCustomEditText2 editText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textViewTitle;

  public LimitViewBinding(@NonNull ConstraintLayout rootView, @NonNull ChooseExclusionWidget widget, @NonNull SharedCustomEditText2 editText, @NonNull TextView errorMessage, @NonNull TextView currency, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.widget = widget;
    this.chooseExclusionWidget = widget;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.textViewErrorMessage = errorMessage;
    this.currency = currency;
    this.textViewCurrency = currency;
    this.label = label;
    this.textViewLabel = label;
    this.title = title;
    this.textViewTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
