/*
 * Dialog button listener that, in mode 0, turns a confirmed download into a DownloadManager
 * request. The request carries the web view's cookies for the URL and the given user agent, and
 * saves the file to the public Downloads folder under the guessed name. The only constructor sets
 * mode 0, and onClick does nothing for any other mode.
 */
package app.chat.ui;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.CookieManager;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

/**
 * Mode 0 starts a confirmed download; mode 1 is the dialog popup of a spinner.
 */
public final class SpinnerDownloadPopup implements DialogInterface.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback owner;
    public Object primary;
    public Object secondary;
    public CharSequence label;

    public SpinnerDownloadPopup(WebViewActivity activity, String url, String userAgent, String fileName) {
        this.mode = 0;
        this.owner = activity;
        this.primary = url;
        this.secondary = userAgent;
        this.label = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0: {
                String url = (String)this.primary;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Copies the web view's cookies for this URL so the download request carries the
                // same session as the page.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", (String)this.secondary);
                request.allowScanningByMediaScanner();
                // 1 keeps the download notification visible while it runs and after it completes.
                request.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager)((WebViewActivity)this.owner).getSystemService("download");
                // label holds the file name that guessFileName produced.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, (String)this.label);
                manager.enqueue(request);
                return;
            }
        }

    }

}
