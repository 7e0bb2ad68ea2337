/*
 * Handles incoming push-service intents on a background thread and turns them into registration
 * updates, in-app events, badge counts, app broadcasts or posted notifications. doInBackground
 * hands the first intent to processPushBroadcast. For registration results, processPushBroadcast
 * retries with backoff, stores the token or re-registers. For received messages, it stores the
 * engagement, sends a delivery report through sendReceivedReport and passes the intent to
 * dispatchIntent, which handles event-action and badge payloads itself and otherwise re-sends the
 * extras as an ordered broadcast within the app. showNotification builds and posts a notification
 * from an intent's extras, using createButtonIntent for interactive buttons. The methods share the
 * stored context and shared-preference state reached through ApkFileRepository, such as the retry
 * delay, notification counter and last carousel id.
 */
package app.messaging;

import app.cache.sql.ApkFileRepository;
import app.images.ImageTarget;
import inapp.InAppMessage;
import app.logging.PushLog;
import app.push2.EventBroadcastReceiver;
import text.Strings;
import util.CommonUtils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import be.evvaria.meridianbet.R;

import com.pushio.manager.PushIOActivityLauncher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as an AsyncTask whose single parameter is the push intent; doInBackground returns null, so
 * onPostExecute has no result to use.
 */
public final class FcmPushTask extends AsyncTask implements ImageTarget {
    public static final int initialFlag;
    public Intent intent;
    /**
     * Passed as the result receiver of the ordered broadcast sent at the end of dispatchIntent; it
     * is constructed with this task as its first argument.
     */
    public final EventBroadcastReceiver resultReceiver = new EventBroadcastReceiver(this, 1, false);
    /**
     * Shared by every method here for preferences, resources, system services and broadcasts; it
     * is the context given to the constructor, which need not be the application context.
     */
    public Context context;

    static {
        initialFlag = 0;
    }

    public FcmPushTask(Context context) {
        this.context = context;
    }

    /**
     * Entry point for one push-service intent. Registration actions from either service go through
     * the error, unregistered and token branches in that order, so an intent carrying "error" is
     * handled only as an error even if it also has a token. Receive actions are forwarded only
     * when they carry the "fr" extra and the stored notification service is FCM or GCM.
     */
    public final void processPushBroadcast(final Intent intent) {
        PushLog.log(2, "PIOFCMAT oHW Push Broadcast");
        try {
            CommonUtils.validateIntent(intent);
            final String action = intent.getAction();
            PushLog.log(2, "PIOFCMAT oHW Push Broadcast Action: " + action);
            if (action.equals("com.google.android.c2dm.intent.REGISTRATION") || action.equals("com.amazon.device.messaging.intent.REGISTRATION")) {
                final ApkFileRepository apkFileRepository = new ApkFileRepository(this.context, 11);
                if (intent.hasExtra("error")) {
                    if (intent.getStringExtra("error").equals("SERVICE_NOT_AVAILABLE")) {
                        // A stored value of 0 means no backoff has been recorded yet, so the first
                        // retry waits 1000 ms.
                        long long1 = ((SharedPreferences) apkFileRepository.prefs).getLong("retry_backoff_time", 0L);
                        if (long1 == 0L) {
                            long1 = 1000L;
                        }
                        // The trigger time is an offset from SystemClock.elapsedRealtime, not from
                        // wall-clock time, so the delay is measured from now regardless of the
                        // device clock.
                        final long n = SystemClock.elapsedRealtime() + long1;
                        final Intent intent2 = new Intent("com.pushio.manager.push.intent.RETRY");
                        // The alarm is scheduled before the new backoff is stored, so this retry
                        // uses the current delay and the doubled value applies only to the next
                        // failure.
                        final PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent2, 67108864);
                        ((AlarmManager) this.context.getSystemService("alarm")).set(3, n, broadcast);
                        PushLog.log(2, "PIOFCMAT oHW Push source registration error. Not available. Retrying in " + long1 + " MS");
                        // Exponential backoff, capped at four hours
                        final long long2 = long1 * 2L;
                        // Worked example: successive failures wait 1000, 2000, 4000 … 8,192,000
                        // ms; doubling 8,192,000 gives 16,384,000, above the cap, so 14,400,000 is
                        // stored and every later retry waits that long until a received token
                        // resets the value to 0.
                        long remove;
                        if (long2 > 14400000L) {
                            remove = 14400000L;
                        }
                        else {
                            remove = long2;
                        }
                        apkFileRepository.putLong("retry_backoff_time", remove);
                    }
                    else {
                        // Other error codes are only logged; no retry is scheduled and the stored
                        // backoff is left as it is.
                        PushLog.log(2, "PIOFCMAT oHW Push source registration error. Code=" + intent.getStringExtra("error"));
                    }
                }
                else if (intent.hasExtra("unregistered")) {
                    // The configured service name is read from ConfigManager's store; when it is
                    // empty the unregistered extra is ignored entirely.
                    final ConfigManager configManager = ConfigManager.INSTANCE;
                    String pushService = configManager.store.getString("notification_service");
                    if (!TextUtils.isEmpty((CharSequence)pushService)) {
                        // For GCM the extra is only logged. For any other service the extra is
                        // read as a boolean, and on true the stored project id is set to null
                        // before registerDevice is called.
                        if (pushService.equalsIgnoreCase("GCM")) {
                            PushLog.log(5, "PIOFCMAT oHW unregistered: " + intent.getStringExtra("unregistered"));
                        }
                        else {
                            try {
                                if (intent.getBooleanExtra("unregistered", false)) {
                                    PushLog.log(2, "PIOFCMAT oHI Unregistered from ADM.");
                                    configManager.store.putString("project_id", null);
                                    PushIOManager.getInstance(this.context).registerDevice();
                                }
                            }
                            catch (ClassCastException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                else if (!action.equals("com.google.android.c2dm.intent.REGISTRATION") && intent.hasExtra("registration_id")) {
                    final String stringExtra = intent.getStringExtra("registration_id");
                    PushLog.log(2, "PIOFCMAT oHW Push registration received. id: " + stringExtra);
                    // The token, a zero backoff and the app's current versionCode are stored
                    // before registerDevice is called; the zero makes a later
                    // SERVICE_NOT_AVAILABLE failure start again from the 1000 ms delay.
                    apkFileRepository.putString("registration_key", stringExtra);
                    apkFileRepository.putLong("retry_backoff_time", 0L);
                    // getPackageInfo can throw NameNotFoundException, which the method's catch
                    // only logs; the token and backoff written just above stay stored and
                    // registerDevice is then not called.
                    apkFileRepository.putInt(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode, "last_version");
                    PushIOManager.getInstance(this.context).registerDevice();
                    PushLog.log(2, "PIOFCMAT oHW Device Token: " + stringExtra);
                }
            }
            else if (action.equals("com.google.android.c2dm.intent.RECEIVE")) {
                PushLog.log(2, "PIOFCMAT oHW Push received!");
                // An intent without the "fr" extra is dropped before anything is stored, reported
                // or shown.
                if (!intent.hasExtra("fr")) {
                    PushLog.log(2, "PIOFCMAT oHW Ignoring duplicate GCM push since app is using FCM");
                    return;
                }
                PushLog.log(3, "[PIOEngagement] Received push with payload: " + dumpExtras(intent));
                final String string = new ApkFileRepository(this.context.getApplicationContext(), 11).getString("notification_service");
                // The comparison ignores case; an empty service name or any service other than FCM
                // or GCM logs and drops the message.
                if (!TextUtils.isEmpty((CharSequence)string)) {
                    if (string.equalsIgnoreCase("FCM") || string.equalsIgnoreCase("GCM")) {
                        // The same intent is stored as an engagement, reported as delivered and
                        // then dispatched, in that order.
                        PushEngagementManager.getInstance(this.context).storeEngagementIntent(intent);
                        this.sendReceivedReport(intent);
                        this.dispatchIntent(intent);
                    }
                    else {
                        PushLog.log(5, "PIOFCMAT oHW Push service registered is different from this message sender. Received message will be ignored");
                    }
                }
                else {
                    PushLog.log(5, "PIOFCMAT oHW No push service registered. Received message will be ignored");
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex2) {
            PushLog.log(2, "PIOFCMAT oHW " + ex2.getMessage());
        }
        catch (Exception ex3) {
            // Any other exception ends processing of this intent and is handed to CrashLogManager
            // with the current thread; nothing is rethrown to doInBackground.
            CrashLogManager.getInstance(this.context).recordException(ex3, Thread.currentThread());
        }
    }

    /**
     * Builds log text of all extras, each preceded by a newline as "[key = value]"; extras
     * {badge=3} give "\n[badge = 3]", and an intent with no extras gives an empty string.
     */
    public static String dumpExtras(final Intent intent) {
        final StringBuilder sb = new StringBuilder();
        final BaseBundle extras = intent.getExtras();
        if (extras != null) {
            for (final String s : extras.keySet()) {
                sb.append("\n");
                sb.append("[" + s + " = " + extras.get(s) + "]");
            }
        }
        return sb.toString();
    }

    /**
     * Routes a received message. An "action_key" of "action_one" (any case) ends handling at once.
     * A "p_event_action" payload goes to the in-app event managers and is not broadcast. An
     * "mc_badge" value updates the badge and is broadcast only when the intent also carries "ei".
     * Any other message, or a badge message with "ei", is re-sent to the app as an ordered
     * broadcast.
     */
    public final void dispatchIntent(final Intent intent) {
        if (intent.hasExtra("action_key")) {
            final String stringExtra = intent.getStringExtra("action_key");
            PushLog.log(2, Strings.join("PIOFCMAT hM aStr: ", stringExtra));
            if (!TextUtils.isEmpty((CharSequence)stringExtra) && "action_one".equalsIgnoreCase(stringExtra)) {
                return;
            }
        }
        if (intent.hasExtra("p_event_action")) {
            PushLog.log(2, "PIOFCMAT hM intent hasExtra - PushIOConstants.PUSH_KEY_EVENT_ACTION)");
            final PushEventHub instance = PushEventHub.instance;
            final TimedEventManager instance2 = TimedEventManager.getInstance(this.context);
            // The hub's list is a CopyOnWriteArrayList, so adding to it while another thread
            // iterates it is permitted; iterations see a snapshot taken when they start.
            final CopyOnWriteArrayList<TimedEventManager> receivers = instance.managers;
            // When the list exists but lacks this app's TimedEventManager, it is added so the loop
            // below includes it; the contains check keeps it from being added twice. If the list
            // is null nothing is added and the loop is skipped.
            if (receivers == null || !receivers.contains(instance2)) {
                PushLog.log(2, "PIOPushH rPML");
                if (receivers != null && !receivers.contains(instance2)) {
                    receivers.add(instance2);
                }
            }
            PushLog.log(2, "PIOPushH hPM intent hasExtra(PushIOConstants.PUSH_KEY_EVENT_ACTION) #2");
            if (receivers != null) {
                // Each registered manager parses the same payload separately, so with two managers
                // the JSON is parsed twice and each may store its own message with a distinct id.
                for (final TimedEventManager manager : receivers) {
                    PushLog.log(2, "PIOLEP PushMessageReceived");
                    if (intent.hasExtra("p_event_action")) {
                        final String eventJson = intent.getStringExtra("p_event_action");
                        if (!TextUtils.isEmpty((CharSequence)eventJson)) {
                            PushLog.log(2, Strings.join("PIOLEP parseEventJSON ::", eventJson));
                            InAppMessage eventAction = null;
                            try {
                                // getString throws JSONException when any of action_uri,
                                // expiry_ts, start_ts or event_type is missing, which leaves
                                // eventAction null and stores nothing for that manager. An
                                // action_uri that manager.context cannot handle also leaves it
                                // null.
                                final JSONObject jsonObject = new JSONObject(eventJson);
                                final String actionUri = jsonObject.getString("action_uri");
                                if (!TextUtils.isEmpty((CharSequence)actionUri) && CommonUtils.canHandleUri(manager.context, Uri.parse(actionUri))) {
                                    final String expiryTs = jsonObject.getString("expiry_ts");
                                    final String startTs = jsonObject.getString("start_ts");
                                    final String eventType = jsonObject.getString("event_type");
                                    // The id comes from System.nanoTime rather than the payload,
                                    // so each parse gets a fresh id even when the same event is
                                    // pushed twice.
                                    final String id = String.valueOf(System.nanoTime());
                                    final InAppMessage message = new InAppMessage(6, false);
                                    message.notificationId = id;
                                    message.expiryTime = expiryTs;
                                    message.startTime = startTs;
                                    message.actionUri = actionUri;
                                    message.eventKey = eventType;
                                    eventAction = message;
                                }
                            }
                            catch (JSONException ex) {
                                PushLog.log(2, "Exception parsing IAM ::" + ex.getMessage());
                                ex.printStackTrace();
                            }
                            PushLog.log(2, "PIOLEP eventAction: " + eventAction);
                            if (eventAction != null) {
                                // filterOverlap may return null, in which case the event is
                                // dropped; only a non-null result is stored.
                                final InAppMessage resolved = manager.filterOverlap(eventAction);
                                if (resolved != null) {
                                    manager.storeEventData(resolved);
                                }
                            }
                        }
                    }
                }
            }
            // Event-action messages end here whether or not any manager stored them, so they never
            // reach the broadcast below.
            return;
        }
        if (intent.hasExtra("mc_badge")) {
            final String stringExtra2 = intent.getStringExtra("mc_badge");
            PushLog.log(2, Strings.join("PIOFCMAT hM Badge Count ::", stringExtra2));
            if (!TextUtils.isEmpty((CharSequence)stringExtra2)) {
                try {
                    // A non-numeric value such as "3a" makes parseInt throw; the catch logs it and
                    // returns, so the message is not broadcast even when it has "ei".
                    final int int1 = Integer.parseInt(stringExtra2);
                    final Context context = this.context;
                    // BadgeManager is created on the first badge push with this context, a
                    // preferences repository and a ResponseHandler whose listener is the new
                    // manager; later pushes reuse the same static instance and the context it was
                    // first given.
                    if (BadgeManager.instance == null) {
                        final BadgeManager instance3 = new BadgeManager();
                        instance3.context = context;
                        instance3.prefs = new ApkFileRepository(context, 11);
                        final ResponseHandler handler = new ResponseHandler(0);
                        handler.init(context);
                        handler.listener = instance3;
                        BadgeManager.instance = instance3;
                    }
                    BadgeManager.instance.setBadgeCount(int1);
                }
                catch (Exception ex) {
                    PushLog.log(3, "PIOFCMAT badgeCount is invalid");
                    return;
                }
            }
            // A badge-only message stops here; with an "ei" extra it continues to the broadcast
            // like any other message.
            if (!intent.hasExtra("ei")) {
                return;
            }
        }
        // The broadcast action and the permission receivers must hold are both built from this
        // app's package name, and setPackage limits delivery to this package.
        final String packageName = this.context.getPackageName();
        final String concat = com.bumptech.glide.d_2.h(packageName, ".PUSHIOPUSH");
        final Intent intent2 = new Intent(concat);
        // putExtras copies every extra of the push onto the new intent, so receivers see the same
        // payload keys as the original message.
        intent2.putExtras(intent);
        intent2.setPackage(packageName);
        // As an ordered broadcast, receivers in this package run one after another, and
        // resultReceiver gets the final result after all of them, starting from code 0 with null
        // data and extras.
        this.context.sendOrderedBroadcast(intent2, com.bumptech.glide.d_2.h(packageName, ".permission.PUSHIO_MESSAGE"), this.resultReceiver, null, 0, null, null);
    }

    /**
     * Builds the launch intent for one notification button. The category, button id, action,
     * notification id and "ei" value travel as extras, and the button id is also the intent
     * action, so the intents of different buttons differ. The request code is n times a random
     * number from 0 to 4999; for n = 3 and a random 0.5 it is 3 × 2500 = 7500, and with n = 0, as
     * when notifications stack, it is 0.
     */
    public static PendingIntent createButtonIntent(final Context context, final String s, final InAppAction action, final int n, final String s2) {
        final Intent intent = new Intent(context, PushIOActivityLauncher.class);
        PushLog.log(2, "PIOFCMAT cNA button: " + action.id + action.action);
        intent.putExtra("orcl_category", s);
        intent.putExtra("id", action.id);
        intent.putExtra("action", action.action);
        intent.putExtra("notification_id", n);
        intent.putExtra("ei", s2);
        intent.setAction(action.id);
        return PendingIntent.getActivity(context, n * (int)(Math.random() * 5000.0), intent, 1140850688);
    }

    /**
     * Builds and posts one notification from the push intent's extras, with the bitmap, which may
     * be null, as a big picture. The steps run in order: title and text, notification id, content
     * intent, small icon, sound, channel, builder, tint, picture, buttons, carousel, then notify.
     * Later steps can replace earlier ones: the picture style replaces the big-text style, and a
     * carousel replaces both.
     */
    public final void showNotification(final Context context, final Intent intent, Bitmap bitmap) {
        if (intent == null) {
            PushLog.log(2, "PIOFCMAT nU Received null intent");
            return;
        }
        final PreferenceReader instance = PreferenceReader.INSTANCE;
        // PreferenceReader is a shared singleton; its prefs are replaced with a fresh repository
        // on each call, before any setting below is read.
        instance.prefs = new ApkFileRepository(this.context, 11);
        final NotificationManagerCompat from = NotificationManagerCompat.from(this.context);
        CharSequence string;
        if (intent.hasExtra("title")) {
            string = intent.getStringExtra("title");
        }
        else {
            string = null;
        }
        // The title falls back in order from the "title" extra to the app's label resource, then
        // its non-localized label, then the alert text.
        if (TextUtils.isEmpty(string)) {
            final int labelRes = this.context.getApplicationInfo().labelRes;
            if (labelRes > 0) {
                string = this.context.getString(labelRes);
            }
            else {
                final CharSequence nonLocalizedLabel = this.context.getApplicationInfo().nonLocalizedLabel;
                if (!TextUtils.isEmpty(nonLocalizedLabel)) {
                    string = nonLocalizedLabel.toString();
                }
            }
        }
        if (TextUtils.isEmpty(string) && intent.hasExtra("alert")) {
            final String stringExtra = intent.getStringExtra("alert");
            if (!TextUtils.isEmpty((CharSequence)stringExtra)) {
                // The alert is used only when every earlier source is empty; one shorter than 30
                // characters is kept whole, otherwise its first 30 characters plus "..." are used,
                // so a 45-character alert gives a 33-character title.
                if (stringExtra.length() < 30) {
                    string = stringExtra;
                }
                else {
                    string = stringExtra.substring(0, 30) + "...";
                }
            }
        }
        String string2;
        if (intent.hasExtra("alert")) {
            string2 = intent.getStringExtra("alert");
        }
        else {
            string2 = "";
        }
        int n;
        // With "stack_notifications" set, every notification gets id 0, so each new one replaces
        // the last. Otherwise the stored counter is incremented and saved first, so a stored 3
        // gives id 4, and each notification shows separately.
        if (((SharedPreferences) instance.prefs.prefs).getBoolean("stack_notifications", false)) {
            n = 0;
        }
        else {
            n = instance.prefs.getInt("notification_count") + 1;
            instance.prefs.putInt(n, "notification_count");
        }
        PushLog.log(2, Strings.join("PIOFCMAT nU message: ", string2));
        final Intent intent2 = new Intent(context, PushIOActivityLauncher.class);
        intent2.putExtra("pushIOLaunchSource", "pushNotification");
        // The launch intent carries every push extra plus the launch-source marker; n is also its
        // PendingIntent request code, so stacked notifications share request code 0 while counted
        // ones each get their own.
        intent2.setFlags(872415232);
        intent2.putExtras(intent);
        PendingIntent pendingIntent;
        if (((SharedPreferences) instance.prefs.prefs).getBoolean("stack_notifications", false)) {
            pendingIntent = PendingIntent.getActivity(context, n, intent2, 134217728 | 67108864);
        }
        else {
            pendingIntent = PendingIntent.getActivity(context, n, intent2, 67108864 | 1073741824);
        }
        int i;
        // The small icon comes from the "badge" extra's drawable name, then the stored
        // small_icon_res, then the app icon, then the platform default icon; a badge name takes
        // priority even over a stored small_icon_res.
        if (intent.hasExtra("badge")) {
            i = this.context.getResources().getIdentifier(intent.getStringExtra("badge"), "drawable", this.context.getPackageName());
        }
        else if (instance.prefs.getInt("small_icon_res") != 0) {
            i = instance.prefs.getInt("small_icon_res");
        }
        else {
            final ApplicationInfo applicationInfo = this.context.getApplicationInfo();
            if (applicationInfo == null) {
                i = android.R.drawable.sym_def_app_icon;
            }
            else {
                final int icon = applicationInfo.icon;
                if ((i = icon) == 0) {
                    i = android.R.drawable.sym_def_app_icon;
                }
            }
        }
        Uri parse;
        if (intent.hasExtra("sound")) {
            parse = Uri.parse("android.resource://" + this.context.getApplicationContext().getApplicationInfo().packageName + "/raw/" + intent.getStringExtra("sound"));
        }
        else {
            parse = null;
        }
        final NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(string2);
        notificationStyle.setBigContentTitle(string);
        final PushNotifier instance2 = PushNotifier.INSTANCE;
        // On API 26 and later PushNotifier is initialised and its channel created if missing
        // before the builder targets "RSYS_Default_Channel"; below 26 this step is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            instance2.init2(this.context);
            if (instance2.getNotificationChannel() == null) {
                instance2.createNotificationChannel();
            }
        }
        PushLog.log(2, "PIOFCMAT nU building notification");
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "RSYS_Default_Channel");
        // The builder's own action list is kept so buttons can be appended to it directly further
        // down.
        final ArrayList actions = notificationBuilder.mActions;
        notificationBuilder.setContentText(string2);
        notificationBuilder.setSmallIcon(i);
        notificationBuilder.setContentTitle(string);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(2);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setStyle(notificationStyle);
        notificationBuilder.setChannelId("RSYS_Default_Channel");
        if (parse == null) {
            notificationBuilder.setDefaults(1);
        }
        else {
            notificationBuilder.setSound(parse);
        }
        // A stored large_icon_res is decoded to a bitmap; if decoding returns null the large icon
        // is left unset.
        if (instance.prefs.getInt("large_icon_res") != 0) {
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), instance.prefs.getInt("large_icon_res"));
            if (decodeResource != null) {
                notificationBuilder.setLargeIcon(decodeResource);
            }
        }
        // A nonzero small_icon_color sets the notification color and also redraws the small icon
        // in that color; if the icon resource cannot be decoded to a bitmap, the resource id set
        // earlier stays in use.
        final int int1 = ((SharedPreferences) instance.prefs.prefs).getInt("small_icon_color", 0);
        if (int1 != 0) {
            notificationBuilder.setColor(int1);
            if (i > 0) {
                final Bitmap decodeResource2 = BitmapFactory.decodeResource(this.context.getResources(), i);
                if (decodeResource2 != null) {
                    // Tint the small icon with the configured color
                    final Paint paint = new Paint();
                    // SRC_IN keeps only the icon's opaque shape and fills it with the color, drawn
                    // onto a new ARGB_8888 bitmap of the same size.
                    paint.setColorFilter(new PorterDuffColorFilter(int1, PorterDuff.Mode.SRC_IN));
                    final Bitmap bitmap2 = Bitmap.createBitmap(decodeResource2.getWidth(), decodeResource2.getHeight(), Bitmap.Config.ARGB_8888);
                    new Canvas(bitmap2).drawBitmap(decodeResource2, 0.0f, 0.0f, paint);
                    notificationBuilder.setSmallIcon(IconCompat.createWithBitmap(bitmap2));
                }
            }
        }
        PushLog.log(2, "PIOFCMAT nU image: " + bitmap);
        if (bitmap != null) {
            final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            final int widthPixels = displayMetrics.widthPixels;
            final int densityDpi = displayMetrics.densityDpi;
            // Sizes use a 160 dpi baseline: n2 is 192 dp in pixels, and n3 is 384 dp capped at the
            // screen width. At 480 dpi on a 1080-pixel-wide screen, n2 = 576 and n3 = 1152, so a
            // wide image is scaled to 1080 × 576.
            final int n2 = densityDpi * 192 / 160;
            final int bitmapWidth = bitmap.getWidth();
            Bitmap scaledBitmap;
            if (bitmapWidth > bitmap.getHeight()) {
                final int n3 = densityDpi * 384 / 160;
                int n4;
                if (n3 > widthPixels) {
                    n4 = widthPixels;
                }
                else {
                    n4 = n3;
                }
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                if (width <= height && height > width) {
                    n4 = Math.round(width / ((float) height / n2));
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, n4, n2, true);
            }
            else {
                // Square or portrait images are not scaled but widened by padding = |width − n2/4|
                // pixels and drawn offset by half of it on a transparent bitmap of the same
                // height. At 480 dpi n2/4 is 144, so a 400 × 600 image gets padding 256 and is
                // drawn at x = 128 in a 656 × 600 bitmap.
                final int padding = Math.abs(bitmapWidth - n2 / 4);
                final int n7 = padding / 2;
                scaledBitmap = Bitmap.createBitmap(bitmap.getWidth() + padding, bitmap.getHeight(), bitmap.getConfig());
                final Canvas canvas = new Canvas(scaledBitmap);
                canvas.drawColor(0);
                canvas.drawBitmap(bitmap, (float)n7, (float)0, (Paint)null);
            }
            if (scaledBitmap != null) {
                // The picture style's summary is the alert text, and this style replaces the
                // big-text style set earlier.
                final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.setSummaryText(string2);
                bigPictureStyle.bigPicture(scaledBitmap);
                notificationBuilder.setStyle(bigPictureStyle);
            }
        }
        // Buttons are added only when both "orcl_category" and "orcl_btns" are present and the
        // category is not empty. Button definitions come from a predefined category in the app's
        // assets or from a custom category stored in preferences, and the payload's buttons supply
        // their actions.
        if (intent.hasExtra("orcl_category") && intent.hasExtra("orcl_btns")) {
            PushLog.log(2, "PIOGTS nU Interactive notification");
            final String stringExtra2 = intent.getStringExtra("orcl_category");
            if (!TextUtils.isEmpty((CharSequence)stringExtra2)) {
                final String stringExtra3 = intent.getStringExtra("orcl_btns");
                ListenerHolder jsonParsing = new ListenerHolder();
                if (!TextUtils.isEmpty((CharSequence)stringExtra3)) {
                    // Each payload button is parsed with InAppAction.parse; a null result for any
                    // entry, or a JSON error, discards all of them by setting jsonParsing to null.
                    // Non-object entries are skipped, and an empty orcl_btns leaves an empty
                    // holder with no tag.
                    CommonUtils.validateJson(stringExtra3);
                    try {
                        final JSONArray jsonButtons = new JSONArray(stringExtra3);
                        for (int j = 0; j < jsonButtons.length(); j++) {
                            final JSONObject optJSONObject = jsonButtons.optJSONObject(j);
                            if (optJSONObject != null) {
                                final InAppAction button = InAppAction.parse(optJSONObject.toString());
                                if (button == null) {
                                    PushLog.log(2, "PIOFCMAT pINJFP button is null at " + j);
                                    jsonParsing = null;
                                    break;
                                }
                                jsonParsing.listeners.add(button);
                            }
                        }
                        if (jsonParsing != null) {
                            jsonParsing.tag = stringExtra2;
                        }
                    }
                    catch (JSONException ex2) {
                        ex2.printStackTrace();
                        jsonParsing = null;
                    }
                }
                PushLog.log(2, "PIOFCMAT In jsonParsing");
                final ArrayList<ListenerHolder> list = new ArrayList<ListenerHolder>();
                try {
                    // Predefined categories are read in full from PIONotificationCategories.json
                    // on each notification; a missing asset leaves the list empty, so only the
                    // custom-category path can add buttons. Labels come from string resources
                    // named "pio_" plus the button id, so id "accept" uses the string pio_accept.
                    // Categories without a button array are not added.
                    final InputStream stream = this.context.getAssets().open("PIONotificationCategories.json");
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                    String json = "";
                    while (true) {
                        final String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        json = json + line + "\n";
                    }
                    reader.close();
                    if (!TextUtils.isEmpty(json)) {
                        final JSONArray jsonArray1 = new JSONObject(json).getJSONArray("PIOInteractiveNotificationButtonCategory");
                        for (int n8 = 0; n8 < jsonArray1.length(); n8++) {
                            final ListenerHolder obj = new ListenerHolder();
                            obj.tag = CommonUtils.getJsonString("categoryId", jsonArray1.getJSONObject(n8));
                            final JSONArray optJSONArray = jsonArray1.getJSONObject(n8).optJSONArray("PIOInteractiveNotificationButton");
                            if (optJSONArray != null) {
                                for (int n9 = 0; n9 < optJSONArray.length(); n9++) {
                                    final String jsonString = CommonUtils.getJsonString("id", optJSONArray.getJSONObject(n9));
                                    PushLog.log(2, "PIOFCMAT buttonId: " + jsonString);
                                    final int identifier = this.context.getResources().getIdentifier("pio_" + jsonString, "string", this.context.getPackageName());
                                    PushLog.log(2, "PIOFCMAT buttonLabelResId: " + identifier);
                                    final String s2 = this.context.getResources().getString(identifier);
                                    PushLog.log(2, "PIOFCMAT label: " + s2);
                                    final InAppAction lisHolder = new InAppAction();
                                    lisHolder.id = jsonString;
                                    lisHolder.label = s2;
                                    obj.listeners.add(lisHolder);
                                }
                                PushLog.log(2, "PIOFCMAT json parser categoryId");
                                list.add(obj);
                            }
                        }
                    }
                }
                catch (JSONException | IOException ex3) {
                    ex3.printStackTrace();
                }
                PushLog.log(2, "In ifPredefinedCategory");
                ListenerHolder listenerHolder2 = null;
                // The payload category matches a predefined one by case-insensitive tag, and the
                // first match wins. For each predefined button, the action of a payload button
                // with the same id (case-insensitive) is copied over; predefined buttons without a
                // match are left unchanged, and payload buttons with no predefined counterpart are
                // not shown.
                if (jsonParsing != null && list.size() != 0) {
                    final String tag = jsonParsing.tag;
                    final CopyOnWriteArrayList<InAppAction> receivers = jsonParsing.listeners;
                    if (!TextUtils.isEmpty((CharSequence)tag)) {
                        for (final ListenerHolder listenerHolder3 : list) {
                            if (tag.equalsIgnoreCase(listenerHolder3.tag)) {
                                PushLog.log(2, "Button comparison");
                                for (final InAppAction listener : listenerHolder3.listeners) {
                                    for (final InAppAction inAppAction : receivers) {
                                        if (!TextUtils.isEmpty((CharSequence)listener.id) && listener.id.equalsIgnoreCase(inAppAction.id)) {
                                            PushLog.log(2, "Action :: " + inAppAction.action);
                                            listener.action = inAppAction.action;
                                        }
                                    }
                                }
                                PushLog.log(2, "Ispredefined category");
                                listenerHolder2 = listenerHolder3;
                                break;
                            }
                        }
                    }
                }
                if (listenerHolder2 == null) {
                    PushLog.log(2, "Not a predefined category");
                }
                // Buttons follow the predefined order and use the resource labels, each with icon
                // 0 and its own PendingIntent from createButtonIntent.
                if (listenerHolder2 != null) {
                    PushLog.log(2, "Building actions");
                    final Iterator<InAppAction> iterator5 = listenerHolder2.listeners.iterator();
                    while (iterator5.hasNext()) {
                        final InAppAction inAppAction2 = iterator5.next();
                        PushLog.log(2, "PIOFCMAT nU button: " + inAppAction2.id);
                        final PendingIntent buttonIntent = createButtonIntent(context, stringExtra2, inAppAction2, n, intent.getStringExtra("ei"));
                        final String label = inAppAction2.label;
                        actions.add(new NotificationCompat.Action(0, label, buttonIntent));
                    }
                }
                else if (jsonParsing != null) {
                    // Without a predefined match, the category is looked up under
                    // "pushio_notification_category_" plus its name, such as
                    // "pushio_notification_category_offers"; if the key is absent the category is
                    // logged as unknown and no buttons are added.
                    final ApkFileRepository apkFileRepository = new ApkFileRepository(context, 11);
                    if (((SharedPreferences) apkFileRepository.prefs).contains(Strings.join("pushio_notification_category_", stringExtra2))) {
                        final String string3 = apkFileRepository.getString(Strings.join("pushio_notification_category_", stringExtra2));
                        PushLog.log(2, Strings.join("PIONC gO flatString: ", string3));
                        ListenerHolder gO = null;
                        // The stored string must be a JSON object with a non-empty "orcl_category"
                        // and a non-empty "orcl_btns" array whose object entries all parse;
                        // otherwise gO becomes null and no buttons are added.
                        if (TextUtils.isEmpty((CharSequence)string3)) {
                            PushLog.log(2, "PIOINC gO flatString null");
                        }
                        else {
                            gO = new ListenerHolder();
                            try {
                                final JSONObject jsonObject = new JSONObject(string3);
                                final String jsonValue = CommonUtils.getJsonString("orcl_category", jsonObject);
                                if (TextUtils.isEmpty((CharSequence)jsonValue)) {
                                    PushLog.log(2, "PIOINC gO category is empty");
                                    gO = null;
                                }
                                else {
                                    gO.tag = jsonValue;
                                    final JSONArray optJSONArray2 = jsonObject.optJSONArray("orcl_btns");
                                    if (optJSONArray2 == null || optJSONArray2.length() <= 0) {
                                        PushLog.log(2, "PIOINC gO buttons array is empty");
                                        gO = null;
                                    }
                                    else {
                                        for (int k = 0; k < optJSONArray2.length(); ++k) {
                                            final JSONObject optJSONObject2 = optJSONArray2.optJSONObject(k);
                                            if (optJSONObject2 != null) {
                                                final InAppAction parse2 = InAppAction.parse(optJSONObject2.toString());
                                                if (parse2 == null) {
                                                    PushLog.log(2, "PIOINC gO button is null at " + k);
                                                    gO = null;
                                                    break;
                                                }
                                                gO.listeners.add(parse2);
                                            }
                                        }
                                    }
                                }
                            }
                            catch (JSONException ex) {
                                PushLog.log(2, "PIOINC gO " + ex.getMessage());
                                gO = null;
                            }
                        }
                        if (gO != null) {
                            for (final InAppAction inAppAction3 : gO.listeners) {
                                final Iterator<InAppAction> iterator7 = jsonParsing.listeners.iterator();
                                while (iterator7.hasNext()) {
                                    final InAppAction inAppAction4 = iterator7.next();
                                    if (!TextUtils.isEmpty((CharSequence)inAppAction3.id) && inAppAction3.id.equalsIgnoreCase(inAppAction4.id)) {
                                        PushLog.log(2, "Action :: " + inAppAction4.action);
                                        // The payload's action replaces the stored one unless the
                                        // stored action is "BG" (any case), which is cleared to
                                        // null instead, whatever the payload says. Only stored
                                        // buttons whose id matches a payload button are changed.
                                        if (TextUtils.isEmpty((CharSequence)inAppAction3.action) || !inAppAction3.action.equalsIgnoreCase("BG")) {
                                            inAppAction3.action = inAppAction4.action;
                                        }
                                        else {
                                            inAppAction3.action = null;
                                        }
                                    }
                                }
                            }
                            // Every stored button is added, including those with no matching
                            // payload button, in the stored order and with the stored labels.
                            for (final InAppAction inAppAction5 : gO.listeners) {
                                final PendingIntent buttonIntent2 = createButtonIntent(context, stringExtra2, inAppAction5, n, intent.getStringExtra("ei"));
                                final String label2 = inAppAction5.label;
                                actions.add(new NotificationCompat.Action(0, label2, buttonIntent2));
                            }
                        }
                    }
                    else {
                        PushLog.log(2, Strings.join("PIOFCMAT nU unknown custom notification category: ", stringExtra2));
                    }
                }
            }
        }
        // A "rsys_acar" payload swaps in a carousel view built by PushNotifier, into which the
        // icon, title and text are copied. The previous carousel notification, whose id is stored
        // as "last_carousel_notifid" (−1 if none), is cancelled, this id is stored in its place
        // and the stored carousel position is removed. If the builder returns null the
        // notification is posted without a carousel.
        if (intent.hasExtra("rsys_acar")) {
            instance2.init2(this.context);
            final RemoteViews buildCarouselNotification = instance2.buildCarouselNotification(intent, n, notificationBuilder);
            if (buildCarouselNotification != null) {
                buildCarouselNotification.setImageViewResource(R.id.carousel_icon, i);
                buildCarouselNotification.setTextViewText(R.id.carousel_title, string);
                buildCarouselNotification.setTextViewText(R.id.carousel_text, string2);
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle());
                notificationBuilder.setCustomBigContentView(buildCarouselNotification);
                final ApkFileRepository apkFileRepository2 = new ApkFileRepository(this.context, 11);
                final int int2 = ((SharedPreferences) apkFileRepository2.prefs).getInt("last_carousel_notifid", -1);
                from.cancel(int2);
                apkFileRepository2.putInt(n, "last_carousel_notifid");
                apkFileRepository2.remove("carousel_position");
            }
        }
        PushLog.log(2, "PIOFCMAT nU Displaying notification");
        // notify uses n as the id, so with stacking the new notification replaces the one with id
        // 0; any Throwable from posting is logged and not rethrown.
        final Notification build = notificationBuilder.build();
        try {
            from.notify(n, build);
        }
        catch (Throwable t) {
            PushLog.log(2, "PIOFCMAT nU " + t.getMessage());
        }
    }

    /**
     * Sends a delivery confirmation for a received push. It runs only when "pcd" is "y" in any
     * case, "pcd_api_ver" is non-empty, and both the account token and the API key are configured;
     * a missing engagement id stops it with a log. The receive time is in whole seconds, so a
     * clock reading of 12,345,678 ms becomes 12,345.
     */
    public final void sendReceivedReport(final Intent intent) {
        final long n = System.currentTimeMillis() / 1000L;
        if (intent.hasExtra("pcd")) {
            final String stringExtra = intent.getStringExtra("pcd");
            if (!TextUtils.isEmpty((CharSequence)stringExtra) && stringExtra.equalsIgnoreCase("y")) {
                final String stringExtra2 = intent.getStringExtra("pcd_api_ver");
                if (!TextUtils.isEmpty((CharSequence)stringExtra2)) {
                    final PushNotifier instance = PushNotifier.INSTANCE;
                    // PushNotifier is given this context only when it has none yet, because its
                    // context is used for the engagement lookup below.
                    if (instance.context == null) {
                        instance.init2(this.context);
                    }
                    final ConfigManager instance2 = ConfigManager.INSTANCE;
                    final String string = instance2.store.getString("accountToken");
                    final String apiKey = instance2.getApiKey();
                    if (!TextUtils.isEmpty((CharSequence)string) && !TextUtils.isEmpty((CharSequence)apiKey)) {
                        final String string2 = PushEngagementManager.getInstance(instance.context).prefs.getString("pushio_eid");
                        if (TextUtils.isEmpty((CharSequence)string2)) {
                            PushLog.log(2, "PIONM sCD eid not available");
                            return;
                        }
                        final String deviceId = DeviceInfoProvider.INSTANCE.getDeviceId();
                        final String userId = InboxManager.INSTANCE.getUserId();
                        try {
                            final JSONObject jsonObject = new JSONObject();
                            // The payload holds accountToken, apiKey, engagementId, deviceId,
                            // userId and messageReceivedTime; the API version goes to
                            // confirmDelivery separately from this JSON text. Putting a null value
                            // into a JSONObject removes the key, so a null deviceId or userId is
                            // simply absent from the payload.
                            jsonObject.put("accountToken", (Object)string);
                            jsonObject.put("apiKey", (Object)apiKey);
                            jsonObject.put("engagementId", (Object)string2);
                            jsonObject.put("deviceId", (Object)deviceId);
                            jsonObject.put("userId", (Object)userId);
                            jsonObject.put("messageReceivedTime", n);
                            final String string3 = jsonObject.toString();
                            PushLog.log(2, "PIONM sCD requestPayload built for engagementId: " + string2);
                            instance.deliveryTracker.confirmDelivery(stringExtra2, string3);
                            return;
                        }
                        catch (JSONException ex) {
                            PushLog.log(2, "PIONM sCD " + ex.getMessage());
                            return;
                        }
                    }
                    // Reached when the token or API key is empty; an empty pcd_api_ver or a pcd
                    // other than "y" makes the method return without logging.
                    PushLog.log(2, "PIONM sCD SDK not configured");
                }
            }
        }
    }

    /**
     * Takes the first intent of the argument array, ignores any others, and passes it to
     * processPushBroadcast unless the task was cancelled by then. A null array, an empty array or
     * a null first element does no work, exceptions thrown inside the try are logged, and the
     * result is null in every case.
     */
    @Override
    public final Object doInBackground(final Object[] array) {
        final Intent[] intents = (Intent[]) array;
        PushLog.log(2, "Starting FCMAsynctTask");
        if (intents != null) {
            try {
                if (intents.length > 0) {
                    final Intent pushIntent = intents[0];
                    if (pushIntent == null) {
                        PushLog.log(2, "PIOFCMAT dIB Unable to start PIOFCMAsyncTask");
                    }
                    else {
                        // The intent's component is set to this class before processing;
                        // processPushBroadcast routes by action and extras, not by component.
                        pushIntent.setClassName(this.context, FcmPushTask.class.getName());
                        if (!this.isCancelled()) {
                            this.processPushBroadcast(pushIntent);
                        }
                    }
                }
            }
            catch (Exception ex) {
                PushLog.log(2, androidx.compose.a_2.n(ex, new StringBuilder("PIOFCMAT dIB Error while starting PIOFCMAsyncTask :: ")));
            }
        }
        return null;
    }

    /**
     * Only delegates to AsyncTask; cancellation is checked once in doInBackground, just before
     * processing starts.
     */
    @Override
    public final void onCancelled() {
        super.onCancelled();
    }
}
