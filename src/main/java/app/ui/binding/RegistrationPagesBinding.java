package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class RegistrationPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView age18Icon;

  @NonNull
  public final RegistrationWidget firstPage;

  @NonNull
  public final RegistrationWidget secondPage;

  @NonNull
  public final RegistrationWidget thirdPage;

  @NonNull
  public final RegisterStepsTab stepsTab;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public RegistrationPagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView age18Icon, @NonNull RegistrationWidget firstPage, @NonNull RegistrationWidget secondPage, @NonNull RegistrationWidget thirdPage, @NonNull RegisterStepsTab stepsTab, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.age18Icon = age18Icon;
    this.firstPage = firstPage;
    this.secondPage = secondPage;
    this.thirdPage = thirdPage;
    this.stepsTab = stepsTab;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
