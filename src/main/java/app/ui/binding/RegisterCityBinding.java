/*
 * Binds layout_register_city into its parent widget. inflate() adds the new root to the parent
 * first, then looks up an arrow image, a list and three texts in order. It returns the binding, or
 * throws with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget;

public final class RegisterCityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView hintView;

    public RegisterCityBinding(
            ConstraintLayout rootView,
            ImageView imageView,
            RecyclerView recyclerView,
            TextView titleView,
            TextView subtitleView,
            TextView hintView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }

    public static RegisterCityBinding inflate(
            LayoutInflater inflater, RegisterPeruCityAutocompleteTextWidget parent) {
        View rootView = inflater.inflate(R.layout.layout_register_city, parent, false);
        // The root joins the parent before any lookup, so when a view is missing the exception is
        // thrown with the root already attached.
        parent.addView(rootView);
        int id;
        // id is written before each search, so a break out of this block leaves it naming the
        // missing view.
        missingId: {
            id = R.id.arrow_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.cards_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_error;
            // The field named titleView holds the view with id tv_error.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_label;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            // Needs the inflated root to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new RegisterCityBinding(
                    (ConstraintLayout) rootView, imageView, recyclerView, titleView, subtitleView, hintView);
        }
        // Reached only through a break. For example, a missing hint_text puts its resource name at
        // the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
