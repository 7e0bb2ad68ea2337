/*
 * Binds small rows made of a ConstraintLayout root, a title TextView and an ImageView, shared by
 * several layouts that use different IDs for those two children. Three bind methods read an
 * existing view, and three inflate methods build a layout first. Each method looks the children up
 * in a fixed order, throws a NullPointerException naming the first one missing, and stamps its own
 * layoutVariant: 3, 6, 15, 7, 11 and 13. getRoot returns rootLayout for every variant, and
 * getImageOk exposes the icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class ItemLayoutBinding implements ViewBinding {
  // Identifies which layout this shared binding class was created for.
  public final int layoutVariant;

  public final ConstraintLayout rootLayout;

  public final TextView title;

  public final ImageView icon;

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch returns rootLayout, so layoutVariant does not change the result.
    switch (layoutVariant) {
      case 0: {
       return rootLayout;
      }
      case 1: {
       return rootLayout;
      }
      case 2: {
       return rootLayout;
      }
      case 3: {
       return rootLayout;
      }
      case 4: {
       return rootLayout;
      }
      case 5: {
       return rootLayout;
      }
      case 6: {
       return rootLayout;
      }
      case 7: {
       return rootLayout;
      }
      case 8: {
       return rootLayout;
      }
      case 9: {
       return rootLayout;
      }
      case 10: {
       return rootLayout;
      }
      case 11: {
       return rootLayout;
      }
      case 12: {
       return rootLayout;
      }
      case 13: {
       return rootLayout;
      }
      case 14: {
       return rootLayout;
      }
      case 15: {
       return rootLayout;
      }
      default: {
       return rootLayout;
      }
    }
  }

  /**
   * Takes the variant from the caller. Here icon comes before title, the reverse of the other
   * constructor.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull TextView title, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Fixed to variant 13 and used by inflateSummary, which finds title before icon.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull ImageView icon) {
    this.layoutVariant = 13;
    this.rootLayout = rootLayout;
    this.title = title;
    this.icon = icon;
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child. For example,
    // without title_label the message names title_label.
    missingId: {
      id = R.id.layout_stateful_item_2_image_view;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_image_view);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_label);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemLayoutBinding((ConstraintLayout) rootView, icon, title, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutBinding bindVariant(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.close_image);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemLayoutBinding((ConstraintLayout) rootView, icon, title, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutBinding bindCompact(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.close_image);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemLayoutBinding((ConstraintLayout) rootView, icon, title, 15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller attaches the
    // row.
    View viewRoot = inflater.inflate(R.layout.layout_item_layout, parent, false);
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView icon = ViewBindings.findChildViewById(viewRoot, R.id.item_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_item_layout_title;
      TextView title = ViewBindings.findChildViewById(viewRoot, R.id.layout_item_layout_title);
      if (title == null) {
        break missingId;
      }

      // Marks rows built from layout_item_layout as variant 7.
      return new ItemLayoutBinding((ConstraintLayout) viewRoot, icon, title, 7);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutBinding inflateDetail(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View viewRoot = inflater.inflate(R.layout.layout_item_layout_2, parent, false);
    int id;
    missingId: {
      id = R.id.layout_item_layout_2_icon;
      ImageView icon = ViewBindings.findChildViewById(viewRoot, R.id.layout_item_layout_2_icon);
      if (icon == null) {
        break missingId;
      }

      // This cast runs after the icon check but before the title check. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when title is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) viewRoot;
      id = R.id.layout_item_layout_2_title;
      TextView title = ViewBindings.findChildViewById(viewRoot, R.id.layout_item_layout_2_title);
      if (title == null) {
        break missingId;
      }

      // This third child must be present but is not stored.
      id = R.id.layout_item_layout_2_view_3;
      if (ViewBindings.findChildViewById(viewRoot, R.id.layout_item_layout_2_view_3) == null) {
        break missingId;
      }

      return new ItemLayoutBinding(rootLayout, icon, title, 11);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutBinding inflateSummary(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View viewRoot = inflater.inflate(R.layout.layout_item_layout_3, parent, false);
    int id;
    missingId: {
      // The title is checked first here, so a layout missing both children reports title_label.
      id = R.id.title_label;
      TextView title = ViewBindings.findChildViewById(viewRoot, R.id.title_label);
      if (title == null) {
        break missingId;
      }

      id = R.id.second_image2;
      ImageView icon = ViewBindings.findChildViewById(viewRoot, R.id.second_image2);
      if (icon == null) {
        break missingId;
      }

      // Uses the two-view constructor, which fixes variant 13.
      return new ItemLayoutBinding((ConstraintLayout) viewRoot, title, icon);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The selection tick of a choice row (the view passed as icon). */
  public final ImageView getImageOk() {
    return icon;
  }
}
