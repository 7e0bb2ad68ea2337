package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandedListBinding implements ViewBinding {
    public final ConstraintLayout headerLayout;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final RecyclerView listView;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView captionText;
    public final ConstraintLayout rootLayout;

    public ExpandedListBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, RecyclerView listView, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView bodyText, TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Unlike the other inflate methods here, this one inflates root detached and then adds it to
     * parent right away, so parent must not be null. If a required child is missing, the exception
     * is thrown after root is already attached to parent.
     */
    public static ExpandedListBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        View root = inflater.inflate(2131558957, parent, false);
        // Because root is attached here, callers must not add getRoot() to parent again.
        // ViewGroup.addView rejects a view that already has a parent.
        parent.addView(root);
        // id tracks the child being looked up, so the final exception names the first missing one.
        int id = 2131361878;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361878);
        if (headerLayout != null) {
            id = 2131362611;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362611);
            if (leftIcon != null) {
                id = 2131362612;
                ImageView centerIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362612);
                if (centerIcon != null) {
                    id = 2131362646;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362646);
                    if (rightIcon != null) {
                        id = 2131363429;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363429);
                        if (listView != null) {
                            id = 2131363509;
                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363509);
                            if (footerLayout != null) {
                                id = 2131363828;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363828);
                                if (titleText != null) {
                                    id = 2131363899;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131363899);
                                    if (subtitleText != null) {
                                        id = 2131364004;
                                        TextView bodyText = (TextView) ViewBindings.findChildViewById(root, 2131364004);
                                        if (bodyText != null) {
                                            id = 2131364113;
                                            // This child must exist but is not stored. The same
                                            // applies to the image checked below.
                                            if (((TextView) ViewBindings.findChildViewById(root, 2131364113)) != null) {
                                                id = 2131364195;
                                                TextView captionText = (TextView) ViewBindings.findChildViewById(root, 2131364195);
                                                if (captionText != null) {
                                                    id = 2131364546;
                                                    if (((ImageView) ViewBindings.findChildViewById(root, 2131364546)) != null) {
                                                        // root is cast to ConstraintLayout, and a root of
                                                        // any other type throws ClassCastException.
                                                        return new ExpandedListBinding((ConstraintLayout) root, headerLayout, leftIcon, centerIcon, rightIcon, listView, footerLayout, titleText, subtitleText, bodyText, captionText);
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
