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
public final class ItemSelectionSixBinding implements ViewBinding {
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
  public final View primaryDivider;

  @NonNull
  public final View primaryListView;

  @NonNull
  public final TextView rightTitleView;

  @NonNull
  public final TextView leftPriceView;

  @NonNull
  public final TextView centerTitleView;

  @NonNull
  public final TextView centerPriceView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView primaryArrow;

  @NonNull
  public final TextView primaryValue;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView thirdArrow;

  @NonNull
  public final TextView thirdValue;

  public ItemSelectionSixBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline, @NonNull Group limitGroup, @NonNull View primaryDivider, @NonNull View primaryListView, @NonNull TextView rightTitleView, @NonNull TextView leftPriceView, @NonNull TextView centerTitleView, @NonNull TextView centerPriceView, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull TextView primaryLabel, @NonNull TextView primaryTitle, @NonNull ImageView primaryIcon, @NonNull ImageView primaryArrow, @NonNull TextView primaryValue, @NonNull TextView secondLabel, @NonNull TextView secondTitle, @NonNull ImageView secondIcon, @NonNull ImageView secondArrow, @NonNull TextView secondValue, @NonNull TextView thirdLabel, @NonNull TextView thirdTitle, @NonNull ImageView thirdIcon, @NonNull ImageView thirdArrow, @NonNull TextView thirdValue) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.limitGroup = limitGroup;
    this.primaryDivider = primaryDivider;
    this.primaryListView = primaryListView;
    this.rightTitleView = rightTitleView;
    this.leftPriceView = leftPriceView;
    this.centerTitleView = centerTitleView;
    this.centerPriceView = centerPriceView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.primaryLabel = primaryLabel;
    this.primaryTitle = primaryTitle;
    this.primaryIcon = primaryIcon;
    this.primaryArrow = primaryArrow;
    this.primaryValue = primaryValue;
    this.secondLabel = secondLabel;
    this.secondTitle = secondTitle;
    this.secondIcon = secondIcon;
    this.secondArrow = secondArrow;
    this.secondValue = secondValue;
    this.thirdLabel = thirdLabel;
    this.thirdTitle = thirdTitle;
    this.thirdIcon = thirdIcon;
    this.thirdArrow = thirdArrow;
    this.thirdValue = thirdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_group_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionSixBinding bind(@NonNull View rootView) {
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

      id = R.id.market_primary_divider;
      View primaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (primaryDivider == null) {
        break missingId;
      }

      id = R.id.market_primary_list_view;
      View primaryListView = ViewBindings.findChildViewById(rootView, id);
      if (primaryListView == null) {
        break missingId;
      }

      id = R.id.market_right_title;
      TextView rightTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleView == null) {
        break missingId;
      }

      id = R.id.market_left_price;
      TextView leftPriceView = ViewBindings.findChildViewById(rootView, id);
      if (leftPriceView == null) {
        break missingId;
      }

      id = R.id.market_center_title;
      TextView centerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleView == null) {
        break missingId;
      }

      id = R.id.market_center_price;
      TextView centerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (centerPriceView == null) {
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

      id = R.id.market_primary_label;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.market_primary_title;
      TextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.market_primary_icon;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.market_primary_arrow;
      ImageView primaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (primaryArrow == null) {
        break missingId;
      }

      id = R.id.market_primary_value;
      TextView primaryValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryValue == null) {
        break missingId;
      }

      id = R.id.market_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.market_second_title_text;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.market_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.market_second_arrow_image;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.market_second_value_text;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.market_third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.market_third_title_text;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.market_third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.market_third_arrow_image;
      ImageView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.market_third_value_text;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      return new ItemSelectionSixBinding((ConstraintLayout) rootView, topGuideline, middleGuideline, bottomGuideline, limitGroup, primaryDivider, primaryListView, rightTitleView, leftPriceView, centerTitleView, centerPriceView, firstGroup, secondGroup, thirdGroup, primaryLabel, primaryTitle, primaryIcon, primaryArrow, primaryValue, secondLabel, secondTitle, secondIcon, secondArrow, secondValue, thirdLabel, thirdTitle, thirdIcon, thirdArrow, thirdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
