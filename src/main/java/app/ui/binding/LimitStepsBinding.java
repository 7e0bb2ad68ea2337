package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget;

/**
 * View binding of the mandatory limits dialog (layout limit_steps), which SetLimitDialog inflates: an intro step, then the limits form.
 */
public final class LimitStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout introContainer;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final SetLimitMainWidget limitWidget;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  public LimitStepsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout introContainer, @NonNull ConstraintLayout formContainer, @NonNull SetLimitMainWidget limitWidget, @NonNull Button actionButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.introContainer = introContainer;
    this.formContainer = formContainer;
    this.limitWidget = limitWidget;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limit_steps_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.limit_steps_intro;
      ConstraintLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.limit_steps_form;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.limit_steps_widget;
      SetLimitMainWidget limitWidget = ViewBindings.findChildViewById(rootView, id);
      if (limitWidget == null) {
        break missingId;
      }

      id = R.id.limit_steps_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.limit_steps_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LimitStepsBinding((LinearLayout) rootView, closeButton, introContainer, formContainer, limitWidget, actionButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
