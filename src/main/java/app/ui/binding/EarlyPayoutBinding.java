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

  public final Button allButton;

  public final Button sportButton;

  public final Button numbersButton;

  public final Button fastButton;

  public final Button scannedButton;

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

  public EarlyPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ticketInput,
      @NonNull ProgressBar progressBar, @NonNull View checkIcon, @NonNull View mainView,
      @NonNull View buttonFetchTicket) {
    this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, progressBar,
        null, null, null, ticketInput, checkIcon, mainView, buttonFetchTicket);
  }

  public EarlyPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull EditText ticketSearch, @NonNull ImageView clearSearchButton, @NonNull ImageView filterButton, @NonNull Button allButton, @NonNull Button sportButton, @NonNull Button numbersButton, @NonNull Button fastButton, @NonNull Button scannedButton, @NonNull SegmentedButtonGroup statusGroup, @NonNull SegmentedButton openButton, @NonNull SegmentedButton settledButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView ticketList, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText) {
    this(rootView, titleText, ticketSearch, clearSearchButton, filterButton, allButton, sportButton, numbersButton, fastButton, scannedButton, statusGroup, openButton, settledButton, progressBar, ticketList, emptyLayout, emptyText, null, null, null, null);
  }

  private EarlyPayoutBinding(ConstraintLayout rootView, TextView titleText, EditText ticketSearch, ImageView clearSearchButton, ImageView filterButton, Button allButton, Button sportButton, Button numbersButton, Button fastButton, Button scannedButton, SegmentedButtonGroup statusGroup, SegmentedButton openButton, SegmentedButton settledButton, ProgressBar progressBar, RecyclerView ticketList, LinearLayout emptyLayout, TextView emptyText, EditText ticketInput, View checkIcon, View mainView, View buttonFetchTicket) {
    this.rootView = rootView;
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
      Button allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.my_bets_sport;
      Button sportButton = ViewBindings.findChildViewById(rootView, id);
      if (sportButton == null) {
        break missingId;
      }

      id = R.id.my_bets_numbers;
      Button numbersButton = ViewBindings.findChildViewById(rootView, id);
      if (numbersButton == null) {
        break missingId;
      }

      id = R.id.my_bets_fast;
      Button fastButton = ViewBindings.findChildViewById(rootView, id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.my_bets_scanned;
      Button scannedButton = ViewBindings.findChildViewById(rootView, id);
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

      return new EarlyPayoutBinding((ConstraintLayout) rootView, titleText, ticketSearch, clearSearchButton, filterButton, allButton, sportButton, numbersButton, fastButton, scannedButton, statusGroup, openButton, settledButton, progressBar, ticketList, emptyLayout, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The tickets list, under the name the my-bets observer (SwitchingObserver) reads. */
  @NonNull
  public RecyclerView getList() {
    return ticketList;
  }
}
