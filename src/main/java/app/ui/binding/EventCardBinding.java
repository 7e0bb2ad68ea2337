package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the home screen's event card (layout item_event_7), which the home EventAdapter
 * builds from the views it looks up, in constructor order.
 */
public final class EventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Group activeOverlay;

  @NonNull
  public final RadioTextBinding market0;

  @NonNull
  public final RadioTextBinding market1;

  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ImageView earlyPayoutIcon;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView regionIcon;

  @NonNull
  public final ImageView sportBackground;

  @NonNull
  public final ImageView streamIcon;

  @NonNull
  public final RadioTextBinding market2;

  @NonNull
  public final View liveExtra;

  @NonNull
  public final View liveIndicator;

  @NonNull
  public final View marketRow;

  @NonNull
  public final Group marketRow2;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView htLabel;

  @NonNull
  public final TextView marketsCount;

  @NonNull
  public final TextView rLabel;

  @NonNull
  public final TextView scoreA;

  @NonNull
  public final TextView scoreB;

  @NonNull
  public final TextView scoreC;

  @NonNull
  public final TextView scoreD;

  @NonNull
  public final TextView startsInText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RadioTextBinding market3;

  @NonNull
  public final View marketRow3;

  public EventCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull Group activeOverlay, @NonNull RadioTextBinding market0, @NonNull RadioTextBinding market1, @NonNull Group groupLock, @NonNull ImageView awayLogo, @NonNull ImageView earlyPayoutIcon, @NonNull ImageView homeLogo, @NonNull ImageView regionIcon, @NonNull ImageView sportBackground, @NonNull ImageView streamIcon, @NonNull RadioTextBinding market2, @NonNull View liveExtra, @NonNull View liveIndicator, @NonNull View marketRow, @NonNull Group marketRow2, @NonNull TextView awayTeamText, @NonNull TextView dateText, @NonNull TextView headerText, @NonNull TextView homeTeamText, @NonNull TextView htLabel, @NonNull TextView marketsCount, @NonNull TextView rLabel, @NonNull TextView scoreA, @NonNull TextView scoreB, @NonNull TextView scoreC, @NonNull TextView scoreD, @NonNull TextView startsInText, @NonNull TextView timeText, @NonNull RadioTextBinding market3, @NonNull View marketRow3) {
    this.rootView = rootView;
    this.card = card;
    this.activeOverlay = activeOverlay;
    this.market0 = market0;
    this.market1 = market1;
    this.groupLock = groupLock;
    this.awayLogo = awayLogo;
    this.earlyPayoutIcon = earlyPayoutIcon;
    this.homeLogo = homeLogo;
    this.regionIcon = regionIcon;
    this.sportBackground = sportBackground;
    this.streamIcon = streamIcon;
    this.market2 = market2;
    this.liveExtra = liveExtra;
    this.liveIndicator = liveIndicator;
    this.marketRow = marketRow;
    this.marketRow2 = marketRow2;
    this.awayTeamText = awayTeamText;
    this.dateText = dateText;
    this.headerText = headerText;
    this.homeTeamText = homeTeamText;
    this.htLabel = htLabel;
    this.marketsCount = marketsCount;
    this.rLabel = rLabel;
    this.scoreA = scoreA;
    this.scoreB = scoreB;
    this.scoreC = scoreC;
    this.scoreD = scoreD;
    this.startsInText = startsInText;
    this.timeText = timeText;
    this.market3 = market3;
    this.marketRow3 = marketRow3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
