/*
 * Pairs a LinearLayout root with one TextView and a variant number. getRoot returns a LinearLayout
 * here, and with no factory, instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final TextView text;

    public LinearTextBinding(LinearLayout root, TextView text, int variant) {
        this.variant = variant;
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
