package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of the ticket's auto cash-out widget (layout ticket_auto_cash): the widget inflates it into itself.
 */
public final class TicketAutoCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final Button buttonAutoCashout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSetup;

  @NonNull
  public final ProgressBar progressSetup;

  @NonNull
  public final ProgressBar progressCancel;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textInputLabel;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final View content;

  @NonNull
  public final View mainView;

  public TicketAutoCashBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextInput, @NonNull Button buttonAutoCashout, @NonNull Button buttonCancel, @NonNull Button buttonSetup, @NonNull ProgressBar progressSetup, @NonNull ProgressBar progressCancel, @NonNull TextView textMin, @NonNull TextView textMax, @NonNull TextView textDescription, @NonNull TextView textInputLabel, @NonNull ImageView imageArrow, @NonNull View content, @NonNull View mainView) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.buttonAutoCashout = buttonAutoCashout;
    this.buttonCancel = buttonCancel;
    this.buttonSetup = buttonSetup;
    this.progressSetup = progressSetup;
    this.progressCancel = progressCancel;
    this.textMin = textMin;
    this.textMax = textMax;
    this.textDescription = textDescription;
    this.textInputLabel = textInputLabel;
    this.imageArrow = imageArrow;
    this.content = content;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketAutoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAutoCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_auto_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAutoCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_cash_input;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.auto_cash_button;
      Button buttonAutoCashout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoCashout == null) {
        break missingId;
      }

      id = R.id.auto_cash_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.auto_cash_setup;
      Button buttonSetup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetup == null) {
        break missingId;
      }

      id = R.id.auto_cash_setup_progress;
      ProgressBar progressSetup = ViewBindings.findChildViewById(rootView, id);
      if (progressSetup == null) {
        break missingId;
      }

      id = R.id.auto_cash_cancel_progress;
      ProgressBar progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      id = R.id.auto_cash_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.auto_cash_max;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.auto_cash_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.auto_cash_input_label;
      TextView textInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabel == null) {
        break missingId;
      }

      id = R.id.auto_cash_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.auto_cash_content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.auto_cash_main;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      return new TicketAutoCashBinding((LinearLayout) rootView, editTextInput, buttonAutoCashout, buttonCancel, buttonSetup, progressSetup, progressCancel, textMin, textMax, textDescription, textInputLabel, imageArrow, content, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
