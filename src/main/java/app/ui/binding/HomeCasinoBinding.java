package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class HomeCasinoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group categoryView1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group categoryView2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group categoryView3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group categoryView4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group categoryView5;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rvCasinoCategory1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvCasinoCategory2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rvCasinoCategory3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final RecyclerView rvCasinoCategory4;

  @NonNull
  public final RecyclerView rv5;

  @NonNull
  public final RecyclerView rvCasinoCategory5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCategoryName1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCategoryName2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCategoryName3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCategoryName4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCategoryName5;

  public HomeCasinoBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull Group group4, @NonNull Group group5, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4, @NonNull RecyclerView rv5, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.group1 = group1;
    this.categoryView1 = group1;
    this.group2 = group2;
    this.categoryView2 = group2;
    this.group3 = group3;
    this.categoryView3 = group3;
    this.group4 = group4;
    this.categoryView4 = group4;
    this.group5 = group5;
    this.categoryView5 = group5;
    this.rv1 = rv1;
    this.rvCasinoCategory1 = rv1;
    this.rv2 = rv2;
    this.rvCasinoCategory2 = rv2;
    this.rv3 = rv3;
    this.rvCasinoCategory3 = rv3;
    this.rv4 = rv4;
    this.rvCasinoCategory4 = rv4;
    this.rv5 = rv5;
    this.rvCasinoCategory5 = rv5;
    this.tv1 = tv1;
    this.tvCategoryName1 = tv1;
    this.tv2 = tv2;
    this.tvCategoryName2 = tv2;
    this.tv3 = tv3;
    this.tvCategoryName3 = tv3;
    this.tv4 = tv4;
    this.tvCategoryName4 = tv4;
    this.tv5 = tv5;
    this.tvCategoryName5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
