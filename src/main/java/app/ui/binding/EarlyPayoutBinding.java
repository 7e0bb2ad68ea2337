package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;
import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/**
 * View binding of the My Bets screen (layout fragment_my_bets), which EvtaVioFragment inflates.
 * A second constructor holds the ticket-check row (ticket input, fetch button, progress and check
 * icon) that the payout listeners read; each constructor leaves the other's views null.
 */
public final class EarlyPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final EditText ticketSearch;

  public final ImageView clearSearchButton;

  public final ImageView filterButton;

  public final SegmentedButton allButton;

  public final SegmentedButton sportButton;

  public final SegmentedButton numbersButton;

  public final SegmentedButton fastButton;

  public final SegmentedButton scannedButton;

  public final SegmentedButtonGroup statusGroup;

  public final SegmentedButton openButton;

  public final SegmentedButton settledButton;

  public final ProgressBar progressBar;

  public final RecyclerView ticketList;

  public final LinearLayout emptyLayout;

  public final TextView emptyText;

  public final EditText ticketInput;

  public final View checkIcon;

  public final View mainView;

  public final View buttonFetchTicket;

  /** The ticket kinds (all, sport, numbers, fast, scanned), the scan button, the filter panel and the cover over the list. */
  public final SegmentedButtonGroup typeGroup;

  public final View scanButton;

  public final View filterLayout;

  public final View viewOverItems;

  public EarlyPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ticketInput,
      @NonNull ProgressBar progressBar, @NonNull View checkIcon, @NonNull View mainView,
      @NonNull View buttonFetchTicket) {
    this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, progressBar,
        null, null, null, ticketInput, checkIcon, mainView, buttonFetchTicket, null, null, null, null);
  }

  public EarlyPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull EditText ticketSearch, @NonNull ImageView clearSearchButton, @NonNull ImageView filterButton, @NonNull SegmentedButton allButton, @NonNull SegmentedButton sportButton, @NonNull SegmentedButton numbersButton, @NonNull SegmentedButton fastButton, @NonNull SegmentedButton scannedButton, @NonNull SegmentedButtonGroup statusGroup, @NonNull SegmentedButton openButton, @NonNull SegmentedButton settledButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView ticketList, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText, @NonNull SegmentedButtonGroup typeGroup, @NonNull View scanButton, @NonNull View filterLayout, @NonNull View viewOverItems) {
    this(rootView, titleText, ticketSearch, clearSearchButton, filterButton, allButton, sportButton, numbersButton, fastButton, scannedButton, statusGroup, openButton, settledButton, progressBar, ticketList, emptyLayout, emptyText, null, null, null, null, typeGroup, scanButton, filterLayout, viewOverItems);
  }

  private EarlyPayoutBinding(ConstraintLayout rootView, TextView titleText, EditText ticketSearch, ImageView clearSearchButton, ImageView filterButton, SegmentedButton allButton, SegmentedButton sportButton, SegmentedButton numbersButton, SegmentedButton fastButton, SegmentedButton scannedButton, SegmentedButtonGroup statusGroup, SegmentedButton openButton, SegmentedButton settledButton, ProgressBar progressBar, RecyclerView ticketList, LinearLayout emptyLayout, TextView emptyText, EditText ticketInput, View checkIcon, View mainView, View buttonFetchTicket, SegmentedButtonGroup typeGroup, View scanButton, View filterLayout, View viewOverItems) {
    this.rootView = rootView;
    this.typeGroup = typeGroup;
    this.scanButton = scanButton;
    this.filterLayout = filterLayout;
    this.viewOverItems = viewOverItems;
    this.titleText = titleText;
    this.ticketSearch = ticketSearch;
    this.clearSearchButton = clearSearchButton;
    this.filterButton = filterButton;
    this.allButton = allButton;
    this.sportButton = sportButton;
    this.numbersButton = numbersButton;
    this.fastButton = fastButton;
    this.scannedButton = scannedButton;
    this.statusGroup = statusGroup;
    this.openButton = openButton;
    this.settledButton = settledButton;
    this.progressBar = progressBar;
    this.ticketList = ticketList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.ticketInput = ticketInput;
    this.checkIcon = checkIcon;
    this.mainView = mainView;
    this.buttonFetchTicket = buttonFetchTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyPayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_bets_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.my_bets_ticket_search;
      EditText ticketSearch = ViewBindings.findChildViewById(rootView, id);
      if (ticketSearch == null) {
        break missingId;
      }

      id = R.id.my_bets_clear_search;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.my_bets_filter;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.my_bets_all;
      SegmentedButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.my_bets_sport;
      SegmentedButton sportButton = ViewBindings.findChildViewById(rootView, id);
      if (sportButton == null) {
        break missingId;
      }

      id = R.id.my_bets_numbers;
      SegmentedButton numbersButton = ViewBindings.findChildViewById(rootView, id);
      if (numbersButton == null) {
        break missingId;
      }

      id = R.id.my_bets_fast;
      SegmentedButton fastButton = ViewBindings.findChildViewById(rootView, id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.my_bets_scanned;
      SegmentedButton scannedButton = ViewBindings.findChildViewById(rootView, id);
      if (scannedButton == null) {
        break missingId;
      }

      id = R.id.my_bets_status_group;
      SegmentedButtonGroup statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.my_bets_open;
      SegmentedButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.my_bets_settled;
      SegmentedButton settledButton = ViewBindings.findChildViewById(rootView, id);
      if (settledButton == null) {
        break missingId;
      }

      id = R.id.my_bets_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.my_bets_ticket_list;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.my_bets_empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_bets_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.my_bets_type_group;
      SegmentedButtonGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.my_bets_scan;
      View scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.my_bets_filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.my_bets_view_over_items;
      View viewOverItems = ViewBindings.findChildViewById(rootView, id);
      if (viewOverItems == null) {
        break missingId;
      }

      return new EarlyPayoutBinding((ConstraintLayout) rootView, titleText, ticketSearch, clearSearchButton, filterButton, allButton, sportButton, numbersButton, fastButton, scannedButton, statusGroup, openButton, settledButton, progressBar, ticketList, emptyLayout, emptyText, typeGroup, scanButton, filterLayout, viewOverItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The tickets list, under the name the my-bets observer (SwitchingObserver) reads. */
  @NonNull
  public RecyclerView getList() {
    return ticketList;
  }

  // The same views under the names of the list's click and event handlers (TicketsClickListener, TicketsEventHandler).
  public RecyclerView getRecyclerView() {
    return ticketList;
  }

  public ProgressBar getProgressFetch() {
    return progressBar;
  }

  public EditText getSearchInput() {
    return ticketSearch;
  }

  public ImageView getSearchIcon() {
    return clearSearchButton;
  }

  public SegmentedButtonGroup getSegmentedTicketType() {
    return typeGroup;
  }

  public SegmentedButtonGroup getSegmentedTicketStatus() {
    return statusGroup;
  }
}
