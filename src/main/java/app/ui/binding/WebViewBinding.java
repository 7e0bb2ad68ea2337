package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single web view. The caller sets variant to tell which layout it came from.
 */
public final class WebViewBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class it was built for
    public final int variant;
    public final WebView mWebView;
    public final ConstraintLayout rootLayout;

    public WebViewBinding(ConstraintLayout rootLayout, WebView mWebView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.mWebView = mWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
