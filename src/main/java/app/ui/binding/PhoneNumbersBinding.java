package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget;

/**
 * View binding of the payment phone-number picker (layout phone_numbers), which PhoneNumbersWidget binds.
 */
public final class PhoneNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText input;

  @NonNull
  public final AutocompleteChoosePhoneNumberWidget choicesWidget;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group group;

  public PhoneNumbersBinding(@NonNull ConstraintLayout rootView, @NonNull CommonEditText input, @NonNull AutocompleteChoosePhoneNumberWidget choicesWidget, @NonNull ConstraintLayout layout, @NonNull Group group) {
    this.rootView = rootView;
    this.input = input;
    this.choicesWidget = choicesWidget;
    this.layout = layout;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_numbers_input;
      CommonEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.phone_numbers_choices;
      AutocompleteChoosePhoneNumberWidget choicesWidget = ViewBindings.findChildViewById(rootView, id);
      if (choicesWidget == null) {
        break missingId;
      }

      id = R.id.phone_numbers_input_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.phone_numbers_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new PhoneNumbersBinding((ConstraintLayout) rootView, input, choicesWidget, layout, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
