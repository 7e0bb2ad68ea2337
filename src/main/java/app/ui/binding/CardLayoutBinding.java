/*
 * Holds the views of several layouts behind one ViewBinding type, with an int variant recording
 * which constructor filled the fields and so which concrete class the root has. inflate builds the
 * card layout, looks up every required child by id in a fixed order, and throws
 * NullPointerException naming the first id that is missing; otherwise it returns a variant-6
 * binding. The other constructors put views from other layouts into the same fields in different
 * roles, so what a field holds depends on the variant. The getters at the end return those fields
 * under role names, and several of them return the same field. The getters that cast only work
 * when the field holds that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

public final class CardLayoutBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; picks the root's type in getRoot().
  public final int variant;

  /**
   * Typed ViewGroup so that both a ConstraintLayout root and a ScrollView root fit; getRoot
   * narrows it by variant, and a root of the wrong class for its variant throws ClassCastException
   * there.
   */
  public final ViewGroup rootView;

  public final View mainLayout;

  public final View boixo;

  /**
   * Object rather than View, so the second constructor accepts any value here; getButtonUpdate
   * returns it uncast, while getImageView casts it to View.
   */
  public final Object imageView69;

  public final View imageView71;

  public final View iv;

  public final View textView94;

  /**
   * Held as Object; getTitleText and getTextViewNoMemoryAvailable both cast it to TextView, so
   * whatever a constructor stores here must be a TextView before either of those getters is
   * called.
   */
  public final Object textView95;

  public final Object tvEpisode;

  public final Object view56;

  /**
   * Stores each argument in the field of the same name, whatever the parameter order. inflate does
   * not reach this overload: its fifth argument is an ImageView and this parameter is a TextView,
   * so Java picks the View/Object constructor below instead.
   */
  public CardLayoutBinding(ConstraintLayout rootView, View mainLayout, View boixo, View imageView69,
      TextView iv, TextView textView94, TextView textView95, TextView tvEpisode, TextView view56,
      TextView imageView71, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.boixo = boixo;
    this.imageView69 = imageView69;
    this.iv = iv;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.tvEpisode = tvEpisode;
    this.view56 = view56;
    this.imageView71 = imageView71;
  }

  @Override
  public final View getRoot() {
    // Only variant 1, which the ScrollView constructor sets, takes the ScrollView branch; 6 from
    // inflate, 7 from the last constructor and every other value cast to ConstraintLayout. Passing
    // 1 with a ConstraintLayout root to the first two constructors would therefore throw
    // ClassCastException here.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ScrollView) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_card_layout, parent, false);
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id is set before every lookup, so after a break it still holds the view that was not found.
    // Each failed lookup jumps to the throw after the block; the method returns from inside the
    // block only when all twelve ids resolve.
    int id;
    missingId: {
      id = R.id.group;
      Group boixo = ViewBindings.findChildViewById(rootView, id);
      if (boixo == null) {
        break missingId;
      }

      // date_card_view, title_view, tv_count and layout_navigation_2_view_4 are looked up only so
      // that their absence fails inflation; the binding keeps no reference to them.
      id = R.id.date_card_view;
      Group dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.image_view69;
      ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.image_view71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.iv;
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.text_view94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.text_view95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      View tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.layout_navigation_2_view_4;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      id = R.id.view56;
      View view56 = ViewBindings.findChildViewById(rootView, id);
      if (view56 == null) {
        break missingId;
      }

      // rootLayout fills both rootView and mainLayout, so getRoot, getButtonInstall and getCard
      // all return the same view here. The Group, ImageView and View arguments widen to the
      // View/Object parameters of the second constructor, which receives variant 6.
      return new CardLayoutBinding(rootLayout, rootLayout, boixo, imageView69, imageView71, iv,
          textView94, textView95, tvEpisode, view56, 6);
    }
    // Turns the failed id into its resource name for the message; nothing here catches the
    // NullPointerException, so it reaches the caller of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CardLayoutBinding(ConstraintLayout rootView, View mainLayout, View boixo, Object imageView69,
      View imageView71, View iv, View textView94, View textView95, View tvEpisode, View view56,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.boixo = boixo;
    this.imageView69 = imageView69;
    this.imageView71 = imageView71;
    this.iv = iv;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.tvEpisode = tvEpisode;
    this.view56 = view56;
  }

  /**
   * Fixes variant at 1 to match the ScrollView root. The parameters land in fields with unrelated
   * names (amountNoteText in mainLayout, scrollContainer in iv), so read the assignments before
   * relying on a getter for this variant.
   */
  public CardLayoutBinding(ScrollView root, Button amountNoteText, Button payAmountNote, Button paymentOptionsContainer, Button payAmountButton, View amountContainer, View amountInput, View bottomSpacer, TextView scrollContainer, TextView headerLayout) {
    this.variant = 1;
    this.rootView = root;
    this.mainLayout = amountNoteText;
    this.boixo = payAmountNote;
    this.imageView69 = paymentOptionsContainer;
    this.imageView71 = payAmountButton;
    this.textView95 = amountContainer;
    this.tvEpisode = amountInput;
    this.view56 = bottomSpacer;
    this.iv = scrollContainer;
    this.textView94 = headerLayout;
  }

  /**
   * Variant 7 has no case in getRoot and takes the default ConstraintLayout cast. imageView71 gets
   * a TextView here, so getIconView's ProgressBar cast throws on this variant.
   */
  public CardLayoutBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, ImageView boixo,
      TextView iv, TextView textView94, TextView textView95, TextView tvEpisode, TextView view56,
      TextView imageView69, TextView imageView71) {
    this.variant = 7;
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.boixo = boixo;
    this.iv = iv;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.tvEpisode = tvEpisode;
    this.view56 = view56;
    this.imageView69 = imageView69;
    this.imageView71 = imageView71;
  }


  // The in-app update dialog's views, under the names the dialog and its activity use; the
  // dialog builds this binding through the (ConstraintLayout, View, View, Object, View, ...)
  // constructor.

  public final View getButtonInstall() {
    return mainLayout;
  }

  public final View getButtonRemindMeLater() {
    return boixo;
  }

  public final Object getButtonUpdate() {
    return imageView69;
  }

  /**
   * The cast needs a ProgressBar in imageView71; inflate stores an ImageView there, so bindings
   * built by inflate cannot use this getter.
   */
  public final ProgressBar getIconView() {
    return (ProgressBar) imageView71;
  }

  public final TextView getDateText() {
    return (TextView) iv;
  }

  public final View getTimeText() {
    return textView94;
  }

  public final TextView getTitleText() {
    return (TextView) textView95;
  }

  public final TextView getTextViewNoMemoryAvailable() {
    return (TextView) textView95;
  }

  public final Object getSubtitleText() {
    return tvEpisode;
  }

  public final Object getAmountText() {
    return view56;
  }

  /** The update button, which the activity enables again after a failed download. */
  public final View getImageView() {
    return (View) imageView69;
  }

  /** The remind-me-later button, which the activity enables again after a failed download. */
  public final View getDividerView() {
    return boixo;
  }

  /** The inflated card's group of content views (the bet-boost placeholder hides it when compact). */
  public final View getGroupView() {
    return boixo;
  }

  /** The inflated card itself (the placeholder sets its width). */
  public final View getCard() {
    return mainLayout;
  }
}
