package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget;

/**
 * View binding of the registration street field (layout register_street), which RegisterStreetTextView inflates into itself.
 */
public final class RegisterStreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final StreetWidget streetWidget;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView errorView;

  public RegisterStreetBinding(@NonNull LinearLayout rootView, @NonNull TextView hintView, @NonNull StreetWidget streetWidget, @NonNull TextView locationView, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.streetWidget = streetWidget;
    this.locationView = locationView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterStreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStreetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_street_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.register_street_widget;
      StreetWidget streetWidget = ViewBindings.findChildViewById(rootView, id);
      if (streetWidget == null) {
        break missingId;
      }

      id = R.id.register_street_location;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.register_street_error;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new RegisterStreetBinding((LinearLayout) rootView, hintView, streetWidget, locationView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
