/*
 * Inflates one of two layouts whose root is a single TextView and wraps it. That same view serves
 * as both root and label, so changes made through label show on the root. inflate records variant
 * 0 and inflateAlternate variant 3.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.R;

/**
 * Binding for layouts whose root view is itself a TextView.
 */
public final class TextPairBinding2 implements ViewBinding {
    public final int variant;
    public final TextView root;
    public final TextView label;

    public TextPairBinding2(TextView root, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.layout_text_pair_v2, parent, false);
        // Throws with the message rootView if inflation yields null. Otherwise the cast below
        // needs a TextView root or throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView root = (TextView) rootView;
        return new TextPairBinding2(root, root, 0);
    }

    @NonNull
    public static TextPairBinding2 inflateAlternate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Follows the same steps as inflate, with a different layout and variant 3.
        View rootView = inflater.inflate(R.layout.layout_text_pair_2, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView root = (TextView) rootView;
        return new TextPairBinding2(root, root, 3);
    }
}
