/*
 * Keeps the SDK settings in a key-value store and decides when to fetch them again. init must run
 * first: it creates store, listeners and permissions, loads the bundled config asset when the SDK
 * isn't configured yet, and wires up ConfigFetcher and the event listener. Most other methods read
 * store, which stays null until then. A config arrives through loadConfigAsset or configure, and
 * saveConfig writes it field by field and also as JSON under config_active. App-open events and
 * configure start a fetch when shouldFetchConfig finds no timestamp younger than 24 hours. Fetch
 * results come back through onDeliveryConfirmed and onDeliveryFailed.
 */
package app.messaging;

import analytics.EventTracker;
import callbacks.LazyContext;
import http.HttpResponse;
import logging.AppConfigHolder;
import app.image.UrlBuilder;
import app.cache.sql.ApkFileRepository;
import text.Strings;
import events.EventTypes;
import util.CommonUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Single class to save / retrieve SDK config properties - apiKey, accountToken, conversionUrl, projectId
 */
public enum ConfigManager implements ParamsProvider, DeliveryCallback, EventListener2 {
	INSTANCE;

	public Context context;
	public String appName;
	/**
	 * Created in init; holds the single config fields, the config_active JSON and the per-key
	 * fetch timestamps.
	 */
	public ApkFileRepository store;
	/**
	 * Providers waiting for config, keyed by accountToken + apiKey or by device id;
	 * notifyListeners consumes them.
	 */
	public HashMap<String, DeviceInfoProvider> listeners;
	public CopyOnWriteArrayList<PermissionType> permissions;

	// ParamsProvider
	@Override
	public HashMap<String, String> getParams(int eventType) {
		// cases come from the switch map over the request type ordinal
		switch (RequestTypeSwitchMap.values[EventTypes.ordinal(eventType)]) {
			case 1:
				HashMap<String, String> params = new HashMap<>();
				params.put("libv", "7.0.1");
				return params;

			case 2:
				HashMap<String, String> headerMap = new HashMap<>();
				headerMap.put("app_name", appName);
				headerMap.put("pushio_api_key", getApiKey());
				headerMap.put("ri_app_id", store.getString("riAppId"));
				return headerMap;
		}
		return null;
	}

	@Override
	public void onEvent(EngagementRecord engagementRecord) {
		AppConfigHolder.log(2, "PIOConfM oET " + engagementRecord);
		// Only the three app-open report ids lead to a config check; every other event is ignored.
		switch (engagementRecord.reportId) {
			case "$PushAppOpen":
			case "$DeepLinkAppOpen":
			case "$ExplicitAppOpen":
				PushConfig pushConfig = getActiveConfig();
				AppConfigHolder.log(2, "PIOConfM fC " + pushConfig);
				// fetch config
				if (pushConfig != null) {
					String apiKey = pushConfig.apiKey;
					String accountToken = pushConfig.accountToken;
					// Fetches only when an active config exists and shouldFetchConfig reports its
					// timestamp as missing, unparseable or at least 24 hours old.
					if (shouldFetchConfig(com.bumptech.glide.d_2.h(accountToken, apiKey))) {
						ConfigFetcher.getInstance().requestConfig(accountToken, apiKey);
					}
				}
				break;
		}
	}

	// DeliveryCallback
	@Override
	public void onDeliveryConfirmed(HttpResponse response) {
		AppConfigHolder.log(2, "PIOConfM oS response: " + response);
		String configJson = (String) response.body;
		// ignore empty config received and keep existing config
		if (!TextUtils.isEmpty(configJson)) {
			try {
				PushConfig serverConfig = new PushConfig(configJson);
				// Saves only when the fetched config differs from the active one, or when there is
				// none; the timestamp below is updated either way.
				if (!serverConfig.equals(getActiveConfig())) {
					saveConfig(serverConfig);
				}
				// update ts of successful config fetch
				String tsKey = serverConfig.accountToken + serverConfig.apiKey;
				store.putString(tsKey, CommonUtils.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
			} catch (Exception e) {
				AppConfigHolder.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOConfM oS ")));
			}
		} else {
			AppConfigHolder.log(2, "PIOConfM oS Empty config-json received");
		}
	}

	@Override
	public void onDeliveryFailed(HttpResponse response) {
		AppConfigHolder.log(2, "PIOConfM oF response: " + response);
		// on config fetch failure, delete the entry for persisted ts
		String tsKey = (String) response.extraData;
		if (!TextUtils.isEmpty(tsKey)) {
			store.putString(tsKey, null);
		}
	}

	// load config assets to get properties
	public void loadConfigAsset(String configFileName) {
		// Needs the context from init to reach the assets.
		if (context == null) {
			AppConfigHolder.log(2, "PIOConfM c Context is null.. call init() first");
			return;
		}
		if (TextUtils.isEmpty(configFileName)) {
			AppConfigHolder.log(2, "PIOConfM c configuration failed... configFileName is required");
			return;
		}
		StringBuilder buf = new StringBuilder();
		BufferedReader reader = null;
		try {
			// Reads the whole asset as UTF-8 and adds back the newline that readLine strips. On a
			// read error, whatever was buffered so far is still used below.
			reader = new BufferedReader(new InputStreamReader(context.getAssets().open(configFileName), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				buf.append(line).append("\n");
			}
		} catch (Exception e) {
			AppConfigHolder.log(2, "PIOConfM rCF " + e.getMessage());
			if (e instanceof FileNotFoundException) {
				AppConfigHolder.log(2, "Local " + configFileName + " not found. Ensure that you have downloaded the " + configFileName + " from Responsys -> Mobile App Console, and included it in the assets directory.");
				AppConfigHolder.log(2, "You can also use `PushIOManager.configure( )` to configure the SDK");
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					AppConfigHolder.log(2, "PIOConfM rCF " + e.getMessage());
				}
			}
		}
		String config = buf.toString();
		// An empty read stops here. PushConfig parse errors are caught and logged, so a bad asset
		// never makes init throw.
		if (!TextUtils.isEmpty(config)) {
			try {
				configure(new PushConfig(config));
			} catch (Exception e) {
				AppConfigHolder.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOConfM c ")));
				e.getMessage();
			}
		} else {
			AppConfigHolder.log(2, "PIOConfM c unable to read config file");
		}
	}

	public void configure(PushConfig config) {
		String accountToken = config.accountToken;
		String apiKey = config.apiKey;

		// Both accountToken and apiKey must be non-empty; otherwise nothing is stored or sent.
		if (TextUtils.isEmpty(accountToken)) {
			AppConfigHolder.log(2, "PIOConfM c Unable to configure the SDK, kindly provide the correct Account Token value.");
			return;
		} else if (TextUtils.isEmpty(apiKey)) {
			AppConfigHolder.log(2, "PIOConfM c Unable to configure the SDK, kindly provide the correct API Key value.");
			return;
		}
		String key = accountToken + apiKey;
		// With a null provider, addConfigListener only logs, so this call registers nothing.
		addConfigListener(key, null);

		// init event tracker
		EventTracker.init((Application) context.getApplicationContext());

		// With no saved config, the else branch saves this one directly; otherwise the new keys
		// are compared with the saved config. If config_active holds JSON that can't be parsed,
		// getActiveConfig returns null and neither path runs.
		if (((SharedPreferences) store.preferences).contains("config_active")) {
			PushConfig lastConfig = getActiveConfig();
			if (lastConfig != null) {
				String lastApiKey = lastConfig.apiKey;
				String lastAccountToken = lastConfig.accountToken;

				// skip unregister if existing config is a match
				if (apiKey.equalsIgnoreCase(lastApiKey) && accountToken.equalsIgnoreCase(lastAccountToken)) {
					notifyListeners(com.bumptech.glide.d_2.h(lastAccountToken, lastApiKey), isConfigured());
					// fetch config if older than 24h
					if (shouldFetchConfig(com.bumptech.glide.d_2.h(lastAccountToken, lastApiKey))) {
						ConfigFetcher.getInstance().requestConfig(lastAccountToken, lastApiKey);
					}
				} else {
					// With different keys, the old registration is unregistered first. LazyContext
					// gets this manager, the old API key and the new config and keys, and serves
					// as the callback for the unregister outcome; without network its onFailure
					// runs at once.
					RegistrationManager regManager = RegistrationManager.instance;
					LazyContext lazyContext = new LazyContext();
					lazyContext.configManager = this;
					lazyContext.lastApiKey = lastApiKey;
					lazyContext.config = config;
					lazyContext.accountToken = accountToken;
					lazyContext.apiKey = apiKey;
					if (!CommonUtils.isNetworkAvailable(regManager.context)) {
						AppConfigHolder.log(2, "PIORegM uA Network unavailable");
						lazyContext.onFailure("Network Unavailable");
					} else {
						AppConfigHolder.log(2, "PIORegM pUD");
						HashMap<String, Object> registrationState = regManager.unregisterData;
						if (registrationState != null) {
							registrationState.clear();
						}
						// dump unregister data from param providers
						AppConfigHolder.log(2, "PIORegM pUD dumping unreg data..");
						// Each provider adds its getParams(2) map and null maps are skipped; on
						// equal keys, a later provider overwrites an earlier one through putAll.
						for (ParamsProvider provider : regManager.paramsProviders) {
							HashMap<String, String> params = provider.getParams(2);
							if (params != null) {
								CommonUtils.dumpMap(params);
								registrationState.putAll(params);
							}
						}
						// The payload is the collected map plus reason=switch, serialized by
						// CommonUtils.toJson. unregisterCallback is set before sendRequest so that
						// the outcome reaches lazyContext.
						registrationState.put("reason", "switch");
						regManager.unregisterCallback = lazyContext;
						HashMap<String, Object> unregData = new HashMap<>();
						unregData.put("payload", CommonUtils.toJson(registrationState, false));
						unregData.put("registration_type", "unregister");
						unregData.put("httpRequestExtraData", "unregister");
						regManager.requestManager.sendRequest(unregData);
					}
				}
			}
		} else {
			// saveConfig returns early when projectId is empty; in that case isConfigured reports
			// false to the listeners.
			saveConfig(config);
			notifyListeners(accountToken + apiKey, isConfigured());
			// fetch config if older than 24h
			if (shouldFetchConfig(com.bumptech.glide.d_2.h(accountToken, apiKey))) {
				ConfigFetcher.getInstance().requestConfig(accountToken, apiKey);
			}
		}
	}

	public void addPermission(PermissionType permission) {
		AppConfigHolder.log(2, "PIOConfM rP Need " + permission);
		// A null permission is rejected and duplicates are skipped through contains. The list is
		// created here if init has not run yet.
		if (permission == null) {
			AppConfigHolder.log(2, "PIOConfM rP Permission is null");
			return;
		}
		if (permissions == null) {
			permissions = new CopyOnWriteArrayList<>();
		}
		if (!permissions.contains(permission)) {
			AppConfigHolder.log(2, "PIOConfM rP Adding permission: " + permission);
			permissions.add(permission);
		} else {
			AppConfigHolder.log(2, "PIOConfM rP " + permission + " already added");
		}
	}

	public void addConfigListener(String key, DeviceInfoProvider deviceInfoProvider) {
		AppConfigHolder.log(2, Strings.concat("PIOConfM Adding config listener for ", key));
		// A provider is stored only after init has created listeners, and only with a non-null
		// provider and a non-empty key; a second provider under the same key replaces the first.
		if (listeners != null && deviceInfoProvider != null && !TextUtils.isEmpty(key)) {
			listeners.put(key, deviceInfoProvider);
		}
	}

	public void init(Context ctx) {
		// Guarded by context, so repeat calls do nothing and the first Context passed in is kept.
		if (context == null) {
			context = ctx;
			store = new ApkFileRepository(ctx, 11);
			listeners = new HashMap<>();
			permissions = new CopyOnWriteArrayList<>();
			// The bundled asset loads only when apiKey, accountToken or project_id is missing, so
			// a saved config takes precedence.
			if (!isConfigured()) {
				loadConfigAsset("pushio_config.json");
			}
			ApplicationInfo applicationInfo = ctx.getApplicationInfo();
			PackageManager packageManager = ctx.getPackageManager();
			appName = packageManager.getApplicationLabel(applicationInfo).toString();

			// for config fetches
			ConfigFetcher configFetcher = ConfigFetcher.getInstance();
			configFetcher.init(ctx);
			// ConfigFetcher routes fetch results to this field, so it must be set before any fetch
			// completes.
			configFetcher.configManager = this;

			// for event-based config fetch
			ListenerRegistry.instance.addListener(this);
		}
	}

	/**
	 * Returns null both when no JSON is stored and when it can't be parsed; callers treat either
	 * as no active config.
	 */
	public PushConfig getActiveConfig() {
		PushConfig activeConfig = null;
		String activeConfigJson = store.getString("config_active");
		if (!TextUtils.isEmpty(activeConfigJson)) {
			try {
				activeConfig = new PushConfig(activeConfigJson);
			} catch (Exception e) {
				AppConfigHolder.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOConfM gSC ")));
			}
		}
		return activeConfig;
	}

	public String getApiKey() {
		return store.getString("apiKey");
	}

	/**
	 * Always returns a new list, which is empty when no permissions are held.
	 */
	public ArrayList<String> getPermissionNames() {
		ArrayList<String> permissionNames = new ArrayList<>();
		if (permissions != null && !permissions.isEmpty()) {
			for (PermissionType permission : permissions) {
				permissionNames.add(permission.value);
			}
		}
		return permissionNames;
	}

	/**
	 * True only when apiKey, accountToken and project_id are all non-empty; false before init.
	 */
	public boolean isConfigured() {
		if (store == null) {
			return false;
		}
		return !TextUtils.isEmpty(getApiKey()) && !TextUtils.isEmpty(store.getString("accountToken")) && !TextUtils.isEmpty(store.getString("project_id"));
	}

	/**
	 * Builds the URL in one of two layouts. With globalRoutingUrl stored, the result is
	 * G/accountToken/apiKey/segment; for example "g", "T", "K" and ordinal 0 give "g/T/K/reg".
	 * Otherwise it is apiHost/v2/accountToken/segment/apiKey, appended to the builder from
	 * UrlBuilder.logAndCreate. requestType 0 returns null in both layouts.
	 */
	public String getRoutingUrl(int requestType) {
		if (!TextUtils.isEmpty(store.getString("globalRoutingUrl"))) {
			if (requestType == 0) {
				return null;
			}
			AppConfigHolder.log(2, "PIOConfM gGRUFRT requestType: ".concat(UrlBuilder.requestTypeName(requestType)));
			StringBuilder url = new StringBuilder();
			String globalRoutingUrl = store.getString("globalRoutingUrl");
			if (!TextUtils.isEmpty(globalRoutingUrl)) {
				url.append(globalRoutingUrl).append("/").append(store.getString("accountToken")).append("/").append(getApiKey()).append("/");
				// cases are request type ordinals
				switch (EventTypes.ordinal(requestType)) {
					case 0:
						url.append("reg");
						break;
					case 1:
						url.append("del");
						break;
					case 2:
						url.append("open");
						break;
					case 3:
						url.append("ibox");
						break;
					case 4:
						url.append("rei");
						break;
					case 5:
						// When a conversionUrl is stored it is returned as-is, bypassing the
						// routing layout; otherwise the conv segment is used.
						String conversionUrl = store.getString("conversionUrl");
						AppConfigHolder.log(2, Strings.concat("PIOConfM gUFRT conversion url: ", conversionUrl));
						// use conversionUrl instead of grs url
						if (TextUtils.isEmpty(conversionUrl)) {
							url.append("conv");
						} else {
							return conversionUrl;
						}
						break;
					case 6:
					case 15:
						url.append("conv");
						break;
					case 7:
						url.append("clog");
						break;
					case 8:
						url.append("inapp");
						break;
					case 9:
						url.append("geo");
						break;
					case 10:
						url.append("bcnt");
						break;
					case 11:
						url.append("rcont");
						break;
					case 12:
						url.append("fc/");
						break;
					case 13:
						url.append("iboxopened");
						break;
					case 14:
						url.append("iboxdisplayed");
						break;
					case 16:
						url.append("devicetoken/");
						break;
				}
				AppConfigHolder.log(2, "PIOConfM gGRUFRT url: " + url.toString());
				return url.toString();
			} else {
				AppConfigHolder.log(2, "PIOConfM gGRUFRT globalRoutingUrl not set");
			}
		} else {
			if (requestType != 0) {
				// Example: apiHost "h", token "T", key "K" and ordinal 0 append "h/v2/T/r/K" after
				// the builder's starting text.
				StringBuilder url = UrlBuilder.logAndCreate(2, new Object[]{"PIOConfM gUFRT requestType: ".concat(UrlBuilder.requestTypeName(requestType))}, "https://");
				String apiHost = store.getString("apiHost");
				if (!TextUtils.isEmpty(apiHost)) {
					url.append(apiHost).append("/");
					String accountToken = store.getString("accountToken");
					if (!TextUtils.isEmpty(accountToken)) {
						url.append("v2").append("/").append(accountToken).append("/");
					} else if (requestType == 4 || requestType == 5) {
						return null;
					}
					// cases are request type ordinals
					switch (EventTypes.ordinal(requestType)) {
						case 0:
							url.append("r").append("/");
							break;
						case 1:
							url.append("d").append("/");
							break;
						case 2:
						case 6:
						case 15:
							url.append("e").append("/");
							break;
						case 3:
							url.append("i").append("/");
							break;
						case 4:
						case 9:
							url.append("events").append("/");
							break;
						case 5:
							String conversionUrl = store.getString("conversionUrl");
							AppConfigHolder.log(2, Strings.concat("PIOConfM gUFRT conversion url: ", conversionUrl));
							if (TextUtils.isEmpty(conversionUrl)) {
								url.append("e").append("/");
							} else {
								return conversionUrl;
							}
							break;
						case 7:
							url.append("ce").append("/");
							break;
						case 8:
							url.append("iam").append("/");
							break;
						case 10:
							url.append("ub").append("/");
							break;
						case 12:
							url.append("fc/");
							break;
						case 13:
							url.append("io").append("/");
							break;
						case 14:
							url.append("id").append("/");
							break;
						case 16:
							url.append("devicetoken/");
							break;
					}
					// An empty apiKey makes this layout return null.
					if (!TextUtils.isEmpty(getApiKey())) {
						url.append(getApiKey());
						AppConfigHolder.log(2, "PIOConfM gUFRT url: " + url.toString());
						return url.toString();
					}
				} else {
					AppConfigHolder.log(2, "PIOConfM gUFRT apiHost not set");
				}
			}
		}
		return null;
	}

	public void saveConfig(PushConfig pushConfig) {
		AppConfigHolder.log(2, "PIOConfM oC overwriting with " + pushConfig.apiKey);

		// Without projectId nothing is written, so isConfigured keeps its previous answer.
		if (TextUtils.isEmpty(pushConfig.projectId)) {
			AppConfigHolder.log(2, "Unable to configure the SDK, kindly provide the correct Sender Id / Google Project Number.");
			return;
		}
		// Optional fields are only overwritten when non-empty, so an earlier value survives a
		// config that omits them.
		if (!TextUtils.isEmpty(pushConfig.conversionUrl)) {
			store.putString("conversionUrl", pushConfig.conversionUrl);
		}
		if (!TextUtils.isEmpty(pushConfig.riAppId)) {
			store.putString("riAppId", pushConfig.riAppId);
		}
		if (!TextUtils.isEmpty(pushConfig.account)) {
			store.putString("account", pushConfig.account);
		}
		// When the config has no apiHost, a fixed default host is stored instead.
		if (!TextUtils.isEmpty(pushConfig.apiHost)) {
			store.putString("apiHost", pushConfig.apiHost);
		} else {
			store.putString("apiHost", "api.pushio.com");
		}
		// Written even when empty, which makes getRoutingUrl fall back to the apiHost layout.
		store.putString("globalRoutingUrl", pushConfig.globalRoutingUrl);
		store.putString("apiKey", pushConfig.apiKey);
		store.putString("accountToken", pushConfig.accountToken);
		store.putString("project_id", pushConfig.projectId);

		// persist the config as json
		String activeConfigJson;
		try {
			// putOpt skips null values, and the result is what getActiveConfig parses back. If
			// building fails, config_active is written as null.
			JSONObject json = new JSONObject();
			JSONObject sdkJson = new JSONObject();
			JSONObject googleJson = new JSONObject();
			sdkJson.putOpt("apiKey", pushConfig.apiKey);
			sdkJson.putOpt("accountToken", pushConfig.accountToken);
			sdkJson.putOpt("conversionUrl", pushConfig.conversionUrl);
			sdkJson.putOpt("riAppId", pushConfig.riAppId);
			sdkJson.putOpt("account", pushConfig.account);
			sdkJson.putOpt("apiHost", pushConfig.apiHost);
			sdkJson.putOpt("globalRoutingUrl", pushConfig.globalRoutingUrl);
			googleJson.putOpt("projectId", pushConfig.projectId);
			json.put("pushio", sdkJson);
			json.put("google", googleJson);
			activeConfigJson = json.toString();
		} catch (Exception e) {
			AppConfigHolder.log(2, androidx.compose.a_2.n(e, new StringBuilder("PIOConf aJS ")));
			activeConfigJson = null;
		}
		store.putString("config_active", activeConfigJson);

		// init event tracker
		EventTracker.init((Application) context.getApplicationContext());
		DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
		deviceInfoProvider.init(context.getApplicationContext());
		HashMap<String, String> map = new HashMap<>();
		map.put("rsys.apiKey", getApiKey());
		map.put("rsys.deviceId", deviceInfoProvider.getDeviceId());
		EventTracker.getInstance().setProperties("rsys", map);
	}

	/**
	 * The listener under key is removed as it is notified, so it fires once; the one under the
	 * device id stays registered and is refreshed on every call.
	 */
	public synchronized void notifyListeners(String key, boolean isSdkConfigured) {
		String ERROR_SDK_CONFIGURATION = "SDK configuration failed";
		if(!isSdkConfigured){
			new Exception(ERROR_SDK_CONFIGURATION);
		}

		if (listeners != null) {
			// 1. notify the listener registered under the device id, if available
			String deviceId = DeviceInfoProvider.INSTANCE.getDeviceId();
			if (listeners.containsKey(deviceId)) {
				DeviceInfoProvider cfg = listeners.get(deviceId);
				if (cfg != null) {
					cfg.refreshDeviceToken();
				}
			}

			// 2. notify and remove the listener registered under the key
			DeviceInfoProvider cfg = listeners.remove(key);
			if (cfg != null) {
				cfg.refreshDeviceToken();
			}
		}
	}

	// returns true if current time is 24h from persisted ts for config
	public boolean shouldFetchConfig(String key) {
		Date lastCfgDt = null;
		String lastFetchTS = store.getString(key);
		AppConfigHolder.log(2, Strings.concat("PIOConfM gLFTS lastFetchTS: ", lastFetchTS));
		if (!TextUtils.isEmpty(lastFetchTS)) {
			try {
				lastCfgDt = CommonUtils.parseDate(lastFetchTS);
			} catch (ParseException e) {
				AppConfigHolder.log(2, "PIOConfM gLFTS " + e.getMessage());
			}
		}
		Date currentDT = new Date();
		AppConfigHolder.log(2, "PIOConfM iTFF lastFetchDT: " + lastCfgDt + " | currentDT: " + currentDT);
		// Example: a timestamp 10 hours old gives 10 < 24, so false. One 30 hours old, or a
		// missing or unparseable one (lastCfgDt null), gives true.
		if (lastCfgDt != null && CommonUtils.getTimeDifference(lastCfgDt, currentDT, TimeUnit.HOURS) < 24L) {
			AppConfigHolder.log(2, "PIOConfM iTFF Skipping config fetch");
			return false;
		}
		return true;
	}
}
