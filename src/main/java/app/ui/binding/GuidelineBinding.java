package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding with a constraint root and seven plain View children. The caller supplies the variant,
 * and inflate always gives 1.
 */
public final class GuidelineBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public GuidelineBinding(ConstraintLayout root, View first, View second, View third, View fourth,
                     View fifth, View sixth, View seventh, int variant) {
        this.variant = variant;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup parent) {
        // Inflated unattached; the caller adds the root to a container.
        View rootView = inflater.inflate(2131558824, parent, false);
        int id;
        missingId: {
            // The guideline must be present for binding to succeed, though the result keeps only
            // the seven views found after it.
            Guideline guideline = ViewBindings.findChildViewById(rootView, 2131362562);
            if (guideline == null) {
                id = 2131362562;
                break missingId;
            }

            // The seven children are checked in field order, first to seventh, so the exception
            // names the earliest one missing.
            View first = ViewBindings.findChildViewById(rootView, 2131364526);
            if (first == null) {
                id = 2131364526;
                break missingId;
            }

            View second = ViewBindings.findChildViewById(rootView, 2131364527);
            if (second == null) {
                id = 2131364527;
                break missingId;
            }

            View third = ViewBindings.findChildViewById(rootView, 2131364528);
            if (third == null) {
                id = 2131364528;
                break missingId;
            }

            View fourth = ViewBindings.findChildViewById(rootView, 2131364529);
            if (fourth == null) {
                id = 2131364529;
                break missingId;
            }

            View fifth = ViewBindings.findChildViewById(rootView, 2131364530);
            if (fifth == null) {
                id = 2131364530;
                break missingId;
            }

            View sixth = ViewBindings.findChildViewById(rootView, 2131364531);
            if (sixth == null) {
                id = 2131364531;
                break missingId;
            }

            View seventh = ViewBindings.findChildViewById(rootView, 2131364532);
            if (seventh == null) {
                id = 2131364532;
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root that isn't a
            // ConstraintLayout throws ClassCastException here.
            return new GuidelineBinding((ConstraintLayout) rootView, first, second, third, fourth, fifth, sixth, seventh, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
