package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.sql.ApkFileRepository;
import http.HttpResponse;
import logging.Logger;
import util.CommonUtils;

/**
 * Registers this device with the push server: the parameters of every provider (device, config,
 * categories, user, advertising ids) go out form-encoded through a registration request manager,
 * which retries failed requests. An unregistration (when the SDK is configured for another account)
 * goes through the same manager and answers its own callback.
 */
public final class RegistrationManager implements DeliveryCallback {
    public static final RegistrationManager instance = new RegistrationManager();

    public Context context;
    public ApkFileRepository prefs;
    public HttpRequestManager requestManager;
    public CopyOnWriteArrayList<ParamsProvider> paramsProviders;
    public HashMap<String, Object> unregisterData;
    public StringCallback unregisterCallback;

    public void init(Context context) {
        if (this.context != null) {
            return;
        }
        this.context = context;
        this.prefs = new ApkFileRepository(context, 11);
        this.unregisterData = new HashMap<>();
        this.paramsProviders = new CopyOnWriteArrayList<>();
        paramsProviders.add(ConfigManager.INSTANCE);
        paramsProviders.add(DeviceInfoProvider.INSTANCE);
        paramsProviders.add(CategoryProvider.INSTANCE);
        paramsProviders.add(InboxManager.INSTANCE);
        paramsProviders.add(AdvertisingParams.INSTANCE);
        HttpRequestManager manager = new HttpRequestManager(1);
        manager.init(context);
        manager.retryState = new AtomicInteger();
        manager.callback = this;
        this.requestManager = manager;
    }

    /**
     * Sends the registration once the SDK is configured and a device token is stored; otherwise it
     * only logs, and the next call tries again.
     */
    public void register() {
        if (context == null) {
            Logger.log(2, "PIORegM r Context missing.. call init");
            return;
        }
        if (!ConfigManager.INSTANCE.isConfigured()) {
            Logger.log(3, "[PIORegistration] SDK not configured, registration skipped");
            return;
        }
        if (TextUtils.isEmpty(DeviceInfoProvider.INSTANCE.getDeviceToken())) {
            Logger.log(3, "[PIORegistration] No device token yet, registration skipped");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (ParamsProvider provider : paramsProviders) {
            HashMap<String, String> map = provider.getParams(1);
            if (map != null) {
                CommonUtils.sanitize(map);
                params.putAll(map);
            }
        }
        HashMap<String, Object> request = new HashMap<>();
        request.put("payload", CommonUtils.encodeParams(params, false));
        request.put("registration_type", "registration");
        request.put("httpRequestExtraData", "registration");
        ((AtomicInteger) requestManager.retryState).set(0);
        requestManager.sendRequest(request);
    }

    @Override
    public void onDeliveryConfirmed(HttpResponse response) {
        if ("unregister".equals(response.extraData)) {
            Logger.log(2, "PIORegM oS unregistered");
            ((SharedPreferences.Editor) prefs.editor).putBoolean("pio_registered", false).commit();
            StringCallback callback = unregisterCallback;
            unregisterCallback = null;
            if (callback != null) {
                callback.onSuccess((String) response.body);
            }
        } else {
            Logger.log(3, "[PIORegistration] Device registered");
            ((SharedPreferences.Editor) prefs.editor).putBoolean("pio_registered", true).commit();
        }
    }

    @Override
    public void onDeliveryFailed(HttpResponse response) {
        Logger.log(3, "[PIORegistration] Request failed: " + response.statusCode + " " + response.error);
        if ("unregister".equals(response.extraData)) {
            StringCallback callback = unregisterCallback;
            unregisterCallback = null;
            if (callback != null) {
                callback.onFailure(response.error != null ? response.error.toString() : (String) response.body);
            }
        }
    }
}
