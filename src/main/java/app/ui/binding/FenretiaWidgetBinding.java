package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class FenretiaWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView fenretiaInformationHeader;

  @NonNull
  public final TextView fenretiaPaymentMethodInputFiled;

  @NonNull
  public final TextView fenretiaDateInputFiled;

  @NonNull
  public final TextView fenretiaRefNumber;

  @NonNull
  public final TextView fenretiaHowItWorksHeader;

  @NonNull
  public final TextView fenretiaAmountInputFiled;

  public FenretiaWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentContainer, @NonNull Button payButton, @NonNull TextView fenretiaInformationHeader, @NonNull TextView fenretiaPaymentMethodInputFiled, @NonNull TextView fenretiaDateInputFiled, @NonNull TextView fenretiaRefNumber, @NonNull TextView fenretiaHowItWorksHeader, @NonNull TextView fenretiaAmountInputFiled) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.payButton = payButton;
    this.fenretiaInformationHeader = fenretiaInformationHeader;
    this.fenretiaPaymentMethodInputFiled = fenretiaPaymentMethodInputFiled;
    this.fenretiaDateInputFiled = fenretiaDateInputFiled;
    this.fenretiaRefNumber = fenretiaRefNumber;
    this.fenretiaHowItWorksHeader = fenretiaHowItWorksHeader;
    this.fenretiaAmountInputFiled = fenretiaAmountInputFiled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
