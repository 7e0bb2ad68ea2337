/*
 * Holds one root ConstraintLayout and six child slots shared by several unrelated layouts, with
 * variant recording which layout filled them. Each constructor maps its arguments onto the slots
 * in its own order, and the getters read slots under fixed names, so what a getter returns depends
 * on which constructor ran. inflate() looks up the tabs layout's children and builds the variant 7
 * binding. getRoot() returns root for every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    // Tells which layout this shared binding was built for.
    public final int variant;
    /**
     * Root of whichever layout built the binding; each case in getRoot() returns it unchanged.
     */
    public final ConstraintLayout root;
    /**
     * The slots are typed View so that different widgets fit: a Group, Button, ImageView, WebView
     * or ToggleButton can sit in the same slot depending on the constructor, and callers must cast
     * according to variant.
     */
    public final View thirdChild;
    public final View firstChild;
    /**
     * The one slot typed TextView; every constructor fills it with a TextView.
     */
    public final TextView label;
    public final View fourthChild;
    public final View fifthChild;
    public final View secondChild;

    /**
     * Takes the variant from the caller; fourthChild and fifthChild must be TextViews here.
     */
    public TabsBinding(ConstraintLayout root, View thirdChild, View firstChild, TextView label, TextView fourthChild,
            TextView fifthChild, View secondChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.label = label;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.secondChild = secondChild;
    }

    /**
     * Inflates layout_tabs without attaching it to viewGroup and checks its children in a fixed
     * nested order; any null lookup skips the rest and ends in the exception below, which names
     * the ID held in missingId.
     */
    public static TabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_tabs, viewGroup, false);
        int missingId = R.id.layout_tabs_group;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.layout_tabs_group);
        if (group != null) {
            missingId = R.id.layout_tabs_view_2;
            // layout_tabs_view_2 is required and cast as a Group, but not stored.
            if ((Group) ViewBindings.findChildViewById(view, R.id.layout_tabs_view_2) != null) {
                missingId = R.id.layout_tabs_first_image;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.layout_tabs_first_image);
                if (firstImage != null) {
                    missingId = R.id.layout_tabs_second_image;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.layout_tabs_second_image);
                    if (secondImage != null) {
                        // The cast to ConstraintLayout happens once the group and both images are
                        // found; an inflated root of another type throws ClassCastException here.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        missingId = R.id.layout_tabs_first_text;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.layout_tabs_first_text);
                        if (firstText != null) {
                            missingId = R.id.layout_tabs_second_text;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.layout_tabs_second_text);
                            if (secondText != null) {
                                missingId = R.id.layout_tabs_view_7;
                                // layout_tabs_view_7 and layout_tabs_view_8 are presence-only
                                // checks with no cast, so any view type under those IDs passes.
                                if (ViewBindings.findChildViewById(view, R.id.layout_tabs_view_7) != null) {
                                    missingId = R.id.layout_tabs_view_8;
                                    if (ViewBindings.findChildViewById(view, R.id.layout_tabs_view_8) != null) {
                                        // The argument types (ConstraintLayout, Group, ImageView,
                                        // ImageView, ConstraintLayout, TextView, TextView) match
                                        // only the variant 7 constructor. It stores the group as
                                        // firstChild, the first image as thirdChild, the second
                                        // image as secondChild, the root again as fifthChild, the
                                        // first text as label and the second text as fourthChild.
                                        return new TabsBinding(layout, group, firstImage, secondImage, layout, firstText, secondText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Callers get either a complete binding or this exception naming the first absent ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The variant switch has no effect here: cases 0 to 8 and the default all return root.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            case 5:
                return this.root;
            case 6:
                return this.root;
            case 7:
                return this.root;
            case 8:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Takes the variant from the caller and stores a Button as firstChild; the getters below name
     * the slots as this constructor fills them.
     */
    public TabsBinding(ConstraintLayout root, View thirdChild, Button firstChild, View secondChild, TextView label,
            TextView fourthChild, TextView fifthChild, int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.label = label;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Fixes variant 5; every slot except secondChild receives a TextView, so getHeaderView,
     * getContentView, getSubtitleView and getActionView return TextViews for it.
     */
    public TabsBinding(ConstraintLayout root, TextView label, TextView fourthChild, TextView fifthChild,
            TextView thirdChild, TextView firstChild, View secondChild) {
        this.variant = 5;
        this.root = root;
        this.label = label;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    /**
     * Fixes variant 3; fifthChild holds an ItemFastRegister widget and secondChild a LinearLayout.
     */
    public TabsBinding(ConstraintLayout root, ImageView thirdChild, LinearLayout secondChild, Button firstChild,
            TextView label, TextView fourthChild, ItemFastRegister fifthChild) {
        this.variant = 3;
        this.root = root;
        this.thirdChild = thirdChild;
        this.secondChild = secondChild;
        this.firstChild = firstChild;
        this.label = label;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Fixes variant 1, with Buttons in firstChild and secondChild, a RecyclerView in fourthChild
     * and a SportTabFilter in fifthChild.
     */
    public TabsBinding(ConstraintLayout root, Button firstChild, Button secondChild, ImageView thirdChild,
            RecyclerView fourthChild, SportTabFilter fifthChild, TextView label) {
        this.variant = 1;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.label = label;
    }

    /**
     * Fixes variant 7; inflate() calls it and passes the root a second time as fifthChild.
     */
    public TabsBinding(ConstraintLayout root, Group firstChild, ImageView thirdChild, ImageView secondChild,
            ConstraintLayout fifthChild, TextView label, TextView fourthChild) {
        this.variant = 7;
        this.root = root;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.secondChild = secondChild;
        this.fifthChild = fifthChild;
        this.label = label;
        this.fourthChild = fourthChild;
    }

    /**
     * Fixes variant 4; the WebView lands in firstChild, the TabLayout in secondChild and the
     * ViewPager2 in fifthChild.
     */
    public TabsBinding(ConstraintLayout root, TextView label, RecyclerView thirdChild, WebView firstChild,
            TabLayout secondChild, TextView fourthChild, ViewPager2 fifthChild) {
        this.variant = 4;
        this.root = root;
        this.label = label;
        this.thirdChild = thirdChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    // Names the result and confirm dialogs use for what the (ConstraintLayout, View, Button, View,
    // TextView, TextView, TextView, int) constructor stores.

    public final TextView getTitleText() {
        // For a binding from inflate(), this is layout_tabs_first_text.
        return label;
    }

    public final View getHeaderView() {
        // For a binding from inflate(), this is layout_tabs_first_image.
        return thirdChild;
    }

    public final View getContentView() {
        // For a binding from inflate(), this is the Group layout_tabs_group.
        return firstChild;
    }

    public final View getFooterView() {
        // For a binding from inflate(), this is layout_tabs_second_image.
        return secondChild;
    }

    public final View getSubtitleView() {
        // For a binding from inflate(), this is layout_tabs_second_text.
        return fourthChild;
    }

    public final View getActionView() {
        // For a binding from inflate(), this is the root itself.
        return fifthChild;
    }

    /**
     * The virtual racing forecast row (variant 9): the first, second and "any" toggles and the
     * runner's name, number and price, where getContentView/getHeaderView/getActionView and
     * getTitleText/getSubtitleView/getFooterView read them.
     */
    public TabsBinding(ConstraintLayout root, android.widget.ToggleButton firstToggle,
            android.widget.ToggleButton secondToggle, android.widget.ToggleButton anyToggle,
            TextView nameText, TextView numberText, TextView priceText, int variant) {
        // Unlike the constructors that fix their variant, this one stores the variant argument as
        // passed.
        this.variant = variant;
        this.root = root;
        this.firstChild = firstToggle;
        this.thirdChild = secondToggle;
        this.fifthChild = anyToggle;
        this.label = nameText;
        this.fourthChild = numberText;
        this.secondChild = priceText;
    }

    /**
     * The same object getRoot() returns, but typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootView() {
        return root;
    }
}
