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
 * One binding class for two layouts: the match-details row of three selections (item_market_triple_selection,
 * built by inflate/bind) and the bet boost card of the home screen (item_boost_card, built by
 * inflateBoostCard/bindBoostCard). Each constructor leaves the other layout's views null.
 */
public final class EventBinding implements ViewBinding {
  private final ViewGroup rootView;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  public final Group limitGroup;

  public final View firstDivider;

  public final View firstListView;

  public final TextView limitTitleView;

  public final TextView limitPriceView;

  public final Group firstGroup;

  public final Group secondGroup;

  public final Group thirdGroup;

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

  public final TextView thirdPrefix;

  public final TextView thirdImage;

  public final ImageView thirdTitle;

  public final ImageView thirdValue;

  public final TextView thirdArrow;

  public final View layout;

  public final View card;

  public final Group group;

  public final Group altGroup;

  public final TextView dateText;

  public final TextView labelText;

  public final TextView titleText;

  public final Group selectionGroup1;

  public final TextView selectionText1;

  public final Group selectionGroup2;

  public final TextView selectionText2;

  public final Group selectionGroup3;

  public final TextView selectionText3;

  public final Group selectionGroup4;

  public final TextView selectionText4;

  public final Group selectionGroup5;

  public final TextView selectionText5;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final ImageView sportIcon;

  public final ImageView arrowIcon;

  public final TextView oldPriceText;

  public final TextView newPriceText;

  public final View background;

  public EventBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline, @NonNull Group limitGroup, @NonNull View firstDivider, @NonNull View firstListView, @NonNull TextView limitTitleView, @NonNull TextView limitPriceView, @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull TextView firstPrefix, @NonNull TextView firstImage, @NonNull ImageView firstTitle, @NonNull ImageView firstValue, @NonNull TextView firstArrow, @NonNull TextView secondPrefix, @NonNull TextView secondImage, @NonNull ImageView secondTitle, @NonNull ImageView secondValue, @NonNull TextView secondArrow, @NonNull TextView thirdPrefix, @NonNull TextView thirdImage, @NonNull ImageView thirdTitle, @NonNull ImageView thirdValue, @NonNull TextView thirdArrow) {
    this(rootView, topGuideline, middleGuideline, bottomGuideline, limitGroup, firstDivider, firstListView, limitTitleView, limitPriceView, firstGroup, secondGroup, thirdGroup, firstPrefix, firstImage, firstTitle, firstValue, firstArrow, secondPrefix, secondImage, secondTitle, secondValue, secondArrow, thirdPrefix, thirdImage, thirdTitle, thirdValue, thirdArrow, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  public EventBinding(@NonNull ConstraintLayout variantRoot, @NonNull View layout, @NonNull View card, @NonNull Group group, @NonNull Group altGroup, @NonNull TextView dateText, @NonNull TextView labelText, @NonNull TextView titleText, @NonNull Group selectionGroup1, @NonNull TextView selectionText1, @NonNull Group selectionGroup2, @NonNull TextView selectionText2, @NonNull Group selectionGroup3, @NonNull TextView selectionText3, @NonNull Group selectionGroup4, @NonNull TextView selectionText4, @NonNull Group selectionGroup5, @NonNull TextView selectionText5, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull ImageView sportIcon, @NonNull ImageView arrowIcon, @NonNull TextView oldPriceText, @NonNull TextView newPriceText, @NonNull View background) {
    this(variantRoot, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, layout, card, group, altGroup, dateText, labelText, titleText, selectionGroup1, selectionText1, selectionGroup2, selectionText2, selectionGroup3, selectionText3, selectionGroup4, selectionText4, selectionGroup5, selectionText5, divider1, divider2, divider3, divider4, sportIcon, arrowIcon, oldPriceText, newPriceText, background);
  }

  private EventBinding(ViewGroup rootView, Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, Group limitGroup, View firstDivider, View firstListView, TextView limitTitleView, TextView limitPriceView, Group firstGroup, Group secondGroup, Group thirdGroup, TextView firstPrefix, TextView firstImage, ImageView firstTitle, ImageView firstValue, TextView firstArrow, TextView secondPrefix, TextView secondImage, ImageView secondTitle, ImageView secondValue, TextView secondArrow, TextView thirdPrefix, TextView thirdImage, ImageView thirdTitle, ImageView thirdValue, TextView thirdArrow, View layout, View card, Group group, Group altGroup, TextView dateText, TextView labelText, TextView titleText, Group selectionGroup1, TextView selectionText1, Group selectionGroup2, TextView selectionText2, Group selectionGroup3, TextView selectionText3, Group selectionGroup4, TextView selectionText4, Group selectionGroup5, TextView selectionText5, View divider1, View divider2, View divider3, View divider4, ImageView sportIcon, ImageView arrowIcon, TextView oldPriceText, TextView newPriceText, View background) {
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
    this.layout = layout;
    this.card = card;
    this.group = group;
    this.altGroup = altGroup;
    this.dateText = dateText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.selectionGroup1 = selectionGroup1;
    this.selectionText1 = selectionText1;
    this.selectionGroup2 = selectionGroup2;
    this.selectionText2 = selectionText2;
    this.selectionGroup3 = selectionGroup3;
    this.selectionText3 = selectionText3;
    this.selectionGroup4 = selectionGroup4;
    this.selectionText4 = selectionText4;
    this.selectionGroup5 = selectionGroup5;
    this.selectionText5 = selectionText5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.sportIcon = sportIcon;
    this.arrowIcon = arrowIcon;
    this.oldPriceText = oldPriceText;
    this.newPriceText = newPriceText;
    this.background = background;
  }

  @Override
  @NonNull
  public View getRoot() {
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

  @NonNull
  public static EventBinding inflateBoostCard(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boost_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindBoostCard(root);
  }

  /** Binds the bet boost card (layout item_boost_card). */
  @NonNull
  public static EventBinding bindBoostCard(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boost_selections;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.boost_card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.boost_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.boost_alt_group;
      Group altGroup = ViewBindings.findChildViewById(rootView, id);
      if (altGroup == null) {
        break missingId;
      }

      id = R.id.boost_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.boost_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.boost_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.boost_selection_group_1;
      Group selectionGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup1 == null) {
        break missingId;
      }

      id = R.id.boost_selection_1;
      TextView selectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionText1 == null) {
        break missingId;
      }

      id = R.id.boost_selection_group_2;
      Group selectionGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup2 == null) {
        break missingId;
      }

      id = R.id.boost_selection_2;
      TextView selectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionText2 == null) {
        break missingId;
      }

      id = R.id.boost_selection_group_3;
      Group selectionGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup3 == null) {
        break missingId;
      }

      id = R.id.boost_selection_3;
      TextView selectionText3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionText3 == null) {
        break missingId;
      }

      id = R.id.boost_selection_group_4;
      Group selectionGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup4 == null) {
        break missingId;
      }

      id = R.id.boost_selection_4;
      TextView selectionText4 = ViewBindings.findChildViewById(rootView, id);
      if (selectionText4 == null) {
        break missingId;
      }

      id = R.id.boost_selection_group_5;
      Group selectionGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup5 == null) {
        break missingId;
      }

      id = R.id.boost_selection_5;
      TextView selectionText5 = ViewBindings.findChildViewById(rootView, id);
      if (selectionText5 == null) {
        break missingId;
      }

      id = R.id.boost_divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.boost_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.boost_divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.boost_divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.boost_sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.boost_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.boost_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.boost_new_price;
      TextView newPriceText = ViewBindings.findChildViewById(rootView, id);
      if (newPriceText == null) {
        break missingId;
      }

      id = R.id.boost_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new EventBinding((ConstraintLayout) rootView, layout, card, group, altGroup, dateText, labelText, titleText, selectionGroup1, selectionText1, selectionGroup2, selectionText2, selectionGroup3, selectionText3, selectionGroup4, selectionText4, selectionGroup5, selectionText5, divider1, divider2, divider3, divider4, sportIcon, arrowIcon, oldPriceText, newPriceText, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
