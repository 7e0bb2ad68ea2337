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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * View binding of the layout its widget inflates: the views that the widget looks up.
 */
public final class EventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Group limitGroup;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View firstListView;

  @NonNull
  public final TextView limitTitleView;

  @NonNull
  public final TextView limitPriceView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView firstPrefix;

  @NonNull
  public final TextView firstImage;

  @NonNull
  public final ImageView firstTitle;

  @NonNull
  public final ImageView firstValue;

  @NonNull
  public final TextView firstArrow;

  @NonNull
  public final TextView secondPrefix;

  @NonNull
  public final TextView secondImage;

  @NonNull
  public final ImageView secondTitle;

  @NonNull
  public final ImageView secondValue;

  @NonNull
  public final TextView secondArrow;

  @NonNull
  public final TextView thirdPrefix;

  @NonNull
  public final TextView thirdImage;

  @NonNull
  public final ImageView thirdTitle;

  @NonNull
  public final ImageView thirdValue;

  @NonNull
  public final TextView thirdArrow;

  public EventBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline, @NonNull Group limitGroup, @NonNull View firstDivider, @NonNull View firstListView, @NonNull TextView limitTitleView, @NonNull TextView limitPriceView, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull TextView firstPrefix, @NonNull TextView firstImage, @NonNull ImageView firstTitle, @NonNull ImageView firstValue, @NonNull TextView firstArrow, @NonNull TextView secondPrefix, @NonNull TextView secondImage, @NonNull ImageView secondTitle, @NonNull ImageView secondValue, @NonNull TextView secondArrow, @NonNull TextView thirdPrefix, @NonNull TextView thirdImage, @NonNull ImageView thirdTitle, @NonNull ImageView thirdValue, @NonNull TextView thirdArrow) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.limitGroup = limitGroup;
    this.firstDivider = firstDivider;
    this.firstListView = firstListView;
    this.limitTitleView = limitTitleView;
    this.limitPriceView = limitPriceView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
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
    this.thirdPrefix = thirdPrefix;
    this.thirdImage = thirdImage;
    this.thirdTitle = thirdTitle;
    this.thirdValue = thirdValue;
    this.thirdArrow = thirdArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_triple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBinding bind(@NonNull View rootView) {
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

      id = R.id.market_bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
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

      id = R.id.market_third_group;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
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

      id = R.id.market_third_prefix;
      TextView thirdPrefix = ViewBindings.findChildViewById(rootView, id);
      if (thirdPrefix == null) {
        break missingId;
      }

      id = R.id.market_third_image;
      TextView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.market_third_title;
      ImageView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.market_third_value;
      ImageView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.market_third_arrow;
      TextView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      return new EventBinding((ConstraintLayout) rootView, topGuideline, middleGuideline, bottomGuideline, limitGroup, firstDivider, firstListView, limitTitleView, limitPriceView, firstGroup, secondGroup, thirdGroup, firstPrefix, firstImage, firstTitle, firstValue, firstArrow, secondPrefix, secondImage, secondTitle, secondValue, secondArrow, thirdPrefix, thirdImage, thirdTitle, thirdValue, thirdArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
