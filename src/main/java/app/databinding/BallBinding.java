package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one ball of the lucky-six screen (an included ball layout; the middle range of
 * the balls uses the filled ball layout). The screen only requires each ball to be there.
 */
public final class BallBinding implements ViewBinding {
    public final View root;
    public final boolean filled;

    private BallBinding(View root, boolean filled) {
        this.root = root;
        this.filled = filled;
    }

    @NonNull
    public static BallBinding bind(@NonNull View rootView) {
        return new BallBinding(rootView, false);
    }

    @NonNull
    public static BallBinding bindFilled(@NonNull View rootView) {
        return new BallBinding(rootView, true);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
