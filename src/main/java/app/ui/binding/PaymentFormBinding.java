/*
 * Carries the views of several payment layouts in one ViewBinding type: four constructors fill the
 * same fields with different views and fix variant at 0, 1, 2 or 3. inflate builds one layout,
 * requires each listed id in order, throws NullPointerException naming the first one missing, and
 * otherwise returns a variant-3 binding. getRoot picks the root by variant, and for variant 1 the
 * root sits in ivStockDirection rather than in rootView. The typed getters are grouped for variant
 * 1's deposit form and variant 2's donation dialog. Most of them cast, so calling one on a binding
 * of another variant can throw ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget;

public final class PaymentFormBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; picks the root in getRoot().
  public final int variant;

  /**
   * Typed ViewGroup so that it can hold a ConstraintLayout or a NestedScrollView. In variant 1 it
   * holds the inner ConstraintLayout that getContentView returns, not the root.
   */
  public final ViewGroup rootView;

  /**
   * Every constructor passes a Group here, so getGroupView and getGroupAvaliable return it without
   * a cast on any variant.
   */
  public final Group grSms3;

  public final View ivBtnStockTime;

  public final View ivMinus2;

  public final View ivSaveStock;

  public final View ivStockDirection;

  public final View ivStockIcon;

  public final TextView tvAmount2Stock;

  public final TextView tvAmountStock;

  public final TextView tvBasicSaveStock;

  public final TextView tvBtnOvertimeStock;

  public final TextView tvInstallment2Stock;

  /**
   * Object because the variant-1 constructor stores a CardImageBinding here, which getRowWidget
   * casts back; the other three variants store a TextView.
   */
  public final Object tvInstallmentStock;

  public final View tvMacAmountStock;

  public final View tvMacAmountStock2;

  public final View tvMacInstallmentStock;

  public final View tvMacInstallmentStock2;

  /**
   * Object because variant 2 stores an AppBarBinding here, while variant 1 stores the ImageView
   * that getTimeStartView casts back.
   */
  public final Object tvOvertimeStock;

  public final View tvSmsOvertimeStock;

  public final View tvStock3;

  public final View tvStock4;

  public final View tvStockStartDate;

  public final View tvUnits2Stock;

  public final View view210;

  public final View view211;

  /**
   * Variant 2: the NestedScrollView root goes to rootView, which matches getRoot's
   * NestedScrollView cast for 2. The DonateButton, Group, RecyclerView and CheckBox parameters are
   * the ones the donation getters below read back.
   */
  public PaymentFormBinding(NestedScrollView rootView, TextView tvAmount2Stock,
      Button ivBtnStockTime, Button ivMinus2, Button view210, Button view211,
      DonateButton ivStockIcon, CheckBox tvMacInstallmentStock2, Group grSms3,
      Group ivStockDirection, AppBarBinding tvOvertimeStock, ImageView tvSmsOvertimeStock,
      InputRowWidget tvStock3, NestedScrollView tvStock4, TextView tvAmountStock,
      ProgressBar ivSaveStock, RecyclerView tvStockStartDate, TextView tvBasicSaveStock,
      TextView tvBtnOvertimeStock, TextView tvInstallment2Stock, TextView tvInstallmentStock,
      TextView tvMacAmountStock, TextView tvMacAmountStock2, TextView tvMacInstallmentStock,
      WebView tvUnits2Stock) {
    this.variant = 2;
    this.rootView = rootView;
    this.tvAmount2Stock = tvAmount2Stock;
    this.ivBtnStockTime = ivBtnStockTime;
    this.ivMinus2 = ivMinus2;
    this.view210 = view210;
    this.view211 = view211;
    this.ivStockIcon = ivStockIcon;
    this.tvMacInstallmentStock2 = tvMacInstallmentStock2;
    this.grSms3 = grSms3;
    this.ivStockDirection = ivStockDirection;
    this.tvOvertimeStock = tvOvertimeStock;
    this.tvSmsOvertimeStock = tvSmsOvertimeStock;
    this.tvStock3 = tvStock3;
    this.tvStock4 = tvStock4;
    this.tvAmountStock = tvAmountStock;
    this.ivSaveStock = ivSaveStock;
    this.tvStockStartDate = tvStockStartDate;
    this.tvBasicSaveStock = tvBasicSaveStock;
    this.tvBtnOvertimeStock = tvBtnOvertimeStock;
    this.tvInstallment2Stock = tvInstallment2Stock;
    this.tvInstallmentStock = tvInstallmentStock;
    this.tvMacAmountStock = tvMacAmountStock;
    this.tvMacAmountStock2 = tvMacAmountStock2;
    this.tvMacInstallmentStock = tvMacInstallmentStock;
    this.tvUnits2Stock = tvUnits2Stock;
  }

  @Override
  public final View getRoot() {
    // Variant 1 returns ivStockDirection, where that constructor puts its NestedScrollView root,
    // and variant 2 casts rootView to NestedScrollView. 0, 3 (from inflate) and any other value
    // cast rootView to ConstraintLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (NestedScrollView) ivStockDirection;
      case 2:
        return (NestedScrollView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and is not changed. rootView
    // is not cast until the return, so a root that is not a ConstraintLayout fails only after
    // every lookup has succeeded.
    View rootView = inflater.inflate(R.layout.layout_payment_form, parent, false);
    int id;
    // As in the other bindings, id is reassigned before each lookup, and any break skips the
    // return and reaches the throw with the failing id still set.
    missingId: {
      id = R.id.first_group;
      Group grSms3 = ViewBindings.findChildViewById(rootView, id);
      if (grSms3 == null) {
        break missingId;
      }

      // second_group, the guideline, layout_details_view_8, layout_payment_form_view_26 and
      // layout_header_view_18 are required but not kept. Removing any of them from the layout
      // makes inflate throw even though no field refers to it.
      id = R.id.second_group;
      Group grStock3 = ViewBindings.findChildViewById(rootView, id);
      if (grStock3 == null) {
        break missingId;
      }

      id = R.id.layout_details_view_4;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_btn_stock_time;
      ImageView ivBtnStockTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnStockTime == null) {
        break missingId;
      }

      id = R.id.layout_details_first_image;
      ImageView ivMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus2 == null) {
        break missingId;
      }

      id = R.id.layout_details_second_image;
      ImageView ivSaveStock = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveStock == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView ivStockDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivStockDirection == null) {
        break missingId;
      }

      id = R.id.layout_details_view_8;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView ivStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStockIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount2_stock;
      TextView tvAmount2Stock = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2Stock == null) {
        break missingId;
      }

      id = R.id.tv_amount_stock;
      TextView tvAmountStock = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountStock == null) {
        break missingId;
      }

      id = R.id.tv_basic_save_stock;
      TextView tvBasicSaveStock = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicSaveStock == null) {
        break missingId;
      }

      id = R.id.tv_btn_overtime_stock;
      TextView tvBtnOvertimeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOvertimeStock == null) {
        break missingId;
      }

      id = R.id.tv_installment2_stock;
      TextView tvInstallment2Stock = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment2Stock == null) {
        break missingId;
      }

      id = R.id.tv_installment_stock;
      TextView tvInstallmentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentStock == null) {
        break missingId;
      }

      id = R.id.tv_mac_amount_stock;
      TextView tvMacAmountStock = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAmountStock == null) {
        break missingId;
      }

      id = R.id.tv_mac_amount_stock2;
      TextView tvMacAmountStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAmountStock2 == null) {
        break missingId;
      }

      id = R.id.tv_mac_installment_stock;
      TextView tvMacInstallmentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvMacInstallmentStock == null) {
        break missingId;
      }

      id = R.id.tv_mac_installment_stock2;
      TextView tvMacInstallmentStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMacInstallmentStock2 == null) {
        break missingId;
      }

      id = R.id.tv_overtime_stock;
      TextView tvOvertimeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeStock == null) {
        break missingId;
      }

      id = R.id.tv_sms_overtime_stock;
      TextView tvSmsOvertimeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsOvertimeStock == null) {
        break missingId;
      }

      id = R.id.tv_stock3;
      TextView tvStock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock3 == null) {
        break missingId;
      }

      id = R.id.tv_stock4;
      TextView tvStock4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock4 == null) {
        break missingId;
      }

      id = R.id.tv_stock_start_date;
      TextView tvStockStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStartDate == null) {
        break missingId;
      }

      id = R.id.tv_units2_stock;
      TextView tvUnits2Stock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits2Stock == null) {
        break missingId;
      }

      id = R.id.layout_payment_form_view_26;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view210;
      View view210 = ViewBindings.findChildViewById(rootView, id);
      if (view210 == null) {
        break missingId;
      }

      id = R.id.view211;
      View view211 = ViewBindings.findChildViewById(rootView, id);
      if (view211 == null) {
        break missingId;
      }

      id = R.id.layout_header_view_18;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The 25 arguments line up one to one with the ConstraintLayout/Group/ImageView constructor,
      // so the binding gets variant 3. ivStockDirection then holds an ImageView, so
      // getGroupDonators' Group cast throws on a binding built by inflate.
      return new PaymentFormBinding((ConstraintLayout) rootView, grSms3, ivBtnStockTime, ivMinus2,
          ivSaveStock, ivStockDirection, ivStockIcon, tvAmount2Stock, tvAmountStock,
          tvBasicSaveStock, tvBtnOvertimeStock, tvInstallment2Stock, tvInstallmentStock,
          tvMacAmountStock, tvMacAmountStock2, tvMacInstallmentStock, tvMacInstallmentStock2,
          tvOvertimeStock, tvSmsOvertimeStock, tvStock3, tvStock4, tvStockStartDate,
          tvUnits2Stock, view210, view211);
    }
    // For example, if only view211 were absent, id would still hold R.id.view211 and the message
    // would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 3, reached from inflate; every parameter goes to the field of the same name.
   */
  public PaymentFormBinding(ConstraintLayout rootView, Group grSms3, ImageView ivBtnStockTime,
      ImageView ivMinus2, ImageView ivSaveStock, ImageView ivStockDirection, ImageView ivStockIcon,
      TextView tvAmount2Stock, TextView tvAmountStock, TextView tvBasicSaveStock,
      TextView tvBtnOvertimeStock, TextView tvInstallment2Stock, TextView tvInstallmentStock,
      TextView tvMacAmountStock, TextView tvMacAmountStock2, TextView tvMacInstallmentStock,
      TextView tvMacInstallmentStock2, TextView tvOvertimeStock, TextView tvSmsOvertimeStock,
      TextView tvStock3, TextView tvStock4, TextView tvStockStartDate, TextView tvUnits2Stock,
      View view210, View view211) {
    this.variant = 3;
    this.rootView = rootView;
    this.grSms3 = grSms3;
    this.ivBtnStockTime = ivBtnStockTime;
    this.ivMinus2 = ivMinus2;
    this.ivSaveStock = ivSaveStock;
    this.ivStockDirection = ivStockDirection;
    this.ivStockIcon = ivStockIcon;
    this.tvAmount2Stock = tvAmount2Stock;
    this.tvAmountStock = tvAmountStock;
    this.tvBasicSaveStock = tvBasicSaveStock;
    this.tvBtnOvertimeStock = tvBtnOvertimeStock;
    this.tvInstallment2Stock = tvInstallment2Stock;
    this.tvInstallmentStock = tvInstallmentStock;
    this.tvMacAmountStock = tvMacAmountStock;
    this.tvMacAmountStock2 = tvMacAmountStock2;
    this.tvMacInstallmentStock = tvMacInstallmentStock;
    this.tvMacInstallmentStock2 = tvMacInstallmentStock2;
    this.tvOvertimeStock = tvOvertimeStock;
    this.tvSmsOvertimeStock = tvSmsOvertimeStock;
    this.tvStock3 = tvStock3;
    this.tvStock4 = tvStock4;
    this.tvStockStartDate = tvStockStartDate;
    this.tvUnits2Stock = tvUnits2Stock;
    this.view210 = view210;
    this.view211 = view211;
  }

  /**
   * Variant 1 stores its NestedScrollView root in ivStockDirection and the ConstraintLayout
   * autocomplete54 in rootView. The remaining parameters land in fields whose names do not match
   * them (qr goes to tvMacAmountStock, title to tvUnits2Stock), so the variant-1 getters below
   * give the map from role to field.
   */
  public PaymentFormBinding(NestedScrollView root,
      TextView installmentXView, Button installment,
      Button rowAmount, Button rowAmount2, Button autocompletePhoneInput,
      Button msTime, Button timeTxt, ImageView autocomplete9,
      ConstraintLayout autocomplete54, Group paymentFormUpdateError,
      ConstraintLayout autocompletePhoneInput2, LinearLayout formBody,
      TextView infoIcon, TextView bodyView,
      PaymentAmountRowWidget paddingBottomDp, CardImageBinding paymentFormUpdateError3,
      ProgressBar loadingSpinner, TextView countryCodePicker,
      TextView cardImage, WebView qr, LorvaNorWidget interestsView,
      MonriCardsWidget sectionName, PhoneNumbersWidget autocompletePhoneInput3,
      WelbeViaWidget title) {
    this.variant = 1;
    // Must stay in ivStockDirection, because getRoot's case 1 reads the root from here and not
    // from rootView.
    this.ivStockDirection = root;
    this.tvAmount2Stock = installmentXView;
    this.ivBtnStockTime = installment;
    this.ivMinus2 = rowAmount;
    this.view210 = rowAmount2;
    this.view211 = autocompletePhoneInput;
    this.ivStockIcon = msTime;
    this.tvMacInstallmentStock2 = timeTxt;
    this.tvOvertimeStock = autocomplete9;
    // Because this inner layout goes to rootView, getMainLayout and getContentView return it
    // rather than the root for variant 1.
    this.rootView = autocomplete54;
    this.grSms3 = paymentFormUpdateError;
    this.tvSmsOvertimeStock = autocompletePhoneInput2;
    this.tvStock3 = formBody;
    this.tvAmountStock = infoIcon;
    this.tvBasicSaveStock = bodyView;
    this.tvStock4 = paddingBottomDp;
    this.tvInstallmentStock = paymentFormUpdateError3;
    this.ivSaveStock = loadingSpinner;
    this.tvBtnOvertimeStock = countryCodePicker;
    this.tvInstallment2Stock = cardImage;
    this.tvMacAmountStock = qr;
    this.tvMacAmountStock2 = interestsView;
    this.tvMacInstallmentStock = sectionName;
    this.tvStockStartDate = autocompletePhoneInput3;
    this.tvUnits2Stock = title;
  }

  /**
   * Variant 0 has a ConstraintLayout root. tvStock3 receives a SwitchCompat, which is not a
   * LinearLayout, so getSwitchView throws ClassCastException on this variant.
   */
  public PaymentFormBinding(ConstraintLayout rootView, Button ivBtnStockTime,
      ProgressBar ivSaveStock, Button ivMinus2, Group grSms3, Group ivStockDirection,
      View view210, View view211, View ivStockIcon, SwitchCompat tvStock3, SwitchCompat tvStock4,
      TextView tvAmount2Stock, TextView tvAmountStock, TextView tvBasicSaveStock,
      TextView tvBtnOvertimeStock, TextView tvInstallment2Stock, TextView tvInstallmentStock,
      TextView tvMacAmountStock, TextView tvMacAmountStock2, TextView tvMacInstallmentStock,
      ChooseTimeWidget tvStockStartDate, ChooseTimeWidget tvUnits2Stock,
      View tvMacInstallmentStock2, View tvOvertimeStock, View tvSmsOvertimeStock) {
    this.variant = 0;
    this.rootView = rootView;
    this.ivBtnStockTime = ivBtnStockTime;
    this.ivSaveStock = ivSaveStock;
    this.ivMinus2 = ivMinus2;
    this.grSms3 = grSms3;
    this.ivStockDirection = ivStockDirection;
    this.view210 = view210;
    this.view211 = view211;
    this.ivStockIcon = ivStockIcon;
    this.tvStock3 = tvStock3;
    this.tvStock4 = tvStock4;
    this.tvAmount2Stock = tvAmount2Stock;
    this.tvAmountStock = tvAmountStock;
    this.tvBasicSaveStock = tvBasicSaveStock;
    this.tvBtnOvertimeStock = tvBtnOvertimeStock;
    this.tvInstallment2Stock = tvInstallment2Stock;
    this.tvInstallmentStock = tvInstallmentStock;
    this.tvMacAmountStock = tvMacAmountStock;
    this.tvMacAmountStock2 = tvMacAmountStock2;
    this.tvMacInstallmentStock = tvMacInstallmentStock;
    this.tvStockStartDate = tvStockStartDate;
    this.tvUnits2Stock = tvUnits2Stock;
    this.tvMacInstallmentStock2 = tvMacInstallmentStock2;
    this.tvOvertimeStock = tvOvertimeStock;
    this.tvSmsOvertimeStock = tvSmsOvertimeStock;
  }

  // Variant 1 (the deposit form): its views under the names the deposit dialog reads.
  public TextView getTitleText() {
    // No cast: tvAmount2Stock is a TextView in all four constructors, so this getter works on any
    // variant.
    return tvAmount2Stock;
  }

  public Button getHeaderView() {
    // Casts to Button; on a binding built by inflate, ivBtnStockTime is an ImageView and this
    // throws ClassCastException.
    return (Button) ivBtnStockTime;
  }

  public Button getButtonView() {
    return (Button) ivMinus2;
  }

  public Button getFirstButton() {
    return (Button) view210;
  }

  public Button getSecondButton() {
    return (Button) view211;
  }

  public Button getDonateButton() {
    return (Button) ivStockIcon;
  }

  public Button getCheckBox() {
    // A CheckBox is a Button subclass, so this cast also succeeds on variant 2, whose CheckBox in
    // the same field getHasDonatorsCheckBox returns uncast.
    return (Button) tvMacInstallmentStock2;
  }

  public ImageView getTimeStartView() {
    return (ImageView) tvOvertimeStock;
  }

  public ConstraintLayout getContentView() {
    // For variant 1 this is autocomplete54, not the NestedScrollView that getRoot returns.
    return (ConstraintLayout) rootView;
  }

  public Group getGroupView() {
    return grSms3;
  }

  public ConstraintLayout getTimeEndView() {
    return (ConstraintLayout) tvSmsOvertimeStock;
  }

  public LinearLayout getSwitchView() {
    return (LinearLayout) tvStock3;
  }

  public TextView getBodyText() {
    return tvAmountStock;
  }

  public TextView getHintText() {
    return tvBasicSaveStock;
  }

  public PaymentAmountRowWidget getScrollView() {
    return (PaymentAmountRowWidget) tvStock4;
  }

  public CardImageBinding getRowWidget() {
    // Returns a nested binding rather than a view; only the variant-1 constructor puts a
    // CardImageBinding in tvInstallmentStock, and the others put a TextView there.
    return (CardImageBinding) tvInstallmentStock;
  }

  public ProgressBar getProgressBar() {
    // Variants 0, 1 and 2 store a ProgressBar in ivSaveStock, while variant 3 from inflate stores
    // an ImageView, so this getter throws only on that variant.
    return (ProgressBar) ivSaveStock;
  }

  public TextView getAmountText() {
    return tvBtnOvertimeStock;
  }

  public TextView getFeeText() {
    return tvInstallment2Stock;
  }

  public WebView getWebView() {
    // Variant 2 keeps its WebView in tvUnits2Stock and a TextView here, so this getter does not
    // reach the donation form's WebView.
    return (WebView) tvMacAmountStock;
  }

  public LorvaNorWidget getLorvaNorView() {
    return (LorvaNorWidget) tvMacAmountStock2;
  }

  public MonriCardsWidget getMonriCardsView() {
    return (MonriCardsWidget) tvMacInstallmentStock;
  }

  public PhoneNumbersWidget getPhoneNumbersView() {
    return (PhoneNumbersWidget) tvStockStartDate;
  }

  public WelbeViaWidget getWelbeViaView() {
    return (WelbeViaWidget) tvUnits2Stock;
  }

  // The donation dialog's names (variant 2: donate.ui.DonationDialogFragment).
  public final View getMainLayout() {
    // For variant 2 this is the NestedScrollView root, the same view that getRoot returns; for
    // variant 1 it is the inner ConstraintLayout.
    return rootView;
  }

  public final be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton getButtonDonate() {
    return (be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton) ivStockIcon;
  }

  /** The fee rows (group R.id.donation_available_group) and the donators' part (group R.id.donation_donators_group). */
  public final Group getGroupAvaliable() {
    return grSms3;
  }

  public final Group getGroupDonators() {
    // Holds a Group in variants 0 and 2. In variant 1 the field holds the NestedScrollView root
    // and in variant 3 an ImageView, so the cast throws on those variants.
    return (Group) ivStockDirection;
  }

  public final View getDonatorsList() {
    // Returned as View; in variant 2 it is the RecyclerView passed to the constructor, so callers
    // cast it before setting an adapter.
    return tvStockStartDate;
  }

  public final View getHasDonatorsCheckBox() {
    return tvMacInstallmentStock2;
  }
}
