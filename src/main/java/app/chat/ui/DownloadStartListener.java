/*
 * Handles file downloads started inside the web view screen. If write-to-external-storage
 * permission is granted (checkSelfPermission returns 0), it asks the user to confirm in a dialog
 * that names the guessed file, and the positive button enqueues the download. Otherwise it
 * requests that permission with request code 1, and this listener does not retry the download.
 */
package app.chat.ui;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import be.evvaria.meridianbet.R;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

public final class DownloadStartListener implements DownloadListener {
    public final WebViewActivity activity;
    public DownloadStartListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebViewActivity activity = this.activity;
        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // guessFileName falls back on the URL and MIME type when the Content-Disposition
            // header gives no name.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.chat_download_title);
            builder.setMessage(activity.getString(R.string.chat_download_message) + fileName);
            builder.setPositiveButton(R.string.chat_download, new SpinnerDownloadPopup(activity, url, userAgent, fileName));
            builder.setNegativeButton(R.string.chat_cancel, new CancelOnClickListener());
            builder.create().show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }
}
