/*
 * Holds the views of several layouts that share a ConstraintLayout root, with variant telling
 * which constructor filled the eight shared fields. inflate() builds variant 0 from
 * layout_button_form. It checks each required child in turn, keeps the two buttons, the progress
 * bar and four texts, and throws naming the first missing id. The other constructors take views
 * the caller already found; some take variant from the caller and others fix it at 2 or 6. The
 * getters give each layout's names to the same shared fields and cast them, so a getter used on
 * another variant's binding can throw ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

public final class ButtonFormBinding implements ViewBinding {

    // Tells which of the merged layouts this binding was built for.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Holds a Button from inflate(), the variant-2 constructor and the withdraw constructor, and a
     * ToggleButton from the ToggleButton constructor.
     */
    public final View firstView;

    /**
     * Holds a Button from inflate(), a ConstraintLayout from the second constructor, a
     * ToggleButton from the tricast constructor and the PaymentAmountRowWidget from the withdraw
     * constructor.
     */
    public final View secondView;

    /**
     * Holds the progress bar from inflate() and variant 2, and a TextView from the second, tricast
     * and withdraw constructors.
     */
    public final View thirdView;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Typed Object because it holds a TextView from most constructors, an AppBarBinding in variant
     * 2 and a ToggleButton from the tricast constructor; getFormField,
     * getWithdrawBottomSheetMinAmount and getFourthView all cast this one field.
     */
    public final Object thirdItem;

    /**
     * Holds a TextView from inflate() and the withdraw constructor, a VerificationCodeWidget in
     * variant 2 and a ToggleButton from the tricast constructor.
     */
    public final Object fourthItem;

    public ButtonFormBinding(
            ConstraintLayout rootView,
            View firstView,
            View secondView,
            View thirdView,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            int variant) {
        // The caller chooses variant; inflate() passes 0, and this constructor does not check it
        // against the view types it receives.
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    public static ButtonFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.layout_button_form, parent, false);
        int id;
        // id is written before every lookup, so a break out of this block leaves id on the missing
        // view, and the lookups after it never run.
        missingId: {
            id = R.id.layout_button_form_view_1;
            // The barrier, the view_4 image, the view_5 layout and the three ids at the end are
            // only checked for presence and then dropped, but a missing one still makes inflation
            // fail.
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The first button uses layout_account_ticket_first_button, the same id
            // AccountTicketBinding reads, so this layout must declare a Button under that id.
            id = R.id.layout_account_ticket_first_button;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.layout_button_form_second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_4;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_5;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.layout_button_form_first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.layout_button_form_second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.layout_button_form_third_text;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The title view is the last TextView argument and becomes fourthItem, so
            // getSubtitleView, not getTitleView, returns it.
            id = R.id.title;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_11;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_navigation_view_4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_account_verification_view_7;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The (View) casts leave the first constructor as the only match. Without them, the
            // constructor taking two Buttons and an Object would also apply, and since neither
            // constructor is more specific, the call would not compile.
            return new ButtonFormBinding(
                    (ConstraintLayout) rootView,
                    (View) firstButton,
                    (View) secondButton,
                    (View) progressBar,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    0);
        }
        // Reached only by a break. For example, if progress_bar is missing, the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // Names the delete dialogs read for variant 0: the four texts, the two buttons and the
    // progress bar shown while the delete runs.
    public TextView getVerificationWidget() {
        return firstText;
    }

    /**
     * Returns secondText, the view inflate() finds under layout_button_form_second_text.
     */
    public TextView getTitleView() {
        return secondText;
    }

    /**
     * Casts thirdItem. A ToggleButton from the tricast constructor passes the cast because it
     * extends TextView, while a value of an unrelated type throws ClassCastException.
     */
    public TextView getFormField() {
        return (TextView) thirdItem;
    }

    public TextView getSubtitleView() {
        return (TextView) fourthItem;
    }

    /**
     * Casts firstView. The ToggleButton stored by the tricast constructor also passes, since
     * ToggleButton is a Button subclass.
     */
    public Button getFirstButton() {
        return (Button) firstView;
    }

    public Button getSecondButton() {
        return (Button) secondView;
    }

    public View getDividerView() {
        return thirdView;
    }

    @Override
    public final View getRoot() {
        // Cases 0 to 5 and the default all return rootView; variant 6 reaches the default and gets
        // the same root.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            case 5:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Puts a ConstraintLayout in secondView and a TextView in thirdView, with variant chosen by
     * the caller.
     */
    public ButtonFormBinding(
            ConstraintLayout rootView,
            View firstView,
            ConstraintLayout secondView,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView thirdView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.thirdView = thirdView;
    }

    /**
     * Accepts any Object as fourthItem and a plain View as thirdView; the caller again chooses
     * variant.
     */
    public ButtonFormBinding(
            ConstraintLayout rootView,
            Button firstView,
            Button secondView,
            View thirdView,
            Object fourthItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthItem = fourthItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
    }

    public ButtonFormBinding(
            ConstraintLayout rootView,
            Button firstView,
            Button secondView,
            AppBarBinding thirdItem,
            ProgressBar thirdView,
            TextView firstText,
            TextView secondText,
            VerificationCodeWidget fourthItem) {
        // Fixes variant 2: the AppBarBinding goes into thirdItem and the progress bar into
        // thirdView, the slot getDividerView returns.
        this.variant = 2;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdItem = thirdItem;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthItem = fourthItem;
    }

    /**
     * The virtual racing tricast row (variant 4): the "any" toggle, the first, second and third
     * place toggles, and the runner's name, number and price.
     */
    public ButtonFormBinding(ConstraintLayout rootView, android.widget.ToggleButton anyToggle,
            android.widget.ToggleButton firstToggle, android.widget.ToggleButton secondToggle,
            android.widget.ToggleButton thirdToggle, TextView nameText, TextView numberText,
            TextView priceText, int variant) {
        // The second and third place toggles go into the two Object slots and the price text into
        // thirdView, so getFourthView, getFifthView and getDividerView read them back.
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = anyToggle;
        this.secondView = firstToggle;
        this.thirdItem = secondToggle;
        this.fourthItem = thirdToggle;
        this.firstText = nameText;
        this.secondText = numberText;
        this.thirdView = priceText;
    }

    /**
     * The withdraw dialog's amount form (variant 6): the withdraw-all button, the amount row and
     * the form's five labels (the amount label first, the available amount second).
     */
    public ButtonFormBinding(ConstraintLayout rootView, Button withdrawAllButton,
            be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget amountRow,
            TextView amountLabel, TextView availableAmountLabel, TextView thirdLabel,
            TextView fourthLabel, TextView fifthLabel) {
        // The third, fourth and fifth labels go into thirdItem, fourthItem and thirdView, which
        // the min amount, max amount and balance getters read back.
        this.variant = 6;
        this.rootView = rootView;
        this.firstView = withdrawAllButton;
        this.secondView = amountRow;
        this.firstText = amountLabel;
        this.secondText = availableAmountLabel;
        this.thirdItem = thirdLabel;
        this.fourthItem = fourthLabel;
        this.thirdView = fifthLabel;
    }

    // The withdraw amount form's names (variant 6).
    public TextView getAmountLabel() {
        return firstText;
    }

    public TextView getAvailableAmountLabel() {
        return secondText;
    }

    public be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget getAmountRow() {
        // The cast matches the row set by the withdraw constructor; in other variants secondView
        // holds a button, layout or toggle.
        return (be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget) secondView;
    }

    // The withdraw amount form's rows under the names the withdraw method binding reads: the amount,
    // the method's minimum and maximum, and the player's balance.
    public be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget getWithdrawBottomSheetAmount() {
        // Delegates to getAmountRow, so both names read the same secondView slot and share its
        // cast.
        return getAmountRow();
    }

    public TextView getWithdrawBottomSheetMinAmount() {
        return (TextView) thirdItem;
    }

    public TextView getWithdrawBottomSheetMaxAmount() {
        return (TextView) fourthItem;
    }

    public TextView getWithdrawBottomSheetBalance() {
        // Returns the fifth withdraw label, which the withdraw constructor stores in thirdView.
        return (TextView) thirdView;
    }

    /** The amount row under the name the quick-amount and withdraw buttons read. */
    public View getAmountInput() {
        // Returns secondView without a cast, so it cannot throw, but on a binding from inflate()
        // it returns the second button.
        return secondView;
    }

    // The virtual racing rows' names for the two items (the tricast's second and third toggles,
    // the race result's labels).
    public final View getFourthView() {
        // The cast to View holds for the ToggleButton and for the TextViews that the other
        // constructors put in this slot.
        return (View) thirdItem;
    }

    public final View getFifthView() {
        return (View) fourthItem;
    }
}
