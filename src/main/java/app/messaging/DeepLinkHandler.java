/*
 * Handles the response of a link request. On success it parses mobileDeepLinkUrl and webLinkUrl
 * from the JSON body. It then opens the deep link, or else the web link, in a VIEW intent, or
 * hands the outcome to its listeners when the execute-web-URL preference is set. Each callback
 * first detaches this handler from RequestSender's listener list for the context. Failures, empty
 * bodies and bad JSON reach the listeners only when that preference is set, and otherwise open
 * nothing.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import text.Strings;
import app.image.UrlBuilder;
import logging.Logger;
import app.cache.sql.ApkFileRepository;
import util.CommonUtils;

public final class DeepLinkHandler implements StringCallback {
    public static DeepLinkHandler instance;
    /**
     * Listeners for the outcome; while null, notifyListeners only logs a message.
     */
    public CopyOnWriteArrayList listeners;
    public Context context;
    public ApkFileRepository prefs;
    /**
     * Set from the last parsed response body; empty or unparsable responses leave both link fields
     * unchanged.
     */
    public String deepLinkUrl;
    public String webLinkUrl;

    @Override
    public final void onFailure(String response) {
        Logger.log(2, Strings.concat("PIORHH oF reason: ", response));
        // Detaches this handler from the request sender for this context before the failure is
        // reported.
        CopyOnWriteArrayList listeners = RequestSender.getContextInstance(this.context).listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
        if (shouldExecuteWebUrl()) {
            notifyListeners(false);
        }
    }

    /**
     * Defaults to false, so by default links are opened directly instead of being passed to
     * listeners.
     */
    public final boolean shouldExecuteWebUrl() {
        return ((SharedPreferences) prefs.preferences).getBoolean("executeRsysWebUrl", false);
    }

    public final void notifyListeners(boolean success) {
        Logger.log(2, "PIORHH nL success: " + success);
        CopyOnWriteArrayList listeners = this.listeners;
        if (listeners == null) {
            Logger.log(2, "PIORHH nL call init first");
        } else {
            Logger.log(2, "PIORHH nL listener count: " + listeners.size());
            Iterator iterator = listeners.iterator();
            // Only the first registered listener is reached; it always ends in an exception.
            if (iterator.hasNext()) {
                Object listener = iterator.next();
                if (listener == null) {
                    Logger.log(2, "PIORHH nL listener: null");
                    throw null;
                } else {
                    throw new ClassCastException();
                }
            }
        }
    }

    @Override
    public final void onSuccess(String reason) {
        CopyOnWriteArrayList listeners = RequestSender.getContextInstance(this.context).listeners;
        if (listeners != null) {
            listeners.remove(this);
        }

        // An empty or null body counts as a failure for listeners and opens nothing.
        if (TextUtils.isEmpty(reason)) {
            Logger.log(2, "PIORHH oS empty response received");
            if (shouldExecuteWebUrl()) {
                notifyListeners(false);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(reason);
                this.deepLinkUrl = CommonUtils.getString("mobileDeepLinkUrl", jsonObject);
                this.webLinkUrl = CommonUtils.getString("webLinkUrl", jsonObject);
                Logger.log(2, "PIORHH oS Deeplink: " + this.deepLinkUrl + ", Weblink: " + this.webLinkUrl);

                if (shouldExecuteWebUrl()) {
                    notifyListeners(true);
                } else {
                    // Prefer the deep link, fall back to the web link.
                    String url = !TextUtils.isEmpty(this.deepLinkUrl) ? this.deepLinkUrl : (!TextUtils.isEmpty(this.webLinkUrl) ? this.webLinkUrl : null);
                    // When both links are empty, url is null and nothing is opened.
                    if (!TextUtils.isEmpty(url)) {
                        openUri(url);
                    }
                }
            } catch (JSONException ex2) {
                ex2.printStackTrace();
                ex2.getMessage();
                if (shouldExecuteWebUrl()) {
                    notifyListeners(false);
                }
            }

        }
    }

    public final void openUri(String uri) {
        // A VIEW intent lets the system pick whichever installed app handles the URI's scheme.
        Intent it = new Intent("android.intent.action.VIEW", Uri.parse(uri));
        it.setFlags(872415232);
        it.addFlags(8192);

        try {
            this.context.startActivity(it);
        } catch (ActivityNotFoundException ex1) {
            Object[] args = new Object[1];
            Logger.log(2, Strings.concat("Incorrect Custom URI link: ", uri));
            args[0] = UrlBuilder.prefixed(2, new Object[]{Strings.concat("PIORHH oU No application found to handle ", uri)}, "PIORHH oU ").append(ex1.getMessage()).toString();
            Logger.log(2, args);
        }
    }

}
