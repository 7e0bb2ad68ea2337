package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class BonusConstraintsBonusAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final Group groupMaxPayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final TextView maxPayoutText;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final TextView rulesDescription;

  @NonNull
  public final View header;

  public BonusConstraintsBonusAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMain, @NonNull Group groupMaxPayout, @NonNull ImageView arrowIcon, @NonNull RecyclerView rulesList, @NonNull TextView maxPayoutText, @NonNull TextView rulesTitle, @NonNull TextView rulesDescription, @NonNull View header) {
    this.rootView = rootView;
    this.groupMain = groupMain;
    this.groupMaxPayout = groupMaxPayout;
    this.arrowIcon = arrowIcon;
    this.rulesList = rulesList;
    this.maxPayoutText = maxPayoutText;
    this.rulesTitle = rulesTitle;
    this.rulesDescription = rulesDescription;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
