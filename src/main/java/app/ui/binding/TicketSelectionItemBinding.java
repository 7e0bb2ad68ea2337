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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of a selection row of the bet slip (layout ticket_selection_item), which TicketItemAdapter inflates.
 */
public final class TicketSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ticketItemP1;

  @NonNull
  public final TextView ticketItemPeriod1Home;

  @NonNull
  public final TextView ticketItemPeriod1Away;

  @NonNull
  public final LinearLayout ticketItemP2;

  @NonNull
  public final TextView ticketItemPeriod2Home;

  @NonNull
  public final TextView ticketItemPeriod2Away;

  @NonNull
  public final LinearLayout ticketItemP3;

  @NonNull
  public final TextView ticketItemPeriod3Home;

  @NonNull
  public final TextView ticketItemPeriod3Away;

  @NonNull
  public final LinearLayout ticketItemP4;

  @NonNull
  public final TextView ticketItemPeriod4Home;

  @NonNull
  public final TextView ticketItemPeriod4Away;

  @NonNull
  public final LinearLayout ticketItemP5;

  @NonNull
  public final TextView ticketItemPeriod5Home;

  @NonNull
  public final TextView ticketItemPeriod5Away;

  @NonNull
  public final TextView ticketMatchTime;

  @NonNull
  public final ImageView ticketItemLiveClock;

  @NonNull
  public final ImageView ticketItemEarlyIcon;

  @NonNull
  public final TextView ticketMatchDescription;

  @NonNull
  public final FrameLayout ticketBanker;

  @NonNull
  public final ImageView ticketBankerIcon;

  @NonNull
  public final TextView ticketItemRemove;

  @NonNull
  public final ImageView ticketItemRemoveIcon;

  @NonNull
  public final TextView ticketItemHomeTeam;

  @NonNull
  public final TextView ticketItemAwayTeam;

  @NonNull
  public final RecyclerView ticketBetSelections;

  @NonNull
  public final TextView ticketItemCashout;

  @NonNull
  public final LinearLayout ticketItemActiveContainer;

  @NonNull
  public final TextView ticketItemBraraTroTitle;

  @NonNull
  public final TextView ticketItemSmallPrice;

  @NonNull
  public final LinearLayout ticketItemPriceContainer;

  @NonNull
  public final TextView ticketItemPrice;

  @NonNull
  public final TextView ticketItemPriceDetail;

  @NonNull
  public final LinearLayout ticketItemInactiveContainer;

  @NonNull
  public final LinearLayout ticketItemFinal;

  @NonNull
  public final TextView ticketItemFinalHome;

  @NonNull
  public final TextView ticketItemFinalAway;

  public TicketSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ticketItemP1, @NonNull TextView ticketItemPeriod1Home, @NonNull TextView ticketItemPeriod1Away, @NonNull LinearLayout ticketItemP2, @NonNull TextView ticketItemPeriod2Home, @NonNull TextView ticketItemPeriod2Away, @NonNull LinearLayout ticketItemP3, @NonNull TextView ticketItemPeriod3Home, @NonNull TextView ticketItemPeriod3Away, @NonNull LinearLayout ticketItemP4, @NonNull TextView ticketItemPeriod4Home, @NonNull TextView ticketItemPeriod4Away, @NonNull LinearLayout ticketItemP5, @NonNull TextView ticketItemPeriod5Home, @NonNull TextView ticketItemPeriod5Away, @NonNull TextView ticketMatchTime, @NonNull ImageView ticketItemLiveClock, @NonNull ImageView ticketItemEarlyIcon, @NonNull TextView ticketMatchDescription, @NonNull FrameLayout ticketBanker, @NonNull ImageView ticketBankerIcon, @NonNull TextView ticketItemRemove, @NonNull ImageView ticketItemRemoveIcon, @NonNull TextView ticketItemHomeTeam, @NonNull TextView ticketItemAwayTeam, @NonNull RecyclerView ticketBetSelections, @NonNull TextView ticketItemCashout, @NonNull LinearLayout ticketItemActiveContainer, @NonNull TextView ticketItemBraraTroTitle, @NonNull TextView ticketItemSmallPrice, @NonNull LinearLayout ticketItemPriceContainer, @NonNull TextView ticketItemPrice, @NonNull TextView ticketItemPriceDetail, @NonNull LinearLayout ticketItemInactiveContainer, @NonNull LinearLayout ticketItemFinal, @NonNull TextView ticketItemFinalHome, @NonNull TextView ticketItemFinalAway) {
    this.rootView = rootView;
    this.ticketItemP1 = ticketItemP1;
    this.ticketItemPeriod1Home = ticketItemPeriod1Home;
    this.ticketItemPeriod1Away = ticketItemPeriod1Away;
    this.ticketItemP2 = ticketItemP2;
    this.ticketItemPeriod2Home = ticketItemPeriod2Home;
    this.ticketItemPeriod2Away = ticketItemPeriod2Away;
    this.ticketItemP3 = ticketItemP3;
    this.ticketItemPeriod3Home = ticketItemPeriod3Home;
    this.ticketItemPeriod3Away = ticketItemPeriod3Away;
    this.ticketItemP4 = ticketItemP4;
    this.ticketItemPeriod4Home = ticketItemPeriod4Home;
    this.ticketItemPeriod4Away = ticketItemPeriod4Away;
    this.ticketItemP5 = ticketItemP5;
    this.ticketItemPeriod5Home = ticketItemPeriod5Home;
    this.ticketItemPeriod5Away = ticketItemPeriod5Away;
    this.ticketMatchTime = ticketMatchTime;
    this.ticketItemLiveClock = ticketItemLiveClock;
    this.ticketItemEarlyIcon = ticketItemEarlyIcon;
    this.ticketMatchDescription = ticketMatchDescription;
    this.ticketBanker = ticketBanker;
    this.ticketBankerIcon = ticketBankerIcon;
    this.ticketItemRemove = ticketItemRemove;
    this.ticketItemRemoveIcon = ticketItemRemoveIcon;
    this.ticketItemHomeTeam = ticketItemHomeTeam;
    this.ticketItemAwayTeam = ticketItemAwayTeam;
    this.ticketBetSelections = ticketBetSelections;
    this.ticketItemCashout = ticketItemCashout;
    this.ticketItemActiveContainer = ticketItemActiveContainer;
    this.ticketItemBraraTroTitle = ticketItemBraraTroTitle;
    this.ticketItemSmallPrice = ticketItemSmallPrice;
    this.ticketItemPriceContainer = ticketItemPriceContainer;
    this.ticketItemPrice = ticketItemPrice;
    this.ticketItemPriceDetail = ticketItemPriceDetail;
    this.ticketItemInactiveContainer = ticketItemInactiveContainer;
    this.ticketItemFinal = ticketItemFinal;
    this.ticketItemFinalHome = ticketItemFinalHome;
    this.ticketItemFinalAway = ticketItemFinalAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_item_p1;
      LinearLayout ticketItemP1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemP1 == null) {
        break missingId;
      }

      id = R.id.ticket_item_period1_home;
      TextView ticketItemPeriod1Home = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod1Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period1_away;
      TextView ticketItemPeriod1Away = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod1Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p2;
      LinearLayout ticketItemP2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemP2 == null) {
        break missingId;
      }

      id = R.id.ticket_item_period2_home;
      TextView ticketItemPeriod2Home = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod2Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period2_away;
      TextView ticketItemPeriod2Away = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod2Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p3;
      LinearLayout ticketItemP3 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemP3 == null) {
        break missingId;
      }

      id = R.id.ticket_item_period3_home;
      TextView ticketItemPeriod3Home = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod3Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period3_away;
      TextView ticketItemPeriod3Away = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod3Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p4;
      LinearLayout ticketItemP4 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemP4 == null) {
        break missingId;
      }

      id = R.id.ticket_item_period4_home;
      TextView ticketItemPeriod4Home = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod4Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period4_away;
      TextView ticketItemPeriod4Away = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod4Away == null) {
        break missingId;
      }

      id = R.id.ticket_item_p5;
      LinearLayout ticketItemP5 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemP5 == null) {
        break missingId;
      }

      id = R.id.ticket_item_period5_home;
      TextView ticketItemPeriod5Home = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod5Home == null) {
        break missingId;
      }

      id = R.id.ticket_item_period5_away;
      TextView ticketItemPeriod5Away = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPeriod5Away == null) {
        break missingId;
      }

      id = R.id.ticket_match_time;
      TextView ticketMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketMatchTime == null) {
        break missingId;
      }

      id = R.id.ticket_item_live_clock;
      ImageView ticketItemLiveClock = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemLiveClock == null) {
        break missingId;
      }

      id = R.id.ticket_item_early_icon;
      ImageView ticketItemEarlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemEarlyIcon == null) {
        break missingId;
      }

      id = R.id.ticket_match_description;
      TextView ticketMatchDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketMatchDescription == null) {
        break missingId;
      }

      id = R.id.ticket_banker;
      FrameLayout ticketBanker = ViewBindings.findChildViewById(rootView, id);
      if (ticketBanker == null) {
        break missingId;
      }

      id = R.id.ticket_banker_icon;
      ImageView ticketBankerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketBankerIcon == null) {
        break missingId;
      }

      id = R.id.ticket_item_remove;
      TextView ticketItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemRemove == null) {
        break missingId;
      }

      id = R.id.ticket_item_remove_icon;
      ImageView ticketItemRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemRemoveIcon == null) {
        break missingId;
      }

      id = R.id.ticket_item_home_team;
      TextView ticketItemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemHomeTeam == null) {
        break missingId;
      }

      id = R.id.ticket_item_away_team;
      TextView ticketItemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemAwayTeam == null) {
        break missingId;
      }

      id = R.id.ticket_bet_selections;
      RecyclerView ticketBetSelections = ViewBindings.findChildViewById(rootView, id);
      if (ticketBetSelections == null) {
        break missingId;
      }

      id = R.id.ticket_item_cashout;
      TextView ticketItemCashout = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemCashout == null) {
        break missingId;
      }

      id = R.id.ticket_item_active_container;
      LinearLayout ticketItemActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemActiveContainer == null) {
        break missingId;
      }

      id = R.id.ticket_item_brara_tro_title;
      TextView ticketItemBraraTroTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemBraraTroTitle == null) {
        break missingId;
      }

      id = R.id.ticket_item_small_price;
      TextView ticketItemSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemSmallPrice == null) {
        break missingId;
      }

      id = R.id.ticket_item_price_container;
      LinearLayout ticketItemPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPriceContainer == null) {
        break missingId;
      }

      id = R.id.ticket_item_price;
      TextView ticketItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPrice == null) {
        break missingId;
      }

      id = R.id.ticket_item_price_detail;
      TextView ticketItemPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemPriceDetail == null) {
        break missingId;
      }

      id = R.id.ticket_item_inactive_container;
      LinearLayout ticketItemInactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemInactiveContainer == null) {
        break missingId;
      }

      id = R.id.ticket_item_final;
      LinearLayout ticketItemFinal = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemFinal == null) {
        break missingId;
      }

      id = R.id.ticket_item_final_home;
      TextView ticketItemFinalHome = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemFinalHome == null) {
        break missingId;
      }

      id = R.id.ticket_item_final_away;
      TextView ticketItemFinalAway = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemFinalAway == null) {
        break missingId;
      }

      return new TicketSelectionItemBinding((LinearLayout) rootView, ticketItemP1, ticketItemPeriod1Home, ticketItemPeriod1Away, ticketItemP2, ticketItemPeriod2Home, ticketItemPeriod2Away, ticketItemP3, ticketItemPeriod3Home, ticketItemPeriod3Away, ticketItemP4, ticketItemPeriod4Home, ticketItemPeriod4Away, ticketItemP5, ticketItemPeriod5Home, ticketItemPeriod5Away, ticketMatchTime, ticketItemLiveClock, ticketItemEarlyIcon, ticketMatchDescription, ticketBanker, ticketBankerIcon, ticketItemRemove, ticketItemRemoveIcon, ticketItemHomeTeam, ticketItemAwayTeam, ticketBetSelections, ticketItemCashout, ticketItemActiveContainer, ticketItemBraraTroTitle, ticketItemSmallPrice, ticketItemPriceContainer, ticketItemPrice, ticketItemPriceDetail, ticketItemInactiveContainer, ticketItemFinal, ticketItemFinalHome, ticketItemFinalAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
