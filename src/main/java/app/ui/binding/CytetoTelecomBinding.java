package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class CytetoTelecomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group group;

  @NonNull
  public final Group groupPhoneTelecom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar clLoader;

  @NonNull
  public final SwitchCompat agreeSwitch;

  @NonNull
  public final SwitchCompat chAgree;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView fastRegistrationText;

  @NonNull
  public final TextView tvFastRegistration;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  public CytetoTelecomBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull EditText editText, @NonNull Group contentGroup, @NonNull Group group, @NonNull ProgressBar progressBar, @NonNull SwitchCompat agreeSwitch, @NonNull TextView poweredByText, @NonNull TextView fastRegistrationText, @NonNull TextView descriptionText, @NonNull TextView phoneNumberText, @NonNull TextView termsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.btSubmit = button;
    this.editText = editText;
    this.etPhoneNumber = editText;
    this.contentGroup = contentGroup;
    this.groupContent = contentGroup;
    this.group = group;
    this.groupPhoneTelecom = group;
    this.progressBar = progressBar;
    this.clLoader = progressBar;
    this.agreeSwitch = agreeSwitch;
    this.chAgree = agreeSwitch;
    this.poweredByText = poweredByText;
    this.tvPoweredBy = poweredByText;
    this.fastRegistrationText = fastRegistrationText;
    this.tvFastRegistration = fastRegistrationText;
    this.descriptionText = descriptionText;
    this.tvDescription = descriptionText;
    this.phoneNumberText = phoneNumberText;
    this.tvPhoneNumber = phoneNumberText;
    this.termsText = termsText;
    this.tvTerms = termsText;
    this.titleText = titleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The phone number field, under the name the continue click reads. */
  public EditText getInput() {
    return editText;
  }
}
