/*
 * Holds typed references to the views of one of three layouts that share a ConstraintLayout root,
 * and variant records which constructor filled the fields. inflate() builds variant 1 from
 * layout_account_ticket. It looks up each required child in a fixed order and binds the two nested
 * layouts through their own bind() methods. On the first absent view it throws, naming that view's
 * resource. The two other constructors (variants 2 and 0) take views their callers already hold.
 * Because the same field holds a different widget type in each variant, code reading a field must
 * know the variant before casting it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

public final class AccountTicketBinding implements ViewBinding {

    // Tells which of the merged layouts this binding was built for.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Holds a Button in variants 1 and 0 and an ImageView in variant 2.
     */
    public final View firstView;

    /**
     * Holds a Button in variants 1 and 0 and the TicketDialogWidget in variant 2.
     */
    public final View secondView;

    /**
     * Typed Object because it holds the nested AppBarBinding in variant 1, an ImageView in variant
     * 2 and an AddBankAccountWidget in variant 0; read it with a cast that matches variant.
     */
    public final Object firstItem;

    public final View thirdView;

    /**
     * Holds the nested DatePickerBinding in variant 1, an ImageView in variant 2 and an
     * AddBankAccountEUWidget in variant 0.
     */
    public final Object secondItem;

    public final View fourthView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Holds the fourth_text TextView in variant 1, the TicketExpandedViewForShare in variant 2 and
     * a ProgressBar in variant 0.
     */
    public final View fifthView;

    public AccountTicketBinding(
            ConstraintLayout rootView,
            Button firstView,
            Button secondView,
            AppBarBinding firstItem,
            Group thirdView,
            DatePickerBinding secondItem,
            RecyclerView fourthView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fifthView) {
        // inflate() reaches only this constructor, so every binding it returns reports variant 1.
        this.variant = 1;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstItem = firstItem;
        this.thirdView = thirdView;
        this.secondItem = secondItem;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthView = fifthView;
    }

    public static AccountTicketBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.layout_account_ticket, parent, false);
        int id;
        // Each lookup writes its id before searching, so a break out of this labeled block leaves
        // id on the first view that was not found; the views after it are never searched.
        missingId: {
            id = R.id.layout_account_ticket_first_button;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.layout_account_ticket_second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.nested_layout_view;
            View nestedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (nestedLayoutView == null) {
                break missingId;
            }
            // The nested layout is bound only after its root view was found, and the constructor
            // keeps this binding, not the raw view, in firstItem.
            AppBarBinding nestedLayout = AppBarBinding.bind(nestedLayoutView);

            id = R.id.layout_account_ticket_group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // This ImageView only has to exist; it is not kept in any field.
            id = R.id.layout_account_ticket_view_5;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.nested_panel_view;
            View nestedPanelView = ViewBindings.findChildViewById(rootView, id);
            if (nestedPanelView == null) {
                break missingId;
            }
            DatePickerBinding nestedPanel = DatePickerBinding.bind(nestedPanelView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.layout_account_ticket_first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.layout_account_ticket_second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The cast of the inflated root throws ClassCastException if the layout's top element
            // is not a ConstraintLayout.
            return new AccountTicketBinding(
                    (ConstraintLayout) rootView,
                    firstButton,
                    secondButton,
                    nestedLayout,
                    group,
                    nestedPanel,
                    recyclerView,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText);
        }
        // Reached only through a break. For example, if recycler_view is absent, id still holds
        // that id and the message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // All three branches return rootView, so variant does not change the result.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    public AccountTicketBinding(
            ConstraintLayout rootView,
            ImageView fourthView,
            ImageView firstItem,
            ImageView secondItem,
            ImageView firstView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TicketDialogWidget secondView,
            TicketExpandedView thirdView,
            TicketExpandedViewForShare fifthView) {
        // Parameters come in a different order from the field declarations; this variant puts the
        // three ticket widgets in secondView, thirdView and fifthView.
        this.variant = 2;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstView = firstView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fifthView = fifthView;
    }

    public AccountTicketBinding(
            ConstraintLayout rootView,
            AddBankAccountWidget firstItem,
            AddBankAccountEUWidget secondItem,
            Button firstView,
            Button secondView,
            Group thirdView,
            ImageView fourthView,
            ProgressBar fifthView,
            TextView firstText,
            TextView secondText,
            TextView thirdText) {
        // Java requires this constructor to assign every final field, so the variant-0 widgets
        // must each take one of the slots that the other variants use for other views.
        this.variant = 0;
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
