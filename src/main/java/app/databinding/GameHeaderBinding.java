package app.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a game screen's header: its title and the game's web view. */
public final class GameHeaderBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView title;
    public final WebView webView;

    public GameHeaderBinding(ConstraintLayout root, TextView title, WebView webView, int variant) {
        this.variant = variant;
        this.root = root;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
