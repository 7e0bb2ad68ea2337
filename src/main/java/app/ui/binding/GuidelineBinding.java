/*
 * Inflates the guideline layout and binds its seven child views in a fixed order. inflate also
 * requires a Guideline child: it checks that first, then first through seventh. The first lookup
 * that fails stops the rest, and its id names the exception. Variant 1 marks bindings made by
 * inflate.
 */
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
import be.evvaria.meridianbet.R;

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

    /**
     * Arguments map by position to first through seventh. Swapping two of them still compiles,
     * because all of them are View.
     */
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
        // attachToRoot is false, so the returned root is not added to parent. parent may be null,
        // and then no layout parameters are taken from it.
        View rootView = inflater.inflate(R.layout.layout_guideline, parent, false);
        int id;
        missingId: {
            // The guideline must be present but is not kept in the binding. If both it and the
            // fifth view are missing, the message names the guideline, because it is checked
            // first.
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                id = R.id.guideline;
                break missingId;
            }

            View first = ViewBindings.findChildViewById(rootView, R.id.first);
            if (first == null) {
                id = R.id.first;
                break missingId;
            }

            View second = ViewBindings.findChildViewById(rootView, R.id.second);
            if (second == null) {
                id = R.id.second;
                break missingId;
            }

            View third = ViewBindings.findChildViewById(rootView, R.id.third);
            if (third == null) {
                id = R.id.third;
                break missingId;
            }

            View fourth = ViewBindings.findChildViewById(rootView, R.id.fourth);
            if (fourth == null) {
                id = R.id.fourth;
                break missingId;
            }

            View fifth = ViewBindings.findChildViewById(rootView, R.id.fifth);
            if (fifth == null) {
                id = R.id.fifth;
                break missingId;
            }

            View sixth = ViewBindings.findChildViewById(rootView, R.id.sixth);
            if (sixth == null) {
                id = R.id.sixth;
                break missingId;
            }

            View seventh = ViewBindings.findChildViewById(rootView, R.id.seventh);
            if (seventh == null) {
                id = R.id.seventh;
                break missingId;
            }

            // rootView must be a ConstraintLayout. Any other root type throws ClassCastException
            // here, after all eight lookups have passed.
            return new GuidelineBinding((ConstraintLayout) rootView, first, second, third, fourth, fifth, sixth, seventh, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
