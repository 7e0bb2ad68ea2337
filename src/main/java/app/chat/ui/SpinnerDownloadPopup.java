package app.chat.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Y_2;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

/**
 * Mode 0 starts a confirmed download; mode 1 is the dialog popup of a spinner.
 */
public final class SpinnerDownloadPopup implements DialogInterface.OnClickListener, Y_2 {
    /**
     * The fields are shared by both modes. In mode 0 primary is the URL, secondary the user agent
     * and label the file name. In mode 1 primary is the shown dialog, secondary the adapter and
     * label the prompt.
     */
    public final int mode;
    public final KeyEvent.Callback owner;
    public Object primary;
    public Object secondary;
    public CharSequence label;

    public SpinnerDownloadPopup(AppCompatSpinner spinner) {
        this.mode = 1;
        this.owner = spinner;
    }

    public SpinnerDownloadPopup(WebViewActivity activity, String url, String userAgent, String fileName) {
        this.mode = 0;
        this.owner = activity;
        this.primary = url;
        this.secondary = userAgent;
        this.label = fileName;
    }

    @Override
    public boolean a() {
        // Stays null until k() shows a dialog and again after dismiss().
        Dialog dialog = (AlertDialog)this.primary;
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public int b() {
        return 0;
    }


    @Override
    public void c(int offset) {
        Log.e("AppCompatSpinner", "Cannot set horizontal offset for MODE_DIALOG, ignoring");
    }

    @Override
    public CharSequence d() {
        return this.label;
    }

    @Override
    public void dismiss() {
        AppCompatDialog dialog = (AlertDialog)this.primary;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing primary makes a() report false afterwards.
            this.primary = null;
        }
    }

    @Override
    public Drawable e() {
        return null;
    }

    @Override
    public void g(CharSequence prompt) {
        this.label = prompt;
    }

    @Override
    public void i(int offset) {
        Log.e("AppCompatSpinner", "Cannot set vertical offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void j(int offset) {
        Log.e("AppCompatSpinner", "Cannot set horizontal (original) offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void k(int textDirection, int textAlignment) {
        // No popup is shown until m() has set an adapter.
        if ((ListAdapter)this.secondary == null) {
            return;
        }

        AppCompatSpinner spinner = (AppCompatSpinner)this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(spinner.getPopupContext());
        CharSequence title = this.label;
        if (title != null) {
            builder.setTitle(title);
        }

        // The spinner's current position is preselected. This object is the click listener, so a
        // choice reaches the default branch of onClick.
        builder.setSingleChoiceItems((ListAdapter)this.secondary, spinner.getSelectedItemPosition(), this);
        AlertDialog dialog = builder.create();
        this.primary = dialog;
        // Direction and alignment are set before show() so the list first draws with them.
        View listView = dialog.getListView();
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        ((AlertDialog)this.primary).show();
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public void m(ListAdapter adapter) {
        this.secondary = (ListAdapter)adapter;
    }



    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0: {
                String url = (String)this.primary;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // The WebView's cookies for this URL are sent, so the download uses the page's
                // session.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", (String)this.secondary);
                request.allowScanningByMediaScanner();
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification stays after the
                // download finishes.
                request.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager)((WebViewActivity)this.owner).getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, (String)this.label);
                manager.enqueue(request);
                return;
            }
            default: {
                AdapterView spinner = (AppCompatSpinner)this.owner;
                // The selection is set first. The item click fires only when a listener exists,
                // using the adapter's id for that position.
                spinner.setSelection(which);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick((View)null, which, ((ListAdapter)this.secondary).getItemId(which));
                }

                // The popup closes after every choice.
                this.dismiss();
                return;
            }
        }

    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        Log.e("AppCompatSpinner", "Cannot set popup background for MODE_DIALOG, ignoring");
    }
}
