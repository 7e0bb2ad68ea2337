package com.sdk.getidlib.model.data.repository.setup;

import com.sdk.getidlib.model.entity.configuration.Logo;

import java.util.Locale;
import java.util.Map;

/**
 * The session values held by SetupRepository: server, key, locale, device and application ids.
 * Its getters and setters read as properties too.
 */
public interface SetupStore {
    void addMetadata(String version, Locale locale, String deviceId);
    void addExtensions(Map<String, String> extensions);
    Map<String, String> getExtensions();
    void setApiKey(String apiKey);
    String getApiKey();
    void setApplicationId(String applicationId);
    String getApplicationId();
    void setCustomLogo(Logo logo);
    Logo getCustomLogo();
    void setBaseUrl(String baseUrl);
    String getBaseUrl();
    void addConfigurationName(String name);
    String getConfigurationName();
    void setThankYouScreen(boolean isThankYouScreen);
    boolean isThankYouScreen();
    void setExternalId(String externalId);
    String getExternalId();
    void setSelectedLocale(String selectedLocale);
    String getSelectedLocale();
    String getLocale();
    String getDeviceId();
    String getSdkVersion();
}
