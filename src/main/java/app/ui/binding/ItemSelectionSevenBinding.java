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
public final class ItemSelectionSevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View limitView;

  @NonNull
  public final View gameHeaderView;

  @NonNull
  public final View gameHeaderLabel;

  @NonNull
  public final TextView limitTitleView;

  @NonNull
  public final TextView limitPriceView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView firstPrefix;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondPrefix;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondValue;

  public ItemSelectionSevenBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline, @NonNull View limitView, @NonNull View gameHeaderView, @NonNull View gameHeaderLabel, @NonNull TextView limitTitleView, @NonNull TextView limitPriceView, @NonNull TextView nameView, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull TextView firstPrefix, @NonNull TextView firstTitle, @NonNull ImageView firstArrow, @NonNull ImageView firstIcon, @NonNull TextView firstValue, @NonNull TextView secondPrefix, @NonNull TextView secondTitle, @NonNull ImageView secondArrow, @NonNull ImageView secondIcon, @NonNull TextView secondValue) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.limitView = limitView;
    this.gameHeaderView = gameHeaderView;
    this.gameHeaderLabel = gameHeaderLabel;
    this.limitTitleView = limitTitleView;
    this.limitPriceView = limitPriceView;
    this.nameView = nameView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.firstPrefix = firstPrefix;
    this.firstTitle = firstTitle;
    this.firstArrow = firstArrow;
    this.firstIcon = firstIcon;
    this.firstValue = firstValue;
    this.secondPrefix = secondPrefix;
    this.secondTitle = secondTitle;
    this.secondArrow = secondArrow;
    this.secondIcon = secondIcon;
    this.secondValue = secondValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionSevenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_player_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionSevenBinding bind(@NonNull View rootView) {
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

      id = R.id.market_limit_view;
      View limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.market_game_header;
      View gameHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (gameHeaderView == null) {
        break missingId;
      }

      id = R.id.market_game_header_label;
      View gameHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameHeaderLabel == null) {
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

      id = R.id.market_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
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

      id = R.id.market_first_title_text;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.market_first_arrow_image;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.market_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.market_first_value_text;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.market_second_prefix;
      TextView secondPrefix = ViewBindings.findChildViewById(rootView, id);
      if (secondPrefix == null) {
        break missingId;
      }

      id = R.id.market_second_title_text;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.market_second_arrow_image;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.market_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.market_second_value_text;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      return new ItemSelectionSevenBinding((ConstraintLayout) rootView, topGuideline, middleGuideline, bottomGuideline, limitView, gameHeaderView, gameHeaderLabel, limitTitleView, limitPriceView, nameView, firstGroup, secondGroup, thirdGroup, firstPrefix, firstTitle, firstArrow, firstIcon, firstValue, secondPrefix, secondTitle, secondArrow, secondIcon, secondValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
