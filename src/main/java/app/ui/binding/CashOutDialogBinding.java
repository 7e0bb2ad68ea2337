package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class CashOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group liveGroup;

  @NonNull
  public final Group notLiveGroup;

  @NonNull
  public final Group resultGroup0;

  @NonNull
  public final Group resultGroup1;

  @NonNull
  public final Group resultGroup2;

  @NonNull
  public final Group resultGroup3;

  @NonNull
  public final Group resultGroupLast;

  @NonNull
  public final ImageView streamIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView result0Home;

  @NonNull
  public final TextView result0Away;

  @NonNull
  public final TextView result1Home;

  @NonNull
  public final TextView result1Away;

  @NonNull
  public final TextView result2Home;

  @NonNull
  public final TextView result2Away;

  @NonNull
  public final TextView result3Home;

  @NonNull
  public final TextView result3Away;

  @NonNull
  public final TextView lastHome;

  @NonNull
  public final TextView lastAway;

  public CashOutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group liveGroup, @NonNull Group notLiveGroup, @NonNull Group resultGroup0, @NonNull Group resultGroup1, @NonNull Group resultGroup2, @NonNull Group resultGroup3, @NonNull Group resultGroupLast, @NonNull ImageView streamIcon, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView homeTeamText, @NonNull TextView awayTeamText, @NonNull TextView liveTimeText, @NonNull TextView result0Home, @NonNull TextView result0Away, @NonNull TextView result1Home, @NonNull TextView result1Away, @NonNull TextView result2Home, @NonNull TextView result2Away, @NonNull TextView result3Home, @NonNull TextView result3Away, @NonNull TextView lastHome, @NonNull TextView lastAway) {
    this.rootView = rootView;
    this.liveGroup = liveGroup;
    this.notLiveGroup = notLiveGroup;
    this.resultGroup0 = resultGroup0;
    this.resultGroup1 = resultGroup1;
    this.resultGroup2 = resultGroup2;
    this.resultGroup3 = resultGroup3;
    this.resultGroupLast = resultGroupLast;
    this.streamIcon = streamIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.homeTeamText = homeTeamText;
    this.awayTeamText = awayTeamText;
    this.liveTimeText = liveTimeText;
    this.result0Home = result0Home;
    this.result0Away = result0Away;
    this.result1Home = result1Home;
    this.result1Away = result1Away;
    this.result2Home = result2Home;
    this.result2Away = result2Away;
    this.result3Home = result3Home;
    this.result3Away = result3Away;
    this.lastHome = lastHome;
    this.lastAway = lastAway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
