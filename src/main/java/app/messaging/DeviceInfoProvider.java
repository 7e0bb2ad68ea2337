/*
 * Builds request parameter maps that describe the device, keeps a lasting device id and push token
 * in preferences, and posts the token to a routed endpoint when it changes or when a resend is
 * forced. init must run first. It stores the context, creates or reuses the shared RequestSender,
 * registers this singleton as its listener, and opens the preferences store; every getParams
 * branch returns null until then. Delivery results feed a retry loop: a retryable failure sets a
 * preference flag that the next app-open event consumes by resending, and status 429 starts a
 * DispatchRunnable thread while retryCount is at most 5.
 */
package app.messaging;

import app.cache.sql.ApkFileRepository;
import app.dispatch.DispatchRunnable;
import http.HttpResponse;
import events.EventTypes;
import util.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A single-instance enum whose fields stay null until init fills them.
 */
public enum DeviceInfoProvider implements ParamsProvider, DeliveryCallback, EventListener2 {
  INSTANCE;

  public Context context;
  public ApkFileRepository prefs;
  public AtomicInteger retryCount;
  public Handler mainHandler;

  public RequestSender requestSender;

  @Override
  public final HashMap getParams(int requestType) {
    // Branches on the ordinal of the request type
    switch (EventTypes.ordinal(requestType)) {
      // Full device profile: token, id, install time, app version, carrier, locale, hardware,
      // screen metrics and time zone.
      case 0: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gRC Context missing.. call init");
          return null;
        }
        TimeZone tz = TimeZone.getDefault();
        HashMap map = new HashMap<>();
        String token = getDeviceToken();

        map.put("dt", token);
        map.put("di", getDeviceId());
        // getDeviceId above writes installed_at whenever it creates a uuid, so this branch only
        // runs when a uuid exists without a timestamp. Seconds, e.g. 1,700,000,000,123 ms / 1000 =
        // 1,700,000,000.
        long installedAt = ((SharedPreferences) prefs.preferences).getLong("installed_at", 0L);
        if (installedAt == 0) {
          String uuid = prefs.getString("uuid");

          if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.putString("uuid", uuid);
          }
          installedAt = System.currentTimeMillis() / 1000L;
          prefs.putLong("installed_at", installedAt);
        }
        map.put("ins", "" + installedAt);

        try {
          PackageInfo pInfo =
              context.getPackageManager()
                  .getPackageInfo(context.getPackageName(), 0);

          String version = pInfo.versionName;
          map.put("appv", version);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }

        TelephonyManager tManager =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkOperator gives the numeric operator code, or an empty string when there is
        // none.
        map.put("cr", tManager.getNetworkOperator());

        map.put("l", Locale.getDefault().toString());
        map.put("mf", Build.MANUFACTURER);
        map.put("mod", Build.MODEL);
        map.put("osv", String.valueOf(Build.VERSION.SDK_INT));

        map.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));

        map.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
        map.put("d", String.valueOf(context.getResources().getDisplayMetrics().density));
        if (tz != null) {
          map.put("tz", tz.getID());
          // getOffset returns milliseconds for this instant, daylight saving included; UTC+5:30
          // gives 19,800,000 / 1000 = "19800".
          map.put("utc", String.valueOf(tz.getOffset((new Date()).getTime()) / 1000));
        }
        return map;
      }
      // Token and id only.
      case 1: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gUC Context missing.. call init");
          return null;
        }
        HashMap m = new HashMap<>();
        m.put("dt", getDeviceToken());

        m.put("di", getDeviceId());
        return m;
      }
      case 2: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gEC Context missing.. call init");
          return null;
        }
        HashMap m = new HashMap<>();
        m.put("di", getDeviceId());
        return m;
      }
      // The same id is sent under two keys.
      case 6: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gEC Context missing.. call init");
          return null;
        }
        HashMap m = new HashMap<>();
        m.put("device_id", getDeviceId());
        m.put("di", getDeviceId());
        return m;
      }
      // Device health report: id, OS level, a root check, model, disk sizes and app version.
      case 7: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gCRC Context missing.. call init");
          return null;
        }
        HashMap map = new HashMap<>();
        map.put("deviceId", getDeviceId());
        map.put("osVer", String.valueOf(Build.VERSION.SDK_INT));

        // Each check runs only while the flag is still false. A which command sets the flag only
        // when it exits with status 0.
        boolean jailbroken = false;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
          jailbroken = true;
        } else {
          try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
              jailbroken = true;
            }
          } catch (Exception e) {
            Logger2.AppConfigHolder.log(2, "PIODP iR " + e.getMessage());
          }
          if (!jailbroken) {
            try {
              // Only an exception moves on to the next path; a command that runs and exits
              // non-zero stops the chain with false.
              jailbroken = suFound("/system/xbin/which su");
            } catch (Exception e) {
              try {
                jailbroken = suFound("/system/bin/which su");
              } catch (Exception e1) {
                try {
                  jailbroken = suFound("which su");
                } catch (Exception e2) {
                }
              }
            }
          }
        }
        map.put("jailbroken-rooted", Boolean.toString(jailbroken));
        map.put("model", Build.MODEL);
        // freeDiskSpace holds available bytes and availableDiskSpace holds total bytes, both in
        // whole MiB, e.g. 3,221,225,472 bytes gives 3072.
        map.put("freeDiskSpace",
            String.valueOf(new StatFs(context.getFilesDir().getAbsolutePath())
                .getAvailableBytes() / (1024L * 1024L)));
        map.put("availableDiskSpace",
            String.valueOf(new StatFs(context.getFilesDir().getAbsolutePath())
                .getTotalBytes() / (1024L * 1024L)));
        try {
          PackageInfo pInfo =
              context.getPackageManager()
                  .getPackageInfo(context.getPackageName(), 0);

          String version = pInfo.versionName;
          map.put("appVer", version);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        return map;
      }
      case 8: {
        if (context == null) {
          Logger2.AppConfigHolder.log(2,
              "PIODP gPCC Context missing.. call init");
          return null;
        }
        HashMap m = new HashMap<>();
        m.put("di", getDeviceId());
        return m;
      }
    }
    // Ordinals with no case, such as 3 to 5, yield null.
    return null;
  }

  /**
   * Runs its body once: after the first context is stored, later calls do nothing, even with a
   * different context.
   */
  public final void init(Context context) {
    if (this.context == null) {
      this.context = context;
      // The sender is a static shared instance, created with argument 1 only if nobody made it
      // earlier.
      if (RequestSender.pushTokenInstance == null) {
        RequestSender sender = new RequestSender(1);
        sender.init(context);
        if (sender.listeners == null) {
          sender.listeners = new CopyOnWriteArrayList<>();
        }
        RequestSender.pushTokenInstance = sender;
      }

      RequestSender sharedSender = RequestSender.pushTokenInstance;
      this.requestSender = sharedSender;
      CopyOnWriteArrayList list = sharedSender.listeners;
      // The contains check keeps repeated setups from adding this listener twice.
      if (!list.contains(this)) {
        list.add(this);
      }

      this.retryCount = new AtomicInteger();
      this.retryCount.set(0);
      this.mainHandler = new Handler(Looper.getMainLooper());
      // prefs must exist before getDeviceId on the next line, which reads and may write it.
      this.prefs = new ApkFileRepository(context, 11);
      // On a first run this call creates and stores a new uuid and install time.
      ConfigManager.INSTANCE.addConfigListener(getDeviceId(), this);
    }
  }


  @Override
  public final void onEvent(EngagementRecord evt) {
    Logger2.AppConfigHolder.log(2, "PIODP oET " + evt);
    ConfigManager config = ConfigManager.INSTANCE;
    // Events are ignored until the configuration is ready.
    if (config.isConfigured()) {
      switch(evt.reportId) {
        case "$DeepLinkAppOpen":
        case "$ExplicitAppOpen":
        case "$PushAppOpen": {
          SharedPreferences preferences = (SharedPreferences)this.prefs.preferences;
          // The flag is cleared before resending, so one app open causes one forced resend.
          if (preferences.getBoolean("flagDTRetry", false)) {
            ((SharedPreferences.Editor)this.prefs.editor).putBoolean("flagDTRetry", false).commit();
            this.sendDeviceToken(this.getDeviceToken(), true);
            return;
          }
          break;

        }
        default: {
        }
      }
    }
  }

  @Override
  public final void onDeliveryConfirmed(HttpResponse response) {
    Logger2.AppConfigHolder.log(2, "PIODP oS response: " + (String) response.body);
  }

  public final String getDeviceToken() {
    String token = this.prefs.getString("registration_key");
    Logger2.AppConfigHolder.log(2, "PIODP gDT Device token: " + token);
    return token;
  }

  @Override
  public final void onDeliveryFailed(HttpResponse response) {
    Logger2.AppConfigHolder.log(2, "PIODP oF response: " + (String) response.body);
    int status = response.statusCode;
    // 429 goes to the thread retry; other statuses only set the flag when CommonUtils.isRetryable
    // accepts them.
    if (status != 429) {
      if (CommonUtils.isRetryable(status)) {
        ((SharedPreferences.Editor)this.prefs.editor).putBoolean("flagDTRetry", true).commit();
      }
    } else if (this.retryCount.get() <= 5) {
      (new Thread(new DispatchRunnable(this, 22))).start();
    }
  }

  /**
   * Resends the stored token even when it has not changed.
   */
  public final void refreshDeviceToken() {
    String token = this.getDeviceToken();
    this.sendDeviceToken(token, true);
  }

  public final void sendDeviceToken(String token) {
    sendDeviceToken(token, false);
  }

  private void sendDeviceToken(String token, boolean force) {
    ConfigManager config = ConfigManager.INSTANCE;
    if (!config.isConfigured()) {
      Logger2.AppConfigHolder.log(2, "PIODP sDT SDK not configured");
    } else {
      if (TextUtils.isEmpty((CharSequence)token)) {
        Logger2.AppConfigHolder.log(2, "PIODP sDT Device token is null");
      } else {
        // Stored and new tokens are compared case-insensitively, with a missing stored token read
        // as "", so stored "ABC" and new "abc" count as unchanged and are not sent unless forced.
        String old = this.getDeviceToken();
        String old1 = old;
        if (TextUtils.isEmpty((CharSequence)old)) {
          old1 = "";
        }
        if (force || !old1.equalsIgnoreCase(token)) {
          Logger2.AppConfigHolder.log(2, "PIODP sDT Device token changed, sending updated token");
          HashMap map = new HashMap<>();
          map.put("di", this.getDeviceId());
          map.put("dt", token);
          HashMap map1 = new HashMap<>();
          // The di/dt pair travels as one encoded payload string, posted as form data to routing
          // URL 17.
          map1.put("payload", CommonUtils.encodeParams(map, false));

          RequestDispatcher requestDispatcher = this.requestSender;
          map1.put("httpRequestUrl", config.getRoutingUrl(17));
          map1.put("httpRequestContentType", "application/x-www-form-urlencoded");
          map1.put("httpRequestType", "POST");
          requestDispatcher.sendRequest(map1);
        } else {
          Logger2.AppConfigHolder.log(2, "PIODP sDT Device token unchanged");
        }
      }
    }
  }

  /**
   * Sending before storing matters: sendDeviceToken compares against the old stored key, and
   * storing first would make every new key look unchanged.
   */
  public final void setRegistrationKey(String registrationKey) {
    if (!TextUtils.isEmpty((CharSequence)registrationKey)) {
      this.sendDeviceToken(registrationKey);
      this.prefs.putString("registration_key", registrationKey);
    }
  }

  private DeviceInfoProvider() {
  }

  /**
   * True only for exit status 0; waitFor blocks the calling thread until the command ends, and
   * destroy always runs.
   */
  private static boolean suFound(String command) throws Exception {
    Process process = Runtime.getRuntime().exec(command);
    try {
      return process.waitFor() == 0;
    } finally {
      process.destroy();
    }
  }

  /**
   * Synchronized so two first calls cannot create two different uuids; the id and install time are
   * written together.
   */
  public final synchronized String getDeviceId() {
    String deviceId = this.prefs.getString("uuid");
    if (TextUtils.isEmpty((CharSequence)deviceId)) {
      deviceId = UUID.randomUUID().toString();
      long installedAt = System.currentTimeMillis() / 1000L;
      this.prefs.putString("uuid", deviceId);
      this.prefs.putLong("installed_at", installedAt);
    }

    Logger2.AppConfigHolder.log(2, "PIODP gU Device Id: " + deviceId);
    return deviceId;
  }

}
