/*
 * Holds one binding shape for several state layouts that share field names but not view classes.
 * The first constructor takes its variant number from the caller, while the other five stamp 1, 5,
 * 4, 2 and 6. Each constructor accepts a different mix of Buttons, TextViews, ImageViews and
 * nested bindings, so variants 0 and 3 can only come from the first constructor. Fields are typed
 * View or Object to fit every shape and must be cast according to layoutVariant. getRoot returns
 * rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

public final class VariantStateBinding implements ViewBinding {
  // Identifies which layout this shared binding class was created for.
  public final int layoutVariant;

  public final ConstraintLayout rootLayout;

  public final View titleView;

  public final View subtitleView;

  /**
   * A ViewGroup from the first constructor, a VerificationLoginWidget under variant 1, an
   * ImageView under 5, and a TextView under 4, 2 and 6.
   */
  public final View footerView;

  /**
   * A Button from the first constructor and under variant 2, a TextView under 1 and 4, and an
   * ImageView under 5 and 6.
   */
  public final View primaryButton;

  /**
   * A ProgressBar from the first constructor and under variants 1 and 2, a TextView under 4 and 6,
   * and an ImageView under 5.
   */
  public final View progressBar;

  public final View secondaryButton;

  /**
   * Any Object from the first constructor. Otherwise it is an ItemLayoutBinding under variant 1,
   * an ImageView under 5, a Group under 4, an AppBarBinding under 2, or a ConstraintLayout under
   * 6.
   */
  public final Object contentView;

  /**
   * Any Object from the first constructor. Otherwise it is a TextView under variant 1, an
   * ImageView under 4, 5 and 6, or a DefaultEditTextWidget under 2.
   */
  public final Object messageView;

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch returns rootLayout, so the variant never changes the root.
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
      default: {
       return rootLayout;
      }
    }
  }

  /**
   * The only constructor that takes a variant number. contentView and messageView accept any
   * non-null Object.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button primaryButton,
      @NonNull ProgressBar progressBar, @NonNull Button secondaryButton, @NonNull Object contentView,
      @NonNull Object messageView, @NonNull ViewGroup footerView, @NonNull View titleView,
      @NonNull View subtitleView, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.contentView = contentView;
    this.messageView = messageView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Variant 1 nests an ItemLayoutBinding as contentView and a VerificationLoginWidget as
   * footerView.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ItemLayoutBinding contentView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView messageView, @NonNull TextView primaryButton, @NonNull TextView secondaryButton,
      @NonNull VerificationLoginWidget footerView) {
    this.layoutVariant = 1;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerView = footerView;
  }

  /**
   * Variant 5 takes only ImageViews for its eight child fields.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView contentView,
      @NonNull ImageView messageView, @NonNull ImageView primaryButton, @NonNull ImageView secondaryButton,
      @NonNull ImageView progressBar, @NonNull ImageView footerView, @NonNull ImageView titleView,
      @NonNull ImageView subtitleView) {
    this.layoutVariant = 5;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.messageView = messageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.footerView = footerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Variant 4 takes a Group as contentView and TextViews for the button, progress and footer
   * slots.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group contentView,
      @NonNull ImageView messageView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton, @NonNull TextView progressBar,
      @NonNull TextView footerView) {
    this.layoutVariant = 4;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.footerView = footerView;
  }

  /**
   * Variant 2 nests an AppBarBinding as contentView and takes a DefaultEditTextWidget as
   * messageView.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull AppBarBinding contentView,
      @NonNull DefaultEditTextWidget messageView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.layoutVariant = 2;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentView = contentView;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  /**
   * Among the fixed-variant constructors, only variant 6 stores a ConstraintLayout as contentView.
   */
  public VariantStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView messageView,
      @NonNull ImageView primaryButton, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView secondaryButton, @NonNull TextView progressBar, @NonNull TextView footerView,
      @NonNull ConstraintLayout contentView) {
    this.layoutVariant = 6;
    this.rootLayout = rootLayout;
    this.messageView = messageView;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.footerView = footerView;
    this.contentView = contentView;
  }
}
