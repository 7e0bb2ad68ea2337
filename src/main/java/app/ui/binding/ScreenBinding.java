/*
 * Holds one binding shape for several screen layouts that share field names but not view classes.
 * Each of the four constructors takes the views of one layout and stamps layoutVariant 0, 1, 3 or
 * 2. The fields are typed View, TextView or Object so that every layout fits, and callers cast a
 * field according to layoutVariant before using class-specific methods. Only variant 0 has a
 * NestedScrollView root, which getRoot reflects in its cast.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget;

public final class ScreenBinding implements ViewBinding {
  // Identifies which layout this shared binding class was created for.
  public final int layoutVariant;

  public final ViewGroup rootLayout;

  /**
   * A Button under variants 0, 1 and 3, and a Group under variant 2.
   */
  public final View submitButton;

  /**
   * A Button under variants 0 and 1, a ConstraintLayout under 3, and a Guideline under 2.
   */
  public final View cancelButton;

  /**
   * A ProgressBar under variants 0 and 1, a TextView under 3, and an ImageView under 2.
   */
  public final View progressBar;

  public final View footerLayout;

  public final View titleView;

  public final TextView subtitleView;

  public final TextView titleText;

  public final TextView messageText;

  public final View passwordField;

  public final View groupView;

  /**
   * A View under variant 0, a DefaultEditTextWidget under 1, an ImageView under 3, and a Guideline
   * under 2.
   */
  public final Object emailField;

  /**
   * A TextView under variants 0 and 3, an ItemLayoutBinding under 1, and an ImageView under 2.
   */
  public final Object headerBlock;

  public final TextView dividerView;

  /**
   * A WebView under variant 0, an ItemTextBinding under 1, a TextView under 3, and a View under 2.
   */
  public final Object firstPanel;

  /**
   * A UniversalAutocompleteWidget under variant 0, an ItemTextBinding under 1, and a View under 2
   * and 3.
   */
  public final Object secondPanel;

  @Override
  @NonNull
  public final View getRoot() {
    // The cast matches what each constructor accepts, since only the variant 0 constructor takes a
    // NestedScrollView root.
    switch (layoutVariant) {
      case 0: {
       return (NestedScrollView) rootLayout;
      }
      case 1: {
       return (ConstraintLayout) rootLayout;
      }
      case 2: {
       return (ConstraintLayout) rootLayout;
      }
      default: {
       return (ConstraintLayout) rootLayout;
      }
    }
  }

  /**
   * Variant 0 is the scrolling layout, with a NestedScrollView root, a WebView and an autocomplete
   * widget.
   */
  public ScreenBinding(@NonNull NestedScrollView rootLayout, @NonNull Button submitButton,
      @NonNull Button cancelButton, @NonNull View emailField, @NonNull ProgressBar progressBar,
      @NonNull TextView dividerView, @NonNull TextView subtitleView, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView passwordField, @NonNull TextView groupView,
      @NonNull TextView headerBlock, @NonNull TextView footerLayout, @NonNull TextView titleView,
      @NonNull WebView firstPanel, @NonNull UniversalAutocompleteWidget secondPanel) {
    this.layoutVariant = 0;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.emailField = emailField;
    this.progressBar = progressBar;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.passwordField = passwordField;
    this.groupView = groupView;
    this.headerBlock = headerBlock;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }

  /**
   * Variant 1 is a form with edit and password widgets and nested ItemLayoutBinding and
   * ItemTextBinding parts.
   */
  public ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView dividerView,
      @NonNull DefaultEditTextWidget emailField, @NonNull DefaultPasswordWidget passwordField,
      @NonNull TextView subtitleView, @NonNull Group groupView,
      @NonNull ItemLayoutBinding headerBlock, @NonNull Button submitButton, @NonNull Button cancelButton,
      @NonNull ConstraintLayout footerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View titleView,
      @NonNull ItemTextBinding firstPanel, @NonNull ItemTextBinding secondPanel) {
    this.layoutVariant = 1;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.subtitleView = subtitleView;
    this.groupView = groupView;
    this.headerBlock = headerBlock;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.titleView = titleView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }

  /**
   * Stamps variant 3 although it is declared before the variant 2 constructor. emailField here is
   * an ImageView.
   */
  public ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cancelButton,
      @NonNull Button submitButton, @NonNull TextView dividerView, @NonNull ImageView emailField,
      @NonNull TextView subtitleView, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView passwordField, @NonNull TextView groupView, @NonNull TextView headerBlock,
      @NonNull TextView footerLayout, @NonNull TextView titleView, @NonNull TextView progressBar,
      @NonNull TextView firstPanel, @NonNull View secondPanel) {
    this.layoutVariant = 3;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
    this.emailField = emailField;
    this.subtitleView = subtitleView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.passwordField = passwordField;
    this.groupView = groupView;
    this.headerBlock = headerBlock;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }

  /**
   * Variant 2 is built from Groups, Guidelines and ImageViews, with firstPanel and secondPanel as
   * plain Views.
   */
  public ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group submitButton,
      @NonNull Guideline cancelButton, @NonNull Guideline emailField,
      @NonNull ImageView progressBar, @NonNull ImageView groupView,
      @NonNull ImageView headerBlock, @NonNull Group footerLayout, @NonNull Group titleView,
      @NonNull TextView dividerView, @NonNull TextView subtitleView, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView passwordField, @NonNull View firstPanel,
      @NonNull View secondPanel) {
    this.layoutVariant = 2;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.emailField = emailField;
    this.progressBar = progressBar;
    this.groupView = groupView;
    this.headerBlock = headerBlock;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.passwordField = passwordField;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }
}
