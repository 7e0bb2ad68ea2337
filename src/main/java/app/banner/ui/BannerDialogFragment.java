/*
 * Shows a banner message as a dialog made of a web view with a close button laid over it. onAttach
 * stores the context and reads the BannerMessage from the "messageAction" argument. onCreateDialog
 * builds the layout and configures the web view. onStart sizes and places the window from stored
 * preferences and the message's header or footer position, then loads the content URL or the
 * inline HTML. A close-button click, missing arguments, a null window, a page error and having no
 * content all end in closeBanner, which dismisses the fragment.
 */
package app.banner.ui;

import logging.AppConfigHolder;

import app.chat.webview.BannerChromeClient;
import app.chat.webview.ChatWebViewClient;

import app.messaging.InAppManager;

import app.messaging.PushIOManager;

import registration.TaggedCallback;

import messages.BannerMessage;
import messages.BannerPosition;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.view.I_2;
import androidx.core.view.S_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import be.evvaria.meridianbet.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.WeakHashMap;

import utils.HomeActivityUtilsKt;
import text.Strings;

public final class BannerDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach; onCreateDialog and onStart build views and read preferences through it.
     */
    public Context context;
    /**
     * Stays unset when the fragment is attached without arguments.
     */
    public BannerMessage message;
    public PushIOManager listener;
    /**
     * Created in onCreateDialog, then loaded in onStart.
     */
    public BannerWebView webView;

    public BannerDialogFragment() {
        AppConfigHolder.log(2, "PIOMBF init");
    }

    /**
     * The single exit path shared by the close button and the failure cases in this class; it
     * dismisses the fragment.
     */
    public final void closeBanner() {
        AppConfigHolder.log(2, "PIOMBF finish");
        this.dismiss();
        if (listener != null) {
            Objects.toString(message.position);
            InAppManager i = InAppManager.getInstance(listener.context);
            i.getClass();
        }
    }

    /**
     * Logs the error code, description and failing URL, then closes the banner so a failed page is
     * not left on screen.
     */
    public final void onPageError(int errorCode, String description, String failingUrl) {
        AppConfigHolder.log(3, Strings.startBuilder("PIOMBF onReceivedError ", errorCode, ", ", description, ", ").append(failingUrl).toString());
        this.closeBanner();
    }

    public final void onAttach(Context attachedContext) {
        AppConfigHolder.log(2, "PIOMBF onAttach");
        super.onAttach(attachedContext);
        // Stored before anything else because the dialog and window setup later read this context.
        this.context = attachedContext;
        Object[] logArgs = new Object[1];
        Bundle arguments = this.getArguments();
        StringBuilder builder = new StringBuilder();
        builder.append("PIOMBF extras: ");
        builder.append(arguments);
        logArgs[0] = builder.toString();
        AppConfigHolder.log(2, logArgs);
        // Without arguments there is no message to show, so the banner is closed at once.
        if (arguments != null) {
            this.message = (BannerMessage)arguments.getParcelable("messageAction");
        } else {
            this.closeBanner();
        }

    }

    public final void onClick(View view) {
        this.closeBanner();
    }

    /**
     * Builds a full-size RelativeLayout with the web view filling it and a 30 dp close button
     * pinned to the top-right corner above it.
     */
    public final Dialog onCreateDialog(Bundle savedState) {
        Dialog dialog = super.onCreateDialog(savedState);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it before setContentView, which
        // runs at the end of this method.
        dialog.requestWindowFeature(1);
        AppConfigHolder.log(2, "PIOMBF getCustomView");
        RelativeLayout layout = new RelativeLayout(this.context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.webView = new BannerWebView(this.context);
        this.webView.pendingHtml = null;
        this.webView.appContext = this.context;
        // JavaScript and DOM storage are on for the banner page; zoom is off, and wide viewport
        // plus overview mode fit the page to the width.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setUseWideViewPort(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each show fetches fresh content.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setDomStorageEnabled(true);
        // File and content access are both turned off for the loaded page.
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);

        // Long presses are consumed and haptics are off, so no selection or context menu appears
        // on the banner.
        this.webView.setOnLongClickListener(new ConsumeLongClickListener());
        this.webView.setHapticFeedbackEnabled(false);
        this.webView.setLongClickable(false);

        this.webView.setWebChromeClient(new BannerChromeClient(this.webView, 2));
        this.webView.setWebViewClient(new ChatWebViewClient(this.webView, 7));
        BannerWebView chatWebView = this.webView;
        TaggedCallback callback = new TaggedCallback(chatWebView, 8);
        // touches the view helper's static state before registering the callback
        WeakHashMap viewMap = S_2.a;
        I_2.m(chatWebView, callback);
        // Mode 0 consumes move events, so the banner content cannot be scrolled or dragged; taps
        // still reach the page.
        this.webView.setOnTouchListener(new ViewTouchListener(0));
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        BannerWebView bannerView = this.webView;
        // Back-reference from the web view to this fragment.
        bannerView.owner = this;
        InAppManager manager = InAppManager.getInstance(this.getActivity());
        FragmentActivity activity = this.getActivity();
        BannerPosition position = this.message.position;
        manager.getClass();
        Button closeButton = new Button(activity);
        closeButton.setBackgroundResource(R.drawable.ic_banner_close);
        // Makes the close button 30 by 30 dp.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(HomeActivityUtilsKt.dpToPx(30, activity), HomeActivityUtilsKt.dpToPx(30, activity));
        Context managerContext = manager.context;
        // Only header and footer get margins; no position (the non-banner types) keeps zero margins.
        if (position != null) switch (position) {
            case BANNER_HEADER:
                // Header: 5 dp from the top and 5 dp from the right edge.
                buttonParams.setMargins(0, HomeActivityUtilsKt.dpToPx(5, managerContext), HomeActivityUtilsKt.dpToPx(5, managerContext), 0);
                break;
            case BANNER_FOOTER:
                // Footer: 10 dp from the top and 6 dp from the right edge.
                buttonParams.setMargins(0, HomeActivityUtilsKt.dpToPx(10, managerContext), HomeActivityUtilsKt.dpToPx(6, managerContext), 0);
        }

        // Rule 11 is ALIGN_PARENT_RIGHT and rule 10 is ALIGN_PARENT_TOP, and -1 is
        // RelativeLayout.TRUE.
        buttonParams.addRule(11, -1);
        buttonParams.addRule(10, -1);
        closeButton.setLayoutParams(buttonParams);
        closeButton.setOnClickListener(this);
        layout.addView(this.webView);
        // Added after the web view so the button is drawn on top of it.
        layout.addView(closeButton);
        dialog.setContentView(layout);
        // Touches outside do not close the dialog; only the close button or a failure path closes
        // it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public final void onDestroy() {
        AppConfigHolder.log(2, "PIOMBF oD");
        super.onDestroy();
    }

    public final void onStart() {
        super.onStart();
        BannerPosition position = this.message.position;
        Window window = this.getDialog().getWindow();
        if (window == null) {
            AppConfigHolder.log(2, "PIOMBF sP window is null, closing fragment");
            this.closeBanner();
        } else {
            // The width is -1 (MATCH_PARENT). The height comes from the "bannerHeight" preference
            // in dp, with 100 dp as the default.
            window.setLayout(-1, HomeActivityUtilsKt.dpToPx(((SharedPreferences) InAppManager.getInstance(this.context).prefs.sharedPrefs).getInt("bannerHeight", 100), this.context));
            // Flag 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the banner reach the activity
            // behind it. Clearing flag 2 (FLAG_DIM_BEHIND) removes the dimming.
            window.setFlags(32, 32);
            window.clearFlags(2);
            int value;
            if (position == BannerPosition.BANNER_HEADER) {
                // Gravity 48 is TOP.
                window.setGravity(48);
                value = Build.VERSION.SDK_INT;
                if (((SharedPreferences) InAppManager.getInstance(this.context).prefs.sharedPrefs).getBoolean("hide_status_bar", false)) {
                    // Flag 4 is SYSTEM_UI_FLAG_FULLSCREEN and flag 256 is
                    // SYSTEM_UI_FLAG_LAYOUT_STABLE; together they hide the status bar while
                    // keeping layout insets stable.
                    window.getDecorView().setSystemUiVisibility(4 | 256);
                    // On API 28 and later, short-edges cutout mode lets the header draw into a
                    // display notch.
                    if (value >= 28) {
                        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    }

                    // Flag 512 is FLAG_LAYOUT_NO_LIMITS, which lets the window extend into the
                    // area the status bar left.
                    window.addFlags(512);
                } else {
                    // getIdentifier returns 0 when the resource is missing, and then no offset is
                    // applied.
                    value = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (value > 0) {
                        value = this.getResources().getDimensionPixelSize(value);
                        WindowManager.LayoutParams headerAttributes = window.getAttributes();
                        headerAttributes.x = 0;
                        // Pushes the header down by the status bar height; a 24 px status bar puts
                        // the banner at y = 24 from the top.
                        headerAttributes.y = value;
                        window.setAttributes(headerAttributes);
                    }
                }
            } else if (position == BannerPosition.BANNER_FOOTER) {
                // Gravity 80 is BOTTOM; the lift above the navigation bar is applied only on API
                // 30 and later.
                window.setGravity(80);
                if (Build.VERSION.SDK_INT >= 30) {
                    value = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    if (value > 0) {
                        value = this.context.getResources().getDimensionPixelSize(value);
                        WindowManager.LayoutParams footerAttributes = window.getAttributes();
                        footerAttributes.x = 0;
                        footerAttributes.y = value;
                        window.setAttributes(footerAttributes);
                    }
                }
            }
        }

        BannerMessage current = this.message;
        String content = current.content;
        URL url = null;
        // A URL takes precedence over inline content. A malformed URL is logged and treated as
        // absent, so the inline HTML is used instead.
        if (!TextUtils.isEmpty(current.contentUrl)) {
            URL parsed;
            try {
                parsed = new URL(current.contentUrl);
            } catch (MalformedURLException exception) {
                AppConfigHolder.log(2, "PIOMA gU " + exception.getMessage());
                parsed = url;
            }

            url = parsed;
        }

        AppConfigHolder.log(2, Strings.concat("PIOMBF oS content: ", content));
        if (url != null) {
            this.webView.loadUrl(url.toString());
        } else if (!TextUtils.isEmpty(content)) {
            // Loaded with no base URL and no history URL.
            this.webView.loadDataWithBaseURL((String)null, content, "text/html", "utf-8", (String)null);
        } else {
            // Having neither a usable URL nor HTML leaves nothing to show, so the banner closes.
            this.closeBanner();
        }

    }
}
