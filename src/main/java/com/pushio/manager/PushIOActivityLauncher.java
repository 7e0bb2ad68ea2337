package com.pushio.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.messaging.PushEngagementManager;
import app.messaging.PushIOManager;
import logging.Logger;

/**
 * Opened by a tap on a push notification or one of its buttons: reports the engagement, tracks
 * the app open, then opens the push's link ("url") or else the app, and closes itself.
 */
public final class PushIOActivityLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Logger.log(2, "PIOAL oC " + intent);
        PushEngagementManager engagement = PushEngagementManager.getInstance(getApplicationContext());
        engagement.storeEngagementIntent(intent);
        engagement.trackEngagement(1, intent.getStringExtra("ei"));
        PushIOManager.getInstance(getApplicationContext()).trackEvent("$PushAppOpen");
        String url = intent.getStringExtra("url");
        Intent target = null;
        if (!TextUtils.isEmpty(url)) {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getPackageName());
        }
        if (target == null || target.resolveActivity(getPackageManager()) == null) {
            target = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                startActivity(target);
            } catch (ActivityNotFoundException e) {
                Logger.log(2, "PIOAL oC " + e.getMessage());
            }
        }
        finish();
    }
}
