package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsBonusAccountWidget;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class TicketBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ProgressBar bonusProgress;

  @NonNull
  public final ConstraintLayout bonusTextContainer;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final BonusConstraintsBonusAccountWidget bonusConstraints;

  public TicketBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView refresh, @NonNull ProgressBar bonusProgress, @NonNull ConstraintLayout bonusTextContainer, @NonNull TextView bonusAmount, @NonNull TextView bonusLabel, @NonNull BonusConstraintsBonusAccountWidget bonusConstraints) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.bonusProgress = bonusProgress;
    this.bonusTextContainer = bonusTextContainer;
    this.bonusAmount = bonusAmount;
    this.bonusLabel = bonusLabel;
    this.bonusConstraints = bonusConstraints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
