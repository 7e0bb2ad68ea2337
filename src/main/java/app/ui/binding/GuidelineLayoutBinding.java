/*
 * Binds a selection cell whose root is a ConstraintLayout and keeps that root plus a title and a
 * subtitle text view. bind requires each listed child id in order and throws NullPointerException
 * naming the first one absent; otherwise it returns a variant-1 binding in which rootView and
 * flMain are the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class GuidelineLayoutBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ConstraintLayout flMain;

  public final TextView tvTitle;

  public final TextView tvWebSubtitle;

  public GuidelineLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout flMain, TextView tvTitle,
      TextView tvWebSubtitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.flMain = flMain;
    this.tvTitle = tvTitle;
    this.tvWebSubtitle = tvWebSubtitle;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, so the variant stored by bind has no effect on the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public static GuidelineLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The guideline and both top icons are only checked for presence; none of them is stored.
      id = R.id.layout_details_view_4;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.selection_top_icon;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.selection_top_icon_b;
      ImageView ivTopB = ViewBindings.findChildViewById(rootView, id);
      if (ivTopB == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups have passed and before the text views are checked.
      ConstraintLayout flMain = (ConstraintLayout) rootView;

      id = R.id.selection_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.selection_subtitle;
      TextView tvWebSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSubtitle == null) {
        break missingId;
      }

      return new GuidelineLayoutBinding(flMain, flMain, tvTitle, tvWebSubtitle, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The selection cell itself, as the event rows name it. */
  public final ConstraintLayout getSelectionLayout() {
    return flMain;
  }

  /**
   * Returns flMain, so for bindings built by bind this is the same view as getSelectionLayout and
   * getRoot.
   */
  public final ConstraintLayout getSecondaryLayout() {
    return flMain;
  }

  /** The selection's price text, as the event rows name it. */
  public final TextView getTitleText() {
    return tvTitle;
  }

  /** The selection's name text, as the event rows name it. */
  public final TextView getSubtitleText() {
    return tvWebSubtitle;
  }
}
