package callbacks;

import app.messaging.ConfigFetcher;
import app.messaging.ConfigManager;
import app.messaging.PushConfig;
import app.messaging.StringCallback;
import logging.Logger;

/**
 * The unregistration callback of a switch of the push SDK to another account: once the old
 * registration is removed, the new configuration is saved and its listeners are told; if removing
 * it fails, they are told the configuration failed and the old one stays.
 */
public final class LazyContext implements StringCallback {
    public ConfigManager configManager;
    public String lastApiKey;
    public PushConfig config;
    public String accountToken;
    public String apiKey;

    @Override
    public void onSuccess(String response) {
        Logger.log(2, "PIOConfM uS unregistered " + lastApiKey + ", switching to " + apiKey);
        configManager.saveConfig(config);
        configManager.notifyListeners(accountToken + apiKey, configManager.isConfigured());
        if (configManager.shouldFetchConfig(accountToken + apiKey)) {
            ConfigFetcher.getInstance().requestConfig(accountToken, apiKey);
        }
    }

    @Override
    public void onFailure(String reason) {
        Logger.log(3, "[PIOConfig] Unable to switch the SDK configuration: " + reason);
        configManager.notifyListeners(accountToken + apiKey, false);
    }
}
