/*
 * Binds a header layout with live and standard backgrounds, two logos, an arrow icon and several
 * text rows. inflate builds layout_header, checks twenty-two children in a fixed order and passes
 * the found views to the first constructor, which stamps layoutVariant 1. The second constructor
 * takes a different set of view classes and stamps 0. Because the two constructors put different
 * classes into the same fields, several fields are typed View or Object and must be cast according
 * to layoutVariant. A missing child ends inflate with a NullPointerException naming that child's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground;

public final class HeaderBinding implements ViewBinding {
  // Identifies which layout this shared binding class was created for.
  public final int layoutVariant;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  /**
   * A LiveHeaderViewBackground under variant 1 and a ConstraintLayout under variant 0.
   */
  public final View liveHeader;

  public final TextView valueView;

  /**
   * Holds the header_subtitle TextView under variant 1 and a ConstraintLayout under variant 0.
   */
  public final View badgeView;

  /**
   * Holds the header_timer TextView under variant 1 and a ConstraintLayout under variant 0.
   */
  public final View footerLayout;

  /**
   * The top_info_layout View under variant 1 and a WebCardBinding under variant 0.
   */
  public final Object topPanel;

  /**
   * The bottom_info_layout View under variant 1 and a ListItemBinding under variant 0.
   */
  public final Object bottomPanel;

  /**
   * A Guideline under variant 1 and a ConstraintLayout under variant 0.
   */
  public final View guideline;

  /**
   * A CardItemBinding under variant 1 and a ConstraintLayout under variant 0.
   */
  public final Object headerContent;

  public final TextView titleView;

  public final TextView counterView;

  public final View standardHeader;

  public final TextView subtitleView;

  /**
   * The second_text TextView under variant 1 and a RecyclerView under variant 0.
   */
  public final View recyclerView;

  public final View dividerTop;

  /**
   * A plain View under variant 1 and a RecyclerView under variant 0.
   */
  public final View recyclerSecondary;

  public final TextView labelView;

  /**
   * logoLeft and logoRight are ImageViews under variant 1 and ConstraintLayouts under variant 0.
   */
  public final View logoLeft;

  public final ImageView icon;

  public final View logoRight;

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return rootLayout, so the root's class does not depend on layoutVariant.
    switch (layoutVariant) {
      case 0: {
       return rootLayout;
      }
      default: {
       return rootLayout;
      }
    }
  }

  /**
   * Used by inflate. Fields are assigned by parameter position, so inflate's argument order
   * decides which child lands in which field.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull LiveHeaderViewBackground liveHeader,
      @NonNull StandardHeaderViewBackground standardHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull CardItemBinding headerContent, @NonNull ImageView icon, @NonNull ImageView logoLeft,
      @NonNull ImageView logoRight, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView valueView, @NonNull TextView labelView, @NonNull TextView counterView,
      @NonNull TextView badgeView, @NonNull TextView footerLayout, @NonNull TextView recyclerView,
      @NonNull View dividerTop, @NonNull View recyclerSecondary, @NonNull View topPanel,
      @NonNull View bottomPanel) {
    this.layoutVariant = 1;
    this.rootLayout = rootLayout;
    this.liveHeader = liveHeader;
    this.standardHeader = standardHeader;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.headerContent = headerContent;
    this.icon = icon;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.counterView = counterView;
    this.badgeView = badgeView;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.dividerTop = dividerTop;
    this.recyclerSecondary = recyclerSecondary;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Not called from inflate. The caller supplies every view already typed, and variant 0 marks
   * this field layout.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout liveHeader,
      @NonNull ConstraintLayout standardHeader, @NonNull ConstraintLayout guideline,
      @NonNull ConstraintLayout headerContent, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight, @NonNull ImageView icon,
      @NonNull ConstraintLayout badgeView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerSecondary, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull TextView labelView,
      @NonNull TextView counterView, @NonNull WebCardBinding topPanel,
      @NonNull ListItemBinding bottomPanel, @NonNull View dividerTop,
      @NonNull ConstraintLayout footerLayout) {
    this.layoutVariant = 0;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.liveHeader = liveHeader;
    this.standardHeader = standardHeader;
    this.guideline = guideline;
    this.headerContent = headerContent;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.icon = icon;
    this.badgeView = badgeView;
    this.recyclerView = recyclerView;
    this.recyclerSecondary = recyclerSecondary;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.counterView = counterView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.dividerTop = dividerTop;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and does not receive the
    // new view.
    View rootView = inflater.inflate(R.layout.layout_header, parent, false);
    int id;
    // Each step records its ID before searching. On a break, id therefore names the first missing
    // child, and the children after it are never searched.
    missingId: {
      id = R.id.live_header;
      LiveHeaderViewBackground liveHeader = ViewBindings.findChildViewById(rootView, R.id.live_header);
      if (liveHeader == null) {
        break missingId;
      }

      id = R.id.standard_header;
      StandardHeaderViewBackground standardHeader = ViewBindings.findChildViewById(rootView, R.id.standard_header);
      if (standardHeader == null) {
        break missingId;
      }

      // The barrier must be present, but it is not passed on to the binding.
      id = R.id.layout_button_form_view_1;
      Barrier typeBarrier = ViewBindings.findChildViewById(rootView, R.id.layout_button_form_view_1);
      if (typeBarrier == null) {
        break missingId;
      }

      id = R.id.layout_header_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.layout_header_content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_details_view_4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.layout_details_view_4);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_content;
      View headerContent = ViewBindings.findChildViewById(rootView, R.id.header_content);
      if (headerContent == null) {
        break missingId;
      }

      // header_content is wrapped by CardItemBinding.bind only after it has been found, and the
      // binding is stored instead of the raw view.
      CardItemBinding headerContent1 = CardItemBinding.bind(headerContent);
      id = R.id.arrow_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo_left;
      ImageView logoLeft = ViewBindings.findChildViewById(rootView, R.id.logo_left);
      if (logoLeft == null) {
        break missingId;
      }

      id = R.id.logo_right;
      ImageView logoRight = ViewBindings.findChildViewById(rootView, R.id.logo_right);
      if (logoRight == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.layout_header_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.layout_header_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.layout_header_subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      id = R.id.layout_header_label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.layout_header_label);
      if (label == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, R.id.counter);
      if (counter == null) {
        break missingId;
      }

      // This TextView is passed into the badgeView slot of the constructor.
      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, R.id.header_subtitle);
      if (headerSubtitle == null) {
        break missingId;
      }

      // This TextView is passed into footerLayout.
      id = R.id.header_timer;
      TextView headerTimer = ViewBindings.findChildViewById(rootView, R.id.header_timer);
      if (headerTimer == null) {
        break missingId;
      }

      // This TextView is passed into recyclerView.
      id = R.id.second_text;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.second_text);
      if (headerTitle == null) {
        break missingId;
      }

      // Checked for presence only; nothing is kept.
      id = R.id.layout_header_view_18;
      if (ViewBindings.findChildViewById(rootView, R.id.layout_header_view_18) == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.recycler_secondary;
      View recyclerSecondary = ViewBindings.findChildViewById(rootView, R.id.recycler_secondary);
      if (recyclerSecondary == null) {
        break missingId;
      }

      // top_info_layout and bottom_info_layout become topPanel and bottomPanel.
      id = R.id.top_info_layout;
      View topInfoLayout = ViewBindings.findChildViewById(rootView, R.id.top_info_layout);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.bottom_info_layout;
      View bottomInfoLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_info_layout);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout. The
      // arguments follow the first constructor's order, so for example the fifteenth argument,
      // header_subtitle, lands in badgeView.
      return new HeaderBinding((ConstraintLayout) rootView, liveHeader, standardHeader, contentLayout, guideline, headerContent1, icon, logoLeft, logoRight, title, subtitle, value, label, counter, headerSubtitle, headerTimer, headerTitle, dividerTop, recyclerSecondary, topInfoLayout, bottomInfoLayout);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
