/*
 * Bootstraps the messaging SDK on first use and serves as the view factory and context provider
 * for in-app messages. The constructor stores the application context and registers AppState once
 * for activity lifecycle callbacks. It then checks the package's message permission, sets up the
 * singleton managers and preference stores in a fixed order, and registers a receiver for
 * connectivity changes. getInstance and requireInstance create the instance lazily under the class
 * lock. After that, it shows in-app messages, starts registration, records tracked events and
 * routes exceptions to the crash log.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.a_2;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.banner.ui.BannerDialogFragment;
import app.banner.ui.BannerActivity;
import errors.ValidationException;
import androidx.core.content.ContextCompat;
import messages.BannerMessage;
import logging.Logger;
import provider.ContextProvider;
import app.cache.sql.ApkFileRepository;
import util.CommonUtils;
import view.DefaultMessageView;
import view.MessageView;
import view.MessageViewFactory;
import view.ViewRequest;

public final class PushIOManager implements MessageViewFactory, ContextProvider {
    public static PushIOManager instance;
    public Context context;

    public PushIOManager(Context context) {
        Logger.log(4, "Push IO Manager - 7.0.1");
        if (context == null) {
            Logger.log(2, "PIOM Null Context received");
        } else {
            try {
                boolean PUSH_IO_PERMISSION = false;
                Context appContext = context.getApplicationContext();
                Application application;

                // An Activity supplies its own Application; otherwise the application context is
                // cast to Application, and a failed cast throws ClassCastException, which the
                // catch below logs.
                if ((context instanceof Activity)) {
                    Activity activity = (Activity) context;
                    application = activity.getApplication();
                } else {
                    application = (Application) appContext;
                }

                if (application != null) {
                    AppState activityRegistrar = AppState.instance;
                    // Locking the shared AppState and checking registered keeps the lifecycle
                    // callbacks from being registered twice.
                    synchronized (activityRegistrar) {
                        if (!activityRegistrar.registered) {
                            activityRegistrar.registered = true;
                            application.registerActivityLifecycleCallbacks(activityRegistrar);
                        }
                    }
                }

                // A result of 0 is PackageManager.PERMISSION_GRANTED. A missing permission is only
                // logged and setup continues.
                PUSH_IO_PERMISSION = ContextCompat.checkSelfPermission(appContext, appContext.getPackageName() + ".permission.PUSHIO_MESSAGE") == 0;
                if (!PUSH_IO_PERMISSION) {
                    Logger.log(5, "PIOM PUSHIO_MESSAGE permission was not found.");
                    Logger.log(5, "PIOM This permission is required to handle push notifications.");
                }

                // Assigned after the permission check, so a failure before this point leaves
                // context null and handleException falls back to plain logging.
                this.context = appContext;
                // Every store and manager below is given the application context, so an Activity
                // passed in is not kept by them.
                PreferenceReader preferenceReader = PreferenceReader.INSTANCE;
                preferenceReader.context = appContext;
                new HashMap<>();
                preferenceReader.prefs = new ApkFileRepository(appContext, 11);
                RegistrationManager.instance.init(appContext);
                ConfigManager.INSTANCE.init(appContext);
                CategoryProvider categoryProvider = CategoryProvider.INSTANCE;
                categoryProvider.context = appContext;
                categoryProvider.storage = new ApkFileRepository(appContext, 11);
                InboxManager.INSTANCE.init(appContext);
                DeviceInfoProvider.INSTANCE.init(appContext);
                ListenerRegistry.instance.init(appContext);
                AdvertisingParams.INSTANCE.prefs = new ApkFileRepository(appContext, 11);
                PushNotifier.INSTANCE.init(appContext);
                MessageCenterManager.getInstance(appContext);
                InAppManager.getInstance(appContext);
                AppState.instance.register(application);
                TimedEventManager.getInstance(appContext);
                // Registered on the application context, so the receiver is tied to the
                // application instead of to one activity.
                appContext.registerReceiver(new PushBroadcastReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

            } catch (Exception e) {
                Logger.log(2, a_2.n(e, new StringBuilder("PIOM Unable to instantiate Responsys SDK: ")));
            }

        }
    }

    /**
     * Lazily creates the singleton under the class lock. A null context still produces and caches
     * an instance whose context stays null.
     */
    public static synchronized PushIOManager getInstance(Context context) {
         if (instance == null) {
            instance = new PushIOManager(context);
        }
        return instance;
    }

    /**
     * Like getInstance, but a null context throws ValidationException without a declared throws
     * clause, and no instance is created.
     */
    public static synchronized PushIOManager requireInstance(Context context)
    {
        if (context == null) {
            throw sneakyThrow(new ValidationException("Invalid Context", 0));
        } else {
            if (instance == null) {
                instance = new PushIOManager(context);
            }

            return instance;
        }
    }

    @Override
    public MessageView createMessageView(ViewRequest type) {
        // Every request gets the same default view, whatever type is passed in.
        return new DefaultMessageView(this.context, 1);
    }

    @Override
    public Object getContext() {
        return this.context;
    }

    public void showInAppMessage(BannerMessage inAppMessage) {
        Logger.log(2, "PIOCP launching IAM container...");
        // Ordinals 2 and 3 show a dialog fragment, and 0, 1 and 4 start BannerActivity. Any
        // other ordinal shows nothing.
        int ordinal = inAppMessage.displayType.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                Bundle b = new Bundle();
                b.putParcelable("messageAction", inAppMessage);
                BannerDialogFragment bannerDialogFragment = new BannerDialogFragment();
                bannerDialogFragment.setStyle(0, android.R.style.Theme);
                bannerDialogFragment.setArguments(b);
                Logger.log(2, "PIOMBF rOFIL");
                bannerDialogFragment.listener = this;
                // The last activity found in the resumed state is taken as the foreground one.
                Activity fActivity = null;
                for (Map.Entry entry : (Set<Map.Entry>) AppState.instance.activityStates.entrySet()) {
                    if (entry.getValue() == ActivityState.RESUMED) {
                        fActivity = (Activity) entry.getKey();
                    }
                }
                Logger.log(2, "PIOALM gFA " + fActivity);

                // With no resumed activity, or one that is not a FragmentActivity, the message is
                // dropped after logging.
                if (fActivity == null) {
                    Logger.log(2, "PIOCP sBV No foreground Activity found");
                } else if (fActivity instanceof FragmentActivity) {
                    // The tag includes the display type, so banners of different types get
                    // distinct fragment tags.
                    bannerDialogFragment.show(((FragmentActivity) fActivity).getSupportFragmentManager(), "PIOMessageBannerFragment" + inAppMessage.displayType);
                } else {
                    Logger.log(2, "PIOCP sBV Activity " + fActivity.getClass().getSimpleName() + " must extend from androidx.fragment.app.FragmentActivity to show banner-type In-App message");
                    Logger.log(2, "PIOCP sBV Unable to display Banner In-App message");
                }
                return;
            }
            if (ordinal != 4) {
                return;
            }
        }
        // Started from the stored application context; a missing activity declaration is logged
        // instead of thrown.
        Intent intent = new Intent(this.context, BannerActivity.class);
        intent.setFlags(343932928);
        intent.putExtra("action", inAppMessage);

        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log(2, e.getMessage());
        }

    }

    /**
     * Failures during registration go to handleException instead of propagating to the caller.
     */
    public void registerDevice() {
        try {
            RegistrationManager registrationManager = RegistrationManager.instance;
            Logger.log(2, "PIORegM sR isRegistrationDelayed: false");
            Logger.log(2, "PIORegM sR Initiating registration");
            registrationManager.register();
        } catch (Exception e) {
            this.handleException(e);
        }

    }

    /**
     * Without a context, the exception is only logged. With one, it goes to the crash log manager,
     * and any error raised while recording it is itself logged.
     */
    public void handleException(Exception e) {
        if (this.context == null) {
            Logger.log(6, a_2.n(e, new StringBuilder("PIOM rE Exception: ")));
            e.printStackTrace();
        } else {
            try {
                CrashLogManager crashLogManager = CrashLogManager.getInstance(this.context);
                if (crashLogManager != null) {
                    crashLogManager.recordException(e, Thread.currentThread());
                } else {
                    Logger.log(6, "PIOM rE Exception: " + e.getMessage());
                    e.printStackTrace();
                }
            } catch (Throwable ex) {
                Logger.log(6, "PIOM rE " + ex.getMessage());
                ex.printStackTrace();
            }
        }

    }

    public void trackEvent(String eventKey) {
        try {
            EngagementRecord event = new EngagementRecord();
            ListenerRegistry layout = ListenerRegistry.instance;
            // Example: a stored id of 10005 gives 10006, and a stored 0 or negative value restarts
            // at 10001. A non-numeric value makes parseInt throw; handleException catches it and
            // no event is saved.
            int nextId = 10001;
            String eventID = layout.storage.getString("PIOEventIDStorageKey");
            // Event ids count up from 10001.
            if (!TextUtils.isEmpty(eventID)) {
                nextId = Integer.parseInt(eventID);
                nextId = nextId > 0 ? nextId + 1 : 10001;
            }

            eventID = String.valueOf(nextId);
            // The new id is saved before the event, so a failing save still uses up that id.
            layout.storage.putString("PIOEventIDStorageKey", eventID);
            event.engagementId = eventID;
            event.reportId = eventKey;
            event.timestamp = UUID.randomUUID().toString();
            event.deepLinkUrl = CommonUtils.currentTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            layout.save(event);
        } catch (Exception e) {
            this.handleException(e);
        }

    }

    /**
     * Only stores the context; no managers are set up and the singleton field is left untouched.
     */
    public PushIOManager(Context context, boolean skipSetup) {
        this.context = context;
    }

    /**
     * Leaves context null.
     */
    public PushIOManager() {}

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the throwable is rethrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
