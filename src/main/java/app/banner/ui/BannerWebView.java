/*
 * WebView subclass that carries its owning fragment, a pending HTML string and a context, all set
 * by BannerDialogFragment.
 */
package app.banner.ui;

import android.content.Context;
import android.webkit.WebView;

public final class BannerWebView extends WebView {
    public BannerDialogFragment owner;
    public String pendingHtml;
    public Context appContext;

    public BannerWebView(Context context) {
        super(context);
    }
}
