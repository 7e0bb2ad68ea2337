/*
 * Binds several small item layouts with one holder type. Each factory inflates or takes a root,
 * checks whatever children its layout needs (some need none), and returns a binding that keeps
 * only the root and a variant code. A missing child ends in a NullPointerException naming the
 * first absent id, found by setting id before each lookup. bindItems reuses bindToggle on ten item
 * slots, so a row of toggles is checked in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

/**
 * Keeps only the root and a variant code. Every factory checks that its required children exist,
 * then drops them. Codes used here: 0 bindItems, 1 bind (an empty placeholder slot), 2 inflate, 3 inflateEmpty, 5 and 6 the two button
 * layouts, 7 bindTextPair, 8 bindImageText, 10 bindToggle.
 */
public final class StatefulItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the root and variant unchecked and accepts any int; each factory passes its own fixed
     * code.
     */
    public StatefulItemBinding(ConstraintLayout rootLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static StatefulItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the root comes back unattached, so the caller adds getRoot() to
        // parent itself; parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_stateful_item, parent, false);
        // The progress bar is the one required child; it is checked and then dropped.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.layout_stateful_item_progress_bar);
        if (progressBar != null) {
            return new StatefulItemBinding((ConstraintLayout) root, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.layout_stateful_item_progress_bar)));
    }

    /** A placeholder slot of the loading event card: a ConstraintLayout with no required children. */
    public static StatefulItemBinding bind(View rootView) {
        // The null check is explicit because no child lookup runs that could fail first; the
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new StatefulItemBinding((ConstraintLayout) rootView, 1);
    }

    public static StatefulItemBinding inflateEmpty(LayoutInflater inflater, ViewGroup parent) {
        // Like inflate, this leaves the root unattached. No child is required, so only the root is
        // checked.
        View root = inflater.inflate(R.layout.layout_stateful_item_2, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new StatefulItemBinding((ConstraintLayout) root, 3);
    }

    public static StatefulItemBinding bindTextPair(View rootView) {
        // id starts at text_view and moves to text_view2 only after text_view is found, so the
        // message names whichever is absent. For example, text_view present but text_view2 missing
        // gives text_view2.
        int id = R.id.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view2);
            if (textView2 != null) {
                return new StatefulItemBinding((ConstraintLayout) rootView, 7);
            }
            id = R.id.text_view2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The caller picks between this and bindButtonsLayoutAlt; the checks match and only the stored
     * code differs, 5 here.
     */
    public static StatefulItemBinding bindButtonsLayout(View rootView) {
        int id = R.id.layout_stateful_item_2_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_button);
        if (button != null) {
            // The cast runs after the button is found and before the second check. A root that is
            // not a ConstraintLayout therefore throws ClassCastException here, even when view_4 is
            // absent.
            ConstraintLayout root = (ConstraintLayout) rootView;
            if (ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_view_4) != null) {
                return new StatefulItemBinding(root, 5);
            }
            id = R.id.layout_stateful_item_2_view_4;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns code 6, so a caller can tell this layout from the one bound by bindButtonsLayout.
     */
    public static StatefulItemBinding bindButtonsLayoutAlt(View rootView) {
        int id = R.id.layout_stateful_item_2_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_button);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            if (ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_view_4) != null) {
                return new StatefulItemBinding(root, 6);
            }
            id = R.id.layout_stateful_item_2_view_4;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static StatefulItemBinding bindToggle(View rootView) {
        // The cast comes before any lookup, so a non-ConstraintLayout root fails with
        // ClassCastException before toggle_item is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.toggle_item;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.toggle_item);
        if (toggleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new StatefulItemBinding(root, 10);
    }

    /**
     * Checks item_view1 to item_view10 in order under rootView. bindToggle runs on each item as
     * soon as it is found, and its returned binding is discarded; only the check matters.
     */
    public static StatefulItemBinding bindItems(View rootView) {
        int id = R.id.item_view1;
        View itemView1 = ViewBindings.findChildViewById(rootView, R.id.item_view1);
        if (itemView1 != null) {
            // If an item lacks its toggle_item, the exception comes from bindToggle and names
            // toggle_item rather than the item_view id, and later items are not looked up.
            bindToggle(itemView1);
            id = R.id.item_view2;
            View itemView2 = ViewBindings.findChildViewById(rootView, R.id.item_view2);
            if (itemView2 != null) {
                bindToggle(itemView2);
                id = R.id.item_view3;
                View itemView3 = ViewBindings.findChildViewById(rootView, R.id.item_view3);
                if (itemView3 != null) {
                    bindToggle(itemView3);
                    id = R.id.item_view4;
                    View itemView4 = ViewBindings.findChildViewById(rootView, R.id.item_view4);
                    if (itemView4 != null) {
                        bindToggle(itemView4);
                        id = R.id.item_view5;
                        View itemView5 = ViewBindings.findChildViewById(rootView, R.id.item_view5);
                        if (itemView5 != null) {
                            bindToggle(itemView5);
                            id = R.id.item_view6;
                            View itemView6 = ViewBindings.findChildViewById(rootView, R.id.item_view6);
                            if (itemView6 != null) {
                                bindToggle(itemView6);
                                id = R.id.item_view7;
                                View itemView7 = ViewBindings.findChildViewById(rootView, R.id.item_view7);
                                if (itemView7 != null) {
                                    bindToggle(itemView7);
                                    id = R.id.item_view8;
                                    View itemView8 = ViewBindings.findChildViewById(rootView, R.id.item_view8);
                                    if (itemView8 != null) {
                                        bindToggle(itemView8);
                                        id = R.id.item_view9;
                                        View itemView9 = ViewBindings.findChildViewById(rootView, R.id.item_view9);
                                        if (itemView9 != null) {
                                            bindToggle(itemView9);
                                            id = R.id.item_view10;
                                            View itemView10 = ViewBindings.findChildViewById(rootView, R.id.item_view10);
                                            if (itemView10 != null) {
                                                bindToggle(itemView10);
                                                // Reached only when all ten items and their toggles
                                                // passed; rootView must be a ConstraintLayout.
                                                return new StatefulItemBinding((ConstraintLayout) rootView, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when an item_viewN lookup returns null; id then holds that item's id, e.g.
        // item_view4 when the first three were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static StatefulItemBinding bindImageText(View rootView) {
        // Same id handling as bindTextPair: title_label is named only if the image view was found
        // first.
        int id = R.id.layout_stateful_item_2_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.layout_stateful_item_2_image_view);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_label);
            if (textView != null) {
                return new StatefulItemBinding((ConstraintLayout) rootView, 8);
            }
            id = R.id.title_label;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
