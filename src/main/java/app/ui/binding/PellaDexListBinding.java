package app.ui.binding;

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
public final class PellaDexListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final Group expandedGroup;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View rightHeader;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView addToJalvedor;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView selectionLabel;

  @NonNull
  public final TextView headerLabel;

  public PellaDexListBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull Group expandedGroup, @NonNull View headerBackground, @NonNull View rightHeader, @NonNull ImageView arrow, @NonNull RecyclerView recycler, @NonNull TextView addToJalvedor, @NonNull TextView clearAll, @NonNull TextView itemCount, @NonNull TextView totalPrice, @NonNull TextView title, @NonNull TextView selectionLabel, @NonNull TextView headerLabel) {
    this.rootView = rootView;
    this.group = group;
    this.expandedGroup = expandedGroup;
    this.headerBackground = headerBackground;
    this.rightHeader = rightHeader;
    this.arrow = arrow;
    this.recycler = recycler;
    this.addToJalvedor = addToJalvedor;
    this.clearAll = clearAll;
    this.itemCount = itemCount;
    this.totalPrice = totalPrice;
    this.title = title;
    this.selectionLabel = selectionLabel;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
