package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of an ordinary (not bet-boost) selection row of a ticket (layout ticket_selection), which
 * TicketItemAdapter inflates for SelectionTicketViewHolder2.
 */
public final class TicketSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView earlyPayout;

  @NonNull
  public final ImageView liveClock;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout bankerView;

  @NonNull
  public final ImageView bankerIcon;

  @NonNull
  public final TextView actionView1;

  @NonNull
  public final ImageView actionView2;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final TextView cashOutText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout result1Container;

  @NonNull
  public final TextView result1Home;

  @NonNull
  public final TextView result1Away;

  @NonNull
  public final LinearLayout result2Container;

  @NonNull
  public final TextView result2Home;

  @NonNull
  public final TextView result2Away;

  @NonNull
  public final LinearLayout result3Container;

  @NonNull
  public final TextView result3Home;

  @NonNull
  public final TextView result3Away;

  @NonNull
  public final LinearLayout result4Container;

  @NonNull
  public final TextView result4Home;

  @NonNull
  public final TextView result4Away;

  @NonNull
  public final LinearLayout result5Container;

  @NonNull
  public final TextView result5Home;

  @NonNull
  public final TextView result5Away;

  @NonNull
  public final LinearLayout finalScoreContainer;

  @NonNull
  public final TextView finalScoreHome;

  @NonNull
  public final TextView finalScoreAway;

  public TicketSelectionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull View indicator, @NonNull ImageView earlyPayout, @NonNull ImageView liveClock, @NonNull TextView timeText, @NonNull TextView titleText, @NonNull FrameLayout bankerView, @NonNull ImageView bankerIcon, @NonNull TextView actionView1, @NonNull ImageView actionView2, @NonNull TextView homeTeamText, @NonNull TextView awayTeamText, @NonNull RecyclerView resultsRecycler, @NonNull TextView cashOutText, @NonNull TextView priceText, @NonNull LinearLayout result1Container, @NonNull TextView result1Home, @NonNull TextView result1Away, @NonNull LinearLayout result2Container, @NonNull TextView result2Home, @NonNull TextView result2Away, @NonNull LinearLayout result3Container, @NonNull TextView result3Home, @NonNull TextView result3Away, @NonNull LinearLayout result4Container, @NonNull TextView result4Home, @NonNull TextView result4Away, @NonNull LinearLayout result5Container, @NonNull TextView result5Home, @NonNull TextView result5Away, @NonNull LinearLayout finalScoreContainer, @NonNull TextView finalScoreHome, @NonNull TextView finalScoreAway) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.indicator = indicator;
    this.earlyPayout = earlyPayout;
    this.liveClock = liveClock;
    this.timeText = timeText;
    this.titleText = titleText;
    this.bankerView = bankerView;
    this.bankerIcon = bankerIcon;
    this.actionView1 = actionView1;
    this.actionView2 = actionView2;
    this.homeTeamText = homeTeamText;
    this.awayTeamText = awayTeamText;
    this.resultsRecycler = resultsRecycler;
    this.cashOutText = cashOutText;
    this.priceText = priceText;
    this.result1Container = result1Container;
    this.result1Home = result1Home;
    this.result1Away = result1Away;
    this.result2Container = result2Container;
    this.result2Home = result2Home;
    this.result2Away = result2Away;
    this.result3Container = result3Container;
    this.result3Home = result3Home;
    this.result3Away = result3Away;
    this.result4Container = result4Container;
    this.result4Home = result4Home;
    this.result4Away = result4Away;
    this.result5Container = result5Container;
    this.result5Home = result5Home;
    this.result5Away = result5Away;
    this.finalScoreContainer = finalScoreContainer;
    this.finalScoreHome = finalScoreHome;
    this.finalScoreAway = finalScoreAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_selection_price_container;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ticket_selection_price_indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ticket_item_early_icon;
      ImageView earlyPayout = ViewBindings.findChildViewById(rootView, id);
      if (earlyPayout == null) {
        break missingId;
      }

      id = R.id.ticket_item_live_clock;
      ImageView liveClock = ViewBindings.findChildViewById(rootView, id);
      if (liveClock == null) {
        break missingId;
      }

      id = R.id.ticket_match_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ticket_match_description;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ticket_banker;
      FrameLayout bankerView = ViewBindings.findChildViewById(rootView, id);
      if (bankerView == null) {
        break missingId;
      }

      id = R.id.ticket_banker_icon;
      ImageView bankerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankerIcon == null) {
        break missingId;
      }

      id = R.id.ticket_item_remove;
      TextView actionView1 = ViewBindings.findChildViewById(rootView, id);
      if (actionView1 == null) {
        break missingId;
      }

      id = R.id.ticket_item_remove_icon;
      ImageView actionView2 = ViewBindings.findChildViewById(rootView, id);
      if (actionView2 == null) {
        break missingId;
      }

      id = R.id.ticket_item_home_team;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.ticket_item_away_team;
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.ticket_bet_selections;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.ticket_item_cashout;
      TextView cashOutText = ViewBindings.findChildViewById(rootView, id);
      if (cashOutText == null) {
        break missingId;
      }

      id = R.id.ticket_item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ticket_item_p1;
      LinearLayout result1Container = ViewBindings.findChildViewById(rootView, id);
      if (result1Container == null) {
        break missingId;
      }

      id = R.id.ticket_item_period1_home;
      TextView result1Home = ViewBindings.findChildViewById(rootView, id);
      if (result1Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period1_away;
      TextView result1Away = ViewBindings.findChildViewById(rootView, id);
      if (result1Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p2;
      LinearLayout result2Container = ViewBindings.findChildViewById(rootView, id);
      if (result2Container == null) {
        break missingId;
      }

      id = R.id.ticket_item_period2_home;
      TextView result2Home = ViewBindings.findChildViewById(rootView, id);
      if (result2Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period2_away;
      TextView result2Away = ViewBindings.findChildViewById(rootView, id);
      if (result2Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p3;
      LinearLayout result3Container = ViewBindings.findChildViewById(rootView, id);
      if (result3Container == null) {
        break missingId;
      }

      id = R.id.ticket_item_period3_home;
      TextView result3Home = ViewBindings.findChildViewById(rootView, id);
      if (result3Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period3_away;
      TextView result3Away = ViewBindings.findChildViewById(rootView, id);
      if (result3Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p4;
      LinearLayout result4Container = ViewBindings.findChildViewById(rootView, id);
      if (result4Container == null) {
        break missingId;
      }

      id = R.id.ticket_item_period4_home;
      TextView result4Home = ViewBindings.findChildViewById(rootView, id);
      if (result4Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period4_away;
      TextView result4Away = ViewBindings.findChildViewById(rootView, id);
      if (result4Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p5;
      LinearLayout result5Container = ViewBindings.findChildViewById(rootView, id);
      if (result5Container == null) {
        break missingId;
      }

      id = R.id.ticket_item_period5_home;
      TextView result5Home = ViewBindings.findChildViewById(rootView, id);
      if (result5Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period5_away;
      TextView result5Away = ViewBindings.findChildViewById(rootView, id);
      if (result5Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_final;
      LinearLayout finalScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreContainer == null) {
        break missingId;
      }

      id = R.id.ticket_item_final_home;
      TextView finalScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreHome == null) {
        break missingId;
      }

      id = R.id.ticket_item_final_away;
      TextView finalScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreAway == null) {
        break missingId;
      }

      return new TicketSelectionBinding((LinearLayout) rootView, constraintLayout, indicator, earlyPayout, liveClock, timeText, titleText, bankerView, bankerIcon, actionView1, actionView2, homeTeamText, awayTeamText, resultsRecycler, cashOutText, priceText, result1Container, result1Home, result1Away, result2Container, result2Home, result2Away, result3Container, result3Home, result3Away, result4Container, result4Home, result4Away, result5Container, result5Home, result5Away, finalScoreContainer, finalScoreHome, finalScoreAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
