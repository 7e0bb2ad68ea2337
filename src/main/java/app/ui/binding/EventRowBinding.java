package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class EventRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayRedCards;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final View blockedView;

  @NonNull
  public final GuidelineLayoutBinding firstSelection;

  @NonNull
  public final GuidelineLayoutBinding fourthSelection;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeRedCards;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView htFirstValue;

  @NonNull
  public final TextView htLabel;

  @NonNull
  public final View htLayout;

  @NonNull
  public final TextView htSecondValue;

  @NonNull
  public final View inactiveView;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView ouLabelText;

  @NonNull
  public final TextView ouValueText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ImageView regionIcon;

  @NonNull
  public final TextView resultFirstValue;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final View resultLayout;

  @NonNull
  public final TextView resultSecondValue;

  @NonNull
  public final GuidelineLayoutBinding secondSelection;

  @NonNull
  public final ImageView streamIcon;

  @NonNull
  public final GuidelineLayoutBinding thirdSelection;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View unavailableView;

  public EventRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awayLogo, @NonNull TextView awayRedCards, @NonNull TextView awayTeamText, @NonNull View blockedView, @NonNull GuidelineLayoutBinding firstSelection, @NonNull GuidelineLayoutBinding fourthSelection, @NonNull TextView headerText, @NonNull ImageView homeLogo, @NonNull TextView homeRedCards, @NonNull TextView homeTeamText, @NonNull TextView htFirstValue, @NonNull TextView htLabel, @NonNull View htLayout, @NonNull TextView htSecondValue, @NonNull View inactiveView, @NonNull TextView marketText, @NonNull TextView ouLabelText, @NonNull TextView ouValueText, @NonNull TextView periodText, @NonNull ImageView regionIcon, @NonNull TextView resultFirstValue, @NonNull TextView resultLabel, @NonNull View resultLayout, @NonNull TextView resultSecondValue, @NonNull GuidelineLayoutBinding secondSelection, @NonNull ImageView streamIcon, @NonNull GuidelineLayoutBinding thirdSelection, @NonNull TextView timeText, @NonNull View unavailableView) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayRedCards = awayRedCards;
    this.awayTeamText = awayTeamText;
    this.blockedView = blockedView;
    this.firstSelection = firstSelection;
    this.fourthSelection = fourthSelection;
    this.headerText = headerText;
    this.homeLogo = homeLogo;
    this.homeRedCards = homeRedCards;
    this.homeTeamText = homeTeamText;
    this.htFirstValue = htFirstValue;
    this.htLabel = htLabel;
    this.htLayout = htLayout;
    this.htSecondValue = htSecondValue;
    this.inactiveView = inactiveView;
    this.marketText = marketText;
    this.ouLabelText = ouLabelText;
    this.ouValueText = ouValueText;
    this.periodText = periodText;
    this.regionIcon = regionIcon;
    this.resultFirstValue = resultFirstValue;
    this.resultLabel = resultLabel;
    this.resultLayout = resultLayout;
    this.resultSecondValue = resultSecondValue;
    this.secondSelection = secondSelection;
    this.streamIcon = streamIcon;
    this.thirdSelection = thirdSelection;
    this.timeText = timeText;
    this.unavailableView = unavailableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.away_logo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.away_red_cards;
      TextView awayRedCards = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCards == null) {
        break missingId;
      }

      id = R.id.away_team_text;
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.blocked_view;
      View blockedView = ViewBindings.findChildViewById(rootView, id);
      if (blockedView == null) {
        break missingId;
      }

      id = R.id.first_selection;
      View firstSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (firstSelectionView == null) {
        break missingId;
      }
      GuidelineLayoutBinding firstSelection = GuidelineLayoutBinding.bind(firstSelectionView);

      id = R.id.fourth_selection;
      View fourthSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (fourthSelectionView == null) {
        break missingId;
      }
      GuidelineLayoutBinding fourthSelection = GuidelineLayoutBinding.bind(fourthSelectionView);

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.home_red_cards;
      TextView homeRedCards = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCards == null) {
        break missingId;
      }

      id = R.id.home_team_text;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.ht_first_value;
      TextView htFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (htFirstValue == null) {
        break missingId;
      }

      id = R.id.ht_label;
      TextView htLabel = ViewBindings.findChildViewById(rootView, id);
      if (htLabel == null) {
        break missingId;
      }

      id = R.id.ht_layout;
      View htLayout = ViewBindings.findChildViewById(rootView, id);
      if (htLayout == null) {
        break missingId;
      }

      id = R.id.ht_second_value;
      TextView htSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (htSecondValue == null) {
        break missingId;
      }

      id = R.id.inactive_view;
      View inactiveView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveView == null) {
        break missingId;
      }

      id = R.id.market_text;
      TextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      id = R.id.ou_label_text;
      TextView ouLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ouLabelText == null) {
        break missingId;
      }

      id = R.id.ou_value_text;
      TextView ouValueText = ViewBindings.findChildViewById(rootView, id);
      if (ouValueText == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.region_icon;
      ImageView regionIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.result_first_value;
      TextView resultFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (resultFirstValue == null) {
        break missingId;
      }

      id = R.id.result_label;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.result_layout;
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_second_value;
      TextView resultSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (resultSecondValue == null) {
        break missingId;
      }

      id = R.id.second_selection;
      View secondSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (secondSelectionView == null) {
        break missingId;
      }
      GuidelineLayoutBinding secondSelection = GuidelineLayoutBinding.bind(secondSelectionView);

      id = R.id.stream_icon;
      ImageView streamIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamIcon == null) {
        break missingId;
      }

      id = R.id.third_selection;
      View thirdSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSelectionView == null) {
        break missingId;
      }
      GuidelineLayoutBinding thirdSelection = GuidelineLayoutBinding.bind(thirdSelectionView);

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unavailable_view;
      View unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      return new EventRowBinding((ConstraintLayout) rootView, awayLogo, awayRedCards, awayTeamText, blockedView, firstSelection, fourthSelection, headerText, homeLogo, homeRedCards, homeTeamText, htFirstValue, htLabel, htLayout, htSecondValue, inactiveView, marketText, ouLabelText, ouValueText, periodText, regionIcon, resultFirstValue, resultLabel, resultLayout, resultSecondValue, secondSelection, streamIcon, thirdSelection, timeText, unavailableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
