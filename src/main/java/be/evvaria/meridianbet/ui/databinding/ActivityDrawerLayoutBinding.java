/*
 * Wraps the drawer activity layout in typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID, binds the
 * nested main content through ActivityMainBinding, and stores the results in final fields. Lookups
 * run in a fixed order and stop at the first absent view, which is reported by its resource name
 * in a NullPointerException, so a returned binding never holds a null reference.
 */
package be.evvaria.meridianbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.ui.UiResources;

public final class ActivityDrawerLayoutBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Nested binding for the included main content, built from the child with ID content, so its
     * views are reached through this field.
     */
    @NonNull
    public final ActivityMainBinding content;

    /**
     * Same object as the root view: bind casts rootView and passes it both as rootView and here.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout drawerLeft;

    @NonNull
    public final FrameLayout drawerRight;

    private ActivityDrawerLayoutBinding(@NonNull DrawerLayout rootView,
                                        @NonNull ActivityMainBinding content,
                                        @NonNull DrawerLayout drawerLayout,
                                        @NonNull FrameLayout drawerLeft,
                                        @NonNull FrameLayout drawerRight) {
        this.rootView = rootView;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.drawerLeft = drawerLeft;
        this.drawerRight = drawerRight;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false makes inflate return the layout's own root rather than
        // the parent, while a non-null parent still supplies layout params. Attaching by hand
        // below means bind always receives that root.
        View root = inflater.inflate(UiResources.layout.activity_drawer_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so callers must pass a parent
            // whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawerLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, its ID is kept and reported below.
        int id;
        missingId: {
            View content = ViewBindings.findChildViewById(rootView, UiResources.id.content);
            if (content == null) {
                id = UiResources.id.content;
                break missingId;
            }
            ActivityMainBinding binderContent = ActivityMainBinding.bind(content);
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            FrameLayout drawerLeft = ViewBindings.findChildViewById(rootView, UiResources.id.drawer_left);
            if (drawerLeft == null) {
                id = UiResources.id.drawer_left;
                break missingId;
            }

            FrameLayout drawerRight = ViewBindings.findChildViewById(rootView, UiResources.id.drawer_right);
            if (drawerRight == null) {
                id = UiResources.id.drawer_right;
                break missingId;
            }

            return new ActivityDrawerLayoutBinding((DrawerLayout) rootView, binderContent, drawerLayout, drawerLeft, drawerRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
