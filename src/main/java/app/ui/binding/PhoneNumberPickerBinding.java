/*
 * Inflates a phone-number picker layout directly into the widget passed as parent and keeps
 * references to two nested ConstraintLayouts, an ImageView, a RecyclerView and four TextViews.
 * inflate adds the inflated root to parent first, then requires each listed id in order and throws
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose getRoot
 * is that root, with no variant switch.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget;

public final class PhoneNumberPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout cons1;

  public final ImageView ivChevron;

  public final RecyclerView rcyStocks;

  public final ConstraintLayout child1;

  public final TextView txtRemoveCash;

  public final TextView txtTitle;

  public final TextView txtYouNumber;

  public final TextView txtYouNumberMore;

  public PhoneNumberPickerBinding(ConstraintLayout rootView,
      ConstraintLayout cons1, ImageView ivChevron, RecyclerView rcyStocks,
      ConstraintLayout child1, TextView txtRemoveCash, TextView txtTitle, TextView txtYouNumber,
      TextView txtYouNumberMore) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.ivChevron = ivChevron;
    this.rcyStocks = rcyStocks;
    this.child1 = child1;
    this.txtRemoveCash = txtRemoveCash;
    this.txtTitle = txtTitle;
    this.txtYouNumber = txtYouNumber;
    this.txtYouNumberMore = txtYouNumberMore;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PhoneNumberPickerBinding inflate(LayoutInflater inflater,
      AutocompleteChoosePhoneNumberWidget parent) {
    // With attachToRoot false, the call returns the layout's own root, which the next line adds to
    // parent by hand. This happens before any id is checked, so a throw below leaves the view
    // attached.
    View rootView = inflater.inflate(R.layout.layout_phone_number_picker, parent, false);
    parent.addView(rootView);
    int id;
    missingId: {
      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      // R.id.root, layout_card_image_second_image, hint_text and second_image2 are required but
      // not stored.
      id = R.id.root;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layout_card_image_second_image;
      ImageView ivBtSms = ViewBindings.findChildViewById(rootView, id);
      if (ivBtSms == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.cards_list;
      RecyclerView rcyStocks = ViewBindings.findChildViewById(rootView, id);
      if (rcyStocks == null) {
        break missingId;
      }

      id = R.id.child1;
      ConstraintLayout child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.layout_card_image_text;
      TextView txtRemoveCash = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveCash == null) {
        break missingId;
      }

      // Field names do not follow the ids: txtTitle comes from R.id.tv_error, txtYouNumber from
      // subtitle_label and txtYouNumberMore from title_label, so match by id when editing the
      // layout.
      id = R.id.tv_error;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView txtYouNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtYouNumber == null) {
        break missingId;
      }

      id = R.id.hint_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView txtYouNumberMore = ViewBindings.findChildViewById(rootView, id);
      if (txtYouNumberMore == null) {
        break missingId;
      }

      id = R.id.second_image2;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast runs only after every id has resolved, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the NullPointerException
      // below.
      return new PhoneNumberPickerBinding((ConstraintLayout) rootView, cons1, ivChevron,
          rcyStocks, child1, txtRemoveCash, txtTitle, txtYouNumber, txtYouNumberMore);
    }
    // For example, if only hint_text were absent, id would still hold R.id.hint_text and the
    // message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
