package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class SemaphoreWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView trackerView;

  @NonNull
  public final ImageView statisticsIcon;

  @NonNull
  public final ImageView arenaButton;

  @NonNull
  public final RecyclerView headerResultsList;

  @NonNull
  public final TextView eventCode;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView expandLabel;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final View servingHome;

  @NonNull
  public final View servingAway;

  @NonNull
  public final TextView halfTimeFirst;

  @NonNull
  public final TextView halfTimeSecond;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final TextView scoreFirst;

  @NonNull
  public final TextView scoreSecond;

  @NonNull
  public final TextView timePreview;

  public SemaphoreWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sportIcon, @NonNull ImageView favoriteIcon, @NonNull ImageView trackerView, @NonNull ImageView statisticsIcon, @NonNull ImageView arenaButton, @NonNull RecyclerView headerResultsList, @NonNull TextView eventCode, @NonNull TextView headerTitle, @NonNull TextView expandLabel, @NonNull TextView headerSubtitle, @NonNull View servingHome, @NonNull View servingAway, @NonNull TextView halfTimeFirst, @NonNull TextView halfTimeSecond, @NonNull TextView homeTeam, @NonNull TextView awayTeam, @NonNull TextView scoreFirst, @NonNull TextView scoreSecond, @NonNull TextView timePreview) {
    this.rootView = rootView;
    this.sportIcon = sportIcon;
    this.favoriteIcon = favoriteIcon;
    this.trackerView = trackerView;
    this.statisticsIcon = statisticsIcon;
    this.arenaButton = arenaButton;
    this.headerResultsList = headerResultsList;
    this.eventCode = eventCode;
    this.headerTitle = headerTitle;
    this.expandLabel = expandLabel;
    this.headerSubtitle = headerSubtitle;
    this.servingHome = servingHome;
    this.servingAway = servingAway;
    this.halfTimeFirst = halfTimeFirst;
    this.halfTimeSecond = halfTimeSecond;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.scoreFirst = scoreFirst;
    this.scoreSecond = scoreSecond;
    this.timePreview = timePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
