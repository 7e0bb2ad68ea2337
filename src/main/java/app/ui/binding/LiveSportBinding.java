package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

/**
 * View binding of the live sports screen, which LiveSportFragment builds from the views it looks
 * up, in constructor order.
 */
public final class LiveSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChooseSport;

  @NonNull
  public final ConstraintLayout favoritesContainer;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final SportTabFilter tabFilter;

  @NonNull
  public final TextView txtAddFavorites;

  @NonNull
  public final TextView txtFavorites;

  @NonNull
  public final TextView txtNoFavorites;

  @NonNull
  public final TextView txtNoFavoritesDescription;

  @NonNull
  public final View header;

  public LiveSportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChooseSport, @NonNull ConstraintLayout favoritesContainer, @NonNull ConstraintLayout layoutProgress, @NonNull RecyclerView favoritesList, @NonNull RecyclerView list, @NonNull RecyclerView matchList, @NonNull SportTabFilter tabFilter, @NonNull TextView txtAddFavorites, @NonNull TextView txtFavorites, @NonNull TextView txtNoFavorites, @NonNull TextView txtNoFavoritesDescription, @NonNull View header) {
    this.rootView = rootView;
    this.btnChooseSport = btnChooseSport;
    this.favoritesContainer = favoritesContainer;
    this.layoutProgress = layoutProgress;
    this.favoritesList = favoritesList;
    this.list = list;
    this.matchList = matchList;
    this.tabFilter = tabFilter;
    this.txtAddFavorites = txtAddFavorites;
    this.txtFavorites = txtFavorites;
    this.txtNoFavorites = txtNoFavorites;
    this.txtNoFavoritesDescription = txtNoFavoritesDescription;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
