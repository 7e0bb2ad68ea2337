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

/**
 * Keeps only the root and a variant code. Every factory checks that its required children exist,
 * then drops them. Codes used here: 0 bindItems, 1 bind (an empty placeholder slot), 2 inflate, 3 inflateEmpty, 5 and 6 the two button
 * layouts, 7 bindTextPair, 8 bindImageText, 10 bindToggle.
 */
public final class StatefulItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final ConstraintLayout rootLayout;

    public StatefulItemBinding(ConstraintLayout rootLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static StatefulItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558800, parent, false);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363354);
        if (progressBar != null) {
            return new StatefulItemBinding((ConstraintLayout) root, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363354)));
    }

    /** A placeholder slot of the loading event card: a ConstraintLayout with no required children. */
    public static StatefulItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new StatefulItemBinding((ConstraintLayout) rootView, 1);
    }

    public static StatefulItemBinding inflateEmpty(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558804, parent, false);
        // This layout has no required children, so this null check is the only validation.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new StatefulItemBinding((ConstraintLayout) root, 3);
    }

    /**
     * id switches to the second ID only after that lookup fails, so the message always names the
     * view that was missing.
     */
    public static StatefulItemBinding bindTextPair(View rootView) {
        int id = 2131364133;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364133);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364269);
            if (textView2 != null) {
                return new StatefulItemBinding((ConstraintLayout) rootView, 7);
            }
            id = 2131364269;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static StatefulItemBinding bindButtonsLayout(View rootView) {
        int id = 2131362015;
        Button button = (Button) ViewBindings.findChildViewById(rootView, 2131362015);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            if (ViewBindings.findChildViewById(rootView, 2131364461) != null) {
                return new StatefulItemBinding(root, 5);
            }
            id = 2131364461;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Makes the same checks as bindButtonsLayout; only the variant differs, 6 instead of 5.
     */
    public static StatefulItemBinding bindButtonsLayoutAlt(View rootView) {
        int id = 2131362015;
        Button button = (Button) ViewBindings.findChildViewById(rootView, 2131362015);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            if (ViewBindings.findChildViewById(rootView, 2131364461) != null) {
                return new StatefulItemBinding(root, 6);
            }
            id = 2131364461;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static StatefulItemBinding bindToggle(View rootView) {
        // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
        // even when the toggle is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = 2131364297;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, 2131364297);
        if (toggleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new StatefulItemBinding(root, 10);
    }

    /**
     * Each of the ten children must itself contain the toggle that bindToggle checks, and the
     * bindings it returns are discarded. A child without that toggle throws with the toggle's ID,
     * not the child's. The message therefore does not say which of the ten failed.
     */
    public static StatefulItemBinding bindItems(View rootView) {
        int id = 2131362850;
        View itemView1 = ViewBindings.findChildViewById(rootView, 2131362850);
        if (itemView1 != null) {
            bindToggle(itemView1);
            id = 2131362851;
            View itemView2 = ViewBindings.findChildViewById(rootView, 2131362851);
            if (itemView2 != null) {
                bindToggle(itemView2);
                id = 2131362852;
                View itemView3 = ViewBindings.findChildViewById(rootView, 2131362852);
                if (itemView3 != null) {
                    bindToggle(itemView3);
                    id = 2131362853;
                    View itemView4 = ViewBindings.findChildViewById(rootView, 2131362853);
                    if (itemView4 != null) {
                        bindToggle(itemView4);
                        id = 2131362854;
                        View itemView5 = ViewBindings.findChildViewById(rootView, 2131362854);
                        if (itemView5 != null) {
                            bindToggle(itemView5);
                            id = 2131362855;
                            View itemView6 = ViewBindings.findChildViewById(rootView, 2131362855);
                            if (itemView6 != null) {
                                bindToggle(itemView6);
                                id = 2131362856;
                                View itemView7 = ViewBindings.findChildViewById(rootView, 2131362856);
                                if (itemView7 != null) {
                                    bindToggle(itemView7);
                                    id = 2131362857;
                                    View itemView8 = ViewBindings.findChildViewById(rootView, 2131362857);
                                    if (itemView8 != null) {
                                        bindToggle(itemView8);
                                        id = 2131362858;
                                        View itemView9 = ViewBindings.findChildViewById(rootView, 2131362858);
                                        if (itemView9 != null) {
                                            bindToggle(itemView9);
                                            id = 2131362859;
                                            View itemView10 = ViewBindings.findChildViewById(rootView, 2131362859);
                                            if (itemView10 != null) {
                                                bindToggle(itemView10);
                                                // The cast happens only after all ten children have
                                                // passed.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Follows the same pattern as bindTextPair: the error names the text view only if the image
     * was found.
     */
    public static StatefulItemBinding bindImageText(View rootView) {
        int id = 2131362665;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362665);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364195);
            if (textView != null) {
                return new StatefulItemBinding((ConstraintLayout) rootView, 8);
            }
            id = 2131364195;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
