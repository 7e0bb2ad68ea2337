package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * One binding class for two layouts: the match-details row of two selections (item_market_double_selection,
 * built by inflate/bind) and the home overview screen (home_overview_layout, built positionally by
 * HomeOverviewFragment). Each constructor leaves the other layout's views null.
 */
public final class DoubleSelectionBinding implements ViewBinding {
  private final ViewGroup rootView;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Group limitGroup;

  public final View firstDivider;

  public final View firstListView;

  public final TextView limitTitleView;

  public final TextView limitPriceView;

  public final Group firstGroup;

  public final Group secondGroup;

  public final TextView firstPrefix;

  public final TextView firstImage;

  public final ImageView firstTitle;

  public final ImageView firstValue;

  public final TextView firstArrow;

  public final TextView secondPrefix;

  public final TextView secondImage;

  public final ImageView secondTitle;

  public final ImageView secondValue;

  public final TextView secondArrow;

  public final AppBarLayout appBarHome;

  public final CardItemBinding braraTroHeader;

  public final Button braraTroOneBtn;

  public final Button braraTroTwoBtn;

  public final CardItemBinding featMatchHeader;

  public final ConstraintLayout braratroContainer;

  public final ConstraintLayout featMatchContainer;

  public final ConstraintLayout casinoContainer;

  public final ConstraintLayout leaguesContainer;

  public final CustomPromoViewPager promosHeader;

  public final CardItemBinding casinoHeader;

  public final CardItemBinding leaguesHeader;

  public final HomeCasinoWidget homeCasinoWidget;

  public final RecyclerView braraTroRecyclerView;

  public final RecyclerView topSportsRecyclerView;

  public final RecyclerView casinoCategoryRecyclerView;

  public final RecyclerView featMatchRecyclerView;

  public final RecyclerView navigationRecyclerView;

  public final RecyclerView eventList;

  public DoubleSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline, @NonNull Group limitGroup, @NonNull View firstDivider, @NonNull View firstListView, @NonNull TextView limitTitleView, @NonNull TextView limitPriceView, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull TextView firstPrefix, @NonNull TextView firstImage, @NonNull ImageView firstTitle, @NonNull ImageView firstValue, @NonNull TextView firstArrow, @NonNull TextView secondPrefix, @NonNull TextView secondImage, @NonNull ImageView secondTitle, @NonNull ImageView secondValue, @NonNull TextView secondArrow) {
    this(rootView, topGuideline, middleGuideline, limitGroup, firstDivider, firstListView, limitTitleView, limitPriceView, firstGroup, secondGroup, firstPrefix, firstImage, firstTitle, firstValue, firstArrow, secondPrefix, secondImage, secondTitle, secondValue, secondArrow, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  public DoubleSelectionBinding(@NonNull NestedCoordinatorLayout homeRoot, @NonNull AppBarLayout appBarHome, @NonNull CardItemBinding braraTroHeader, @NonNull Button braraTroOneBtn, @NonNull Button braraTroTwoBtn, @NonNull CardItemBinding featMatchHeader, @NonNull ConstraintLayout braratroContainer, @NonNull ConstraintLayout featMatchContainer, @NonNull ConstraintLayout casinoContainer, @NonNull ConstraintLayout leaguesContainer, @NonNull CustomPromoViewPager promosHeader, @NonNull CardItemBinding casinoHeader, @NonNull CardItemBinding leaguesHeader, @NonNull HomeCasinoWidget homeCasinoWidget, @NonNull RecyclerView braraTroRecyclerView, @NonNull RecyclerView topSportsRecyclerView, @NonNull RecyclerView casinoCategoryRecyclerView, @NonNull RecyclerView featMatchRecyclerView, @NonNull RecyclerView navigationRecyclerView, @NonNull RecyclerView eventList) {
    this(homeRoot, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, appBarHome, braraTroHeader, braraTroOneBtn, braraTroTwoBtn, featMatchHeader, braratroContainer, featMatchContainer, casinoContainer, leaguesContainer, promosHeader, casinoHeader, leaguesHeader, homeCasinoWidget, braraTroRecyclerView, topSportsRecyclerView, casinoCategoryRecyclerView, featMatchRecyclerView, navigationRecyclerView, eventList);
  }

  private DoubleSelectionBinding(ViewGroup rootView, Guideline topGuideline, Guideline middleGuideline, Group limitGroup, View firstDivider, View firstListView, TextView limitTitleView, TextView limitPriceView, Group firstGroup, Group secondGroup, TextView firstPrefix, TextView firstImage, ImageView firstTitle, ImageView firstValue, TextView firstArrow, TextView secondPrefix, TextView secondImage, ImageView secondTitle, ImageView secondValue, TextView secondArrow, AppBarLayout appBarHome, CardItemBinding braraTroHeader, Button braraTroOneBtn, Button braraTroTwoBtn, CardItemBinding featMatchHeader, ConstraintLayout braratroContainer, ConstraintLayout featMatchContainer, ConstraintLayout casinoContainer, ConstraintLayout leaguesContainer, CustomPromoViewPager promosHeader, CardItemBinding casinoHeader, CardItemBinding leaguesHeader, HomeCasinoWidget homeCasinoWidget, RecyclerView braraTroRecyclerView, RecyclerView topSportsRecyclerView, RecyclerView casinoCategoryRecyclerView, RecyclerView featMatchRecyclerView, RecyclerView navigationRecyclerView, RecyclerView eventList) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.limitGroup = limitGroup;
    this.firstDivider = firstDivider;
    this.firstListView = firstListView;
    this.limitTitleView = limitTitleView;
    this.limitPriceView = limitPriceView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstPrefix = firstPrefix;
    this.firstImage = firstImage;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.firstArrow = firstArrow;
    this.secondPrefix = secondPrefix;
    this.secondImage = secondImage;
    this.secondTitle = secondTitle;
    this.secondValue = secondValue;
    this.secondArrow = secondArrow;
    this.appBarHome = appBarHome;
    this.braraTroHeader = braraTroHeader;
    this.braraTroOneBtn = braraTroOneBtn;
    this.braraTroTwoBtn = braraTroTwoBtn;
    this.featMatchHeader = featMatchHeader;
    this.braratroContainer = braratroContainer;
    this.featMatchContainer = featMatchContainer;
    this.casinoContainer = casinoContainer;
    this.leaguesContainer = leaguesContainer;
    this.promosHeader = promosHeader;
    this.casinoHeader = casinoHeader;
    this.leaguesHeader = leaguesHeader;
    this.homeCasinoWidget = homeCasinoWidget;
    this.braraTroRecyclerView = braraTroRecyclerView;
    this.topSportsRecyclerView = topSportsRecyclerView;
    this.casinoCategoryRecyclerView = casinoCategoryRecyclerView;
    this.featMatchRecyclerView = featMatchRecyclerView;
    this.navigationRecyclerView = navigationRecyclerView;
    this.eventList = eventList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_double_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.market_middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.market_limit_group;
      Group limitGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.market_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.market_first_list_view;
      View firstListView = ViewBindings.findChildViewById(rootView, id);
      if (firstListView == null) {
        break missingId;
      }

      id = R.id.market_limit_title;
      TextView limitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (limitTitleView == null) {
        break missingId;
      }

      id = R.id.market_limit_price;
      TextView limitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceView == null) {
        break missingId;
      }

      id = R.id.market_first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.market_second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.market_first_prefix;
      TextView firstPrefix = ViewBindings.findChildViewById(rootView, id);
      if (firstPrefix == null) {
        break missingId;
      }

      id = R.id.market_first_image;
      TextView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.market_first_title;
      ImageView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.market_first_value;
      ImageView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.market_first_arrow;
      TextView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.market_second_prefix;
      TextView secondPrefix = ViewBindings.findChildViewById(rootView, id);
      if (secondPrefix == null) {
        break missingId;
      }

      id = R.id.market_second_image;
      TextView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.market_second_title;
      ImageView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.market_second_value;
      ImageView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.market_second_arrow;
      TextView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      return new DoubleSelectionBinding((ConstraintLayout) rootView, topGuideline, middleGuideline, limitGroup, firstDivider, firstListView, limitTitleView, limitPriceView, firstGroup, secondGroup, firstPrefix, firstImage, firstTitle, firstValue, firstArrow, secondPrefix, secondImage, secondTitle, secondValue, secondArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
