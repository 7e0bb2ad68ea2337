package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.R;

/**
 * View binding of the autocomplete row of the registration form (layout autocomplete_field): the
 * title, the input with its drop-down arrow, the list of values and the error text.
 */
public final class AutocompleteFieldBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final EditText editText;
    public final ImageView arrowButton;
    public final RecyclerView recyclerViewValues;
    public final TextView errorText;

    public AutocompleteFieldBinding(ConstraintLayout rootView, TextView titleText, EditText editText,
            ImageView arrowButton, RecyclerView recyclerViewValues, TextView errorText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.editText = editText;
        this.arrowButton = arrowButton;
        this.recyclerViewValues = recyclerViewValues;
        this.errorText = errorText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row into parent, which it is added to. */
    public static AutocompleteFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.autocomplete_field, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static AutocompleteFieldBinding bind(View rootView) {
        int id = R.id.autocomplete_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.autocomplete_input;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.autocomplete_arrow;
                ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
                if (arrowButton != null) {
                    id = R.id.autocomplete_values;
                    RecyclerView values = ViewBindings.findChildViewById(rootView, id);
                    if (values != null) {
                        id = R.id.autocomplete_error;
                        TextView errorText = ViewBindings.findChildViewById(rootView, id);
                        if (errorText != null) {
                            return new AutocompleteFieldBinding((ConstraintLayout) rootView, titleText, editText,
                                    arrowButton, values, errorText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
