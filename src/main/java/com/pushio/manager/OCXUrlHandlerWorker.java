package com.pushio.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.messaging.IamLaunchTask;
import app.messaging.PushIOManager;
import logging.Logger;
import messages.BannerMessage;

/**
 * Runs a timed event action: its link ("pushio_uri") carries the in-app message, with the HTML in
 * the "html" parameter (or its address in "url") and the display type as the link's host
 * (fullscreen, interstitial, banner_header, banner_footer or alert). The message is shown once
 * the app is in the foreground.
 */
public final class OCXUrlHandlerWorker extends Worker {

    public OCXUrlHandlerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String link = getInputData().getString("pushio_uri");
        String eventType = getInputData().getString("pushio_event_type");
        Logger.log(2, "PIOUHW dW uri: " + link + ", event: " + eventType);
        if (TextUtils.isEmpty(link)) {
            return Result.failure();
        }
        Uri uri = Uri.parse(link);
        BannerMessage message = new BannerMessage();
        message.eventType = eventType;
        message.content = uri.getQueryParameter("html");
        message.contentUrl = uri.getQueryParameter("url");
        String host = uri.getHost();
        for (BannerMessage.DisplayType type : BannerMessage.DisplayType.values()) {
            if (type.name().equalsIgnoreCase(host)) {
                message.displayType = type;
            }
        }
        if (message.displayType == BannerMessage.DisplayType.BANNER_FOOTER) {
            message.position = messages.BannerPosition.BANNER_FOOTER;
        } else if (message.displayType == BannerMessage.DisplayType.BANNER_HEADER) {
            message.position = messages.BannerPosition.BANNER_HEADER;
        }
        if (TextUtils.isEmpty(message.content) && TextUtils.isEmpty(message.contentUrl)) {
            Logger.log(2, "PIOUHW dW no content to show");
            return Result.failure();
        }
        PushIOManager manager = PushIOManager.getInstance(getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> new IamLaunchTask(manager, message).execute());
        return Result.success();
    }
}
