/*
 * Fetches the remote config with an HTTP GET and hands the response back to ConfigManager.
 * requestConfig builds the request map, keeps a copy in lastRequest and passes it to the inherited
 * sendRequest. onRequestFinished sends that copy again while it is non-empty, and onError empties
 * it, so a stored request repeats until a response arrives. The response status then picks
 * onDeliveryConfirmed or onDeliveryFailed on configManager, which ConfigManager.init sets.
 */
package app.messaging;

import http.HttpResponse;
import logging.AppConfigHolder;

import android.text.TextUtils;

import java.util.HashMap;

public final class ConfigFetcher extends RequestDispatcher {
	public static ConfigFetcher INSTANCE = null;
	public HashMap<String, String> lastRequest;

	public ConfigManager configManager;

	public static ConfigFetcher getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ConfigFetcher();
			// Only the first call creates lastRequest, so code after getInstance can call clear on
			// it without a null check.
			INSTANCE.lastRequest = new HashMap<>();
		}
		return INSTANCE;
	}

	public void requestConfig(String accountToken, String apiKey) {
		// request type of the config fetch
		String url = ConfigManager.INSTANCE.getRoutingUrl(13);
		if (TextUtils.isEmpty(url)) {
			AppConfigHolder.log(2, "PIOConfReqM sR request url is empty");
			return;
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("httpRequestUrl", url);
		params.put("httpRequestHeaderAccept", "application/json");
		params.put("httpRequestType", "GET");
		// The extra data is the accountToken + apiKey concatenation, the same form ConfigManager
		// uses as a timestamp key when it reads response.extraData on failure.
		params.put("httpRequestExtraData", accountToken + apiKey);

		// clear lastRequest map to store incoming request params
		if (lastRequest != null) {
			lastRequest.clear();
		}
		// A copy rather than params itself, so onRequestFinished can send it again later.
		lastRequest = new HashMap<>(params);
		sendRequest(params);
	}

	@Override
	public void onRequestFinished() {
		// execute postponed http request, if any
		if (lastRequest != null && !lastRequest.isEmpty()) {
			sendRequest(lastRequest);
		}
	}

	@Override
	public void onError(HttpResponse response) {
		DeliveryCallback dc = null;
		// clear the stored request once a response arrives
		lastRequest.clear();
		// Both 200 and 202 count as success; every other status goes to onDeliveryFailed.
		if (response.statusCode == 202 || response.statusCode == 200) {
			AppConfigHolder.log(2, "PIOConfReqM oS " + (String) response.body);
			if (configManager != null) {
				dc = configManager;
			}
			if (dc != null) {
				dc.onDeliveryConfirmed(response);
			}
		} else {
			AppConfigHolder.log(2, "PIOConfReqM oF " + (String) response.body);
			if (configManager != null) {
				dc = configManager;
			}
			if (dc != null) {
				dc.onDeliveryFailed(response);
			}
		}
	}
}
