/*
 * Holds the views of ten layouts that share a ConstraintLayout root. Each of the ten constructors
 * fixes its own variant number from 0 to 9 and spreads its views over the same twelve fields in
 * its own order. inflate() builds variant 0 from fragment_bank_account. It looks up each required
 * child in a set order and keeps two buttons, two inner layouts, a progress bar, a list and six
 * texts; on the first missing view it throws, naming that id. The getters at the end read variant
 * 0's views by that variant's field types, so on other variants several of their casts throw
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public final class ContentSwitcherBinding implements ViewBinding {

    // Tells which of the merged layouts this binding was built for.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Holds a ConstraintLayout in variants 0, 1, 4 and 5, a Group in 3, 6, 8 and 9, a
     * NestedLayoutBinding in 2 and a plain View in 7, hence the Object type.
     */
    public final Object firstContainer;

    /**
     * Holds a ConstraintLayout in variants 0, 4 and 5, a Group in 2, 3 and 6, a
     * NestedLayoutBinding in 1, a Guideline in 8, an ImageView in 9 and a View in 7.
     */
    public final Object secondContainer;

    /**
     * Holds a Button in variants 0, 3 and 5, an ImageView in 2, 4 and 8, a Group in 1 and 6, a
     * TextView in 9 and a View in 7.
     */
    public final View firstControl;

    /**
     * Holds a Button in variants 0, 3 and 5, an ImageView in 2, 6 and 8, a Group in 1, a
     * RecyclerView in 4, a TextView in 9 and a View in 7.
     */
    public final View secondControl;

    /**
     * Holds a RecyclerView in variants 0, 1, 2, 4 and 5, a TextView in 7 and 9, a
     * NestedLayoutBinding in 3, an ImageView in 6 and a View in 8.
     */
    public final Object contentItem;

    /**
     * Holds a ProgressBar in variants 0, 1 and 3, a SwitchCompat in 2, a RecyclerView in 4, a
     * Button in 5, an ImageView in 6, a Group in 8 and a TextView in 7 and 9.
     */
    public final View statusView;

    /**
     * firstText and secondText are TextViews in every variant; variant 5 passes Buttons here,
     * which fit because Button extends TextView.
     */
    public final TextView firstText;

    public final TextView secondText;

    /**
     * A TextView in every variant except 5, where it holds the NestedPanelBinding.
     */
    public final Object thirdItem;

    /**
     * A TextView except in variant 3, which stores a NestedSectionBinding, and variant 5, which
     * stores a second RecyclerView.
     */
    public final Object fourthItem;

    /**
     * Holds a TextView in variants 0, 1, 2, 7, 8 and 9, a ChooseExclusionWidget in 3, a
     * SportTabFilter in 4, a SegmentedButton in 5 and an ImageView in 6.
     */
    public final View fifthItem;

    /**
     * Holds a TextView in variants 0, 7 and 9, a View in 2, 4, 6 and 8, an ImageView in 1, a
     * ChooseExclusionWidget in 3 and a SegmentedButton in 5.
     */
    public final View sixthItem;

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            View firstContainer,
            View secondContainer,
            View firstControl,
            View secondControl,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem,
            TextView sixthItem,
            TextView statusView,
            TextView contentItem) {
        // Variant 7 takes plain Views for the two containers and two controls and TextViews for
        // the other eight slots, statusView and contentItem included.
        this.variant = 7;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.statusView = statusView;
        this.contentItem = contentItem;
    }

    public static ContentSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is inflated without being attached, so the caller has to add getRoot() to a
        // parent itself.
        View rootView = inflater.inflate(R.layout.fragment_bank_account, parent, false);
        int id;
        // id is written before every search, so a break leaves it on the first missing view and
        // the remaining lookups never run.
        missingId: {
            id = R.id.layout_button_form_view_1;
            // The barrier, the view_4 image and the two ids near the end are only checked for
            // presence and are not kept in any field.
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.bank_accounts_approve;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.bank_accounts_cancel;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_4;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_5;
            // Becomes firstContainer, the layout getLayoutContentDelete returns.
            ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.bank_accounts_list_layout;
            // Becomes secondContainer, read through getLayoutList.
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Becomes statusView, the field getProgressBar casts.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_6;
            // recycler_view_6 becomes contentItem, the list getListView returns.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.title;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.title_label;
            // title_label becomes fifthItem, so getTabFilter returns it.
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.bonus_constraints_rules_description;
            // bonus_constraints_rules_description becomes sixthItem, the view getTitleView
            // returns.
            TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.layout_button_form_view_11;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_account_verification_view_7;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // With these argument types only the variant-0 constructor applies, so changing the
            // type of one lookup can send the call to another constructor or stop it compiling.
            return new ContentSwitcherBinding(
                    (ConstraintLayout) rootView,
                    firstButton,
                    secondButton,
                    firstLayout,
                    secondLayout,
                    progressBar,
                    recyclerView,
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText,
                    sixthText);
        }
        // Reached only by a break. For example, a missing bank_accounts_cancel leaves id on that
        // id, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Cases 0 to 8 and the default, which variant 9 takes, each return rootView.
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
            case 6:
                return rootView;
            case 7:
                return rootView;
            case 8:
                return rootView;
            default:
                return rootView;
        }
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Group firstContainer,
            Guideline secondContainer,
            ImageView firstControl,
            ImageView secondControl,
            Group statusView,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem,
            View contentItem,
            View sixthItem) {
        // Variant 8 keeps a Guideline in secondContainer and a Group in statusView; both are
        // ConstraintLayout helpers rather than content views.
        this.variant = 8;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.statusView = statusView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.contentItem = contentItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Button firstControl,
            ProgressBar statusView,
            Button secondControl,
            Group firstContainer,
            Group secondContainer,
            NestedLayoutBinding contentItem,
            NestedSectionBinding fourthItem,
            ChooseExclusionWidget fifthItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            ChooseExclusionWidget sixthItem) {
        // Variant 3 keeps two nested bindings, NestedLayoutBinding in contentItem and
        // NestedSectionBinding in fourthItem, plus ChooseExclusionWidgets in fifthItem and
        // sixthItem.
        this.variant = 3;
        this.rootView = rootView;
        this.firstControl = firstControl;
        this.statusView = statusView;
        this.secondControl = secondControl;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentItem = contentItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Group firstContainer,
            ImageView secondContainer,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem,
            TextView sixthItem,
            TextView firstControl,
            TextView secondControl,
            TextView statusView,
            TextView contentItem) {
        // Variant 9 passes TextViews for all ten slots after its Group and ImageView containers.
        this.variant = 9;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.statusView = statusView;
        this.contentItem = contentItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            NestedLayoutBinding secondContainer,
            Group firstControl,
            Group secondControl,
            ImageView sixthItem,
            ConstraintLayout firstContainer,
            ProgressBar statusView,
            RecyclerView contentItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem) {
        // Variant 1 puts an ImageView in sixthItem, so getTitleView, which casts that slot to
        // TextView, throws ClassCastException on it when the image is non-null.
        this.variant = 1;
        this.rootView = rootView;
        this.secondContainer = secondContainer;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.sixthItem = sixthItem;
        this.firstContainer = firstContainer;
        this.statusView = statusView;
        this.contentItem = contentItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Button firstControl,
            Button secondControl,
            ConstraintLayout firstContainer,
            ConstraintLayout secondContainer,
            ProgressBar statusView,
            RecyclerView contentItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem,
            TextView sixthItem) {
        // This is the variant inflate() reaches, and the getters below read these fields in their
        // variant-0 roles.
        this.variant = 0;
        this.rootView = rootView;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.statusView = statusView;
        this.contentItem = contentItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            NestedLayoutBinding firstContainer,
            Group secondContainer,
            ImageView firstControl,
            ImageView secondControl,
            RecyclerView contentItem,
            SwitchCompat statusView,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            TextView fifthItem,
            View sixthItem) {
        // Variant 2 keeps a SwitchCompat in statusView, so getProgressBar throws
        // ClassCastException on such a binding when the switch is non-null.
        this.variant = 2;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.contentItem = contentItem;
        this.statusView = statusView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            ImageView firstControl,
            ConstraintLayout firstContainer,
            ConstraintLayout secondContainer,
            RecyclerView contentItem,
            RecyclerView secondControl,
            RecyclerView statusView,
            SportTabFilter fifthItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            View sixthItem) {
        // Variant 4 holds three RecyclerViews, in contentItem, secondControl and statusView, and a
        // SportTabFilter in fifthItem.
        this.variant = 4;
        this.rootView = rootView;
        this.firstControl = firstControl;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentItem = contentItem;
        this.secondControl = secondControl;
        this.statusView = statusView;
        this.fifthItem = fifthItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Group firstContainer,
            Group secondContainer,
            Group firstControl,
            ImageView secondControl,
            ImageView statusView,
            ImageView contentItem,
            ImageView fifthItem,
            TextView firstText,
            TextView secondText,
            TextView thirdItem,
            TextView fourthItem,
            View sixthItem) {
        // Variant 6 spreads three Groups and four ImageViews over the containers, the controls,
        // statusView, contentItem and fifthItem.
        this.variant = 6;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.statusView = statusView;
        this.contentItem = contentItem;
        this.fifthItem = fifthItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.sixthItem = sixthItem;
    }

    public ContentSwitcherBinding(
            ConstraintLayout rootView,
            Button firstControl,
            Button secondControl,
            Button statusView,
            Button firstText,
            Button secondText,
            NestedPanelBinding thirdItem,
            ConstraintLayout firstContainer,
            ConstraintLayout secondContainer,
            RecyclerView contentItem,
            RecyclerView fourthItem,
            SegmentedButton fifthItem,
            SegmentedButton sixthItem) {
        // Variant 5 passes Buttons even for statusView and both text fields, keeps the
        // NestedPanelBinding in thirdItem and places two SegmentedButtons in fifthItem and
        // sixthItem.
        this.variant = 5;
        this.rootView = rootView;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.statusView = statusView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItem = thirdItem;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentItem = contentItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    // Variant 0 (the bank accounts sheet, built by inflate()): its views under the names the sheet reads.
    public RecyclerView getListView() {
        // contentItem is a RecyclerView in variants 0, 1, 2, 4 and 5; a non-null TextView from
        // variants 7 and 9 makes this cast throw ClassCastException.
        return (RecyclerView) contentItem;
    }

    public ConstraintLayout getLayoutContentDelete() {
        // Returns firstContainer, which inflate() fills from layout_button_form_view_5.
        return (ConstraintLayout) firstContainer;
    }

    public ConstraintLayout getLayoutList() {
        // Returns secondContainer, filled from bank_accounts_list_layout.
        return (ConstraintLayout) secondContainer;
    }

    public TextView getDividerView() {
        // Returns firstText, the view inflate() finds under layout_button_form_first_text.
        return firstText;
    }

    public TextView getExclusionWidget() {
        // Returns secondText, from layout_button_form_second_text.
        return secondText;
    }

    public TextView getFilterWidget() {
        // Casts thirdItem, a TextView in every variant but 5, filled from
        // layout_button_form_third_text in variant 0.
        return (TextView) thirdItem;
    }

    public TextView getSubtitleView() {
        // Casts fourthItem, which inflate() fills from the title id.
        return (TextView) fourthItem;
    }

    public TextView getTabFilter() {
        // Casts fifthItem, filled from title_label in variant 0; variant 4 stores its
        // SportTabFilter in this slot instead.
        return (TextView) fifthItem;
    }

    public TextView getTitleView() {
        // Casts sixthItem, filled from bonus_constraints_rules_description in variant 0.
        return (TextView) sixthItem;
    }

    public Button getFirstButton() {
        // Casts firstControl, the bank_accounts_approve button in variant 0; a non-null Group or
        // ImageView from another variant cannot be cast to Button.
        return (Button) firstControl;
    }

    public Button getSecondButton() {
        // Casts secondControl, the bank_accounts_cancel button in variant 0.
        return (Button) secondControl;
    }

    public ProgressBar getProgressBar() {
        // Casts statusView, which holds a ProgressBar only in variants 0, 1 and 3.
        return (ProgressBar) statusView;
    }
}
