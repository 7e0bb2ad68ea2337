package analytics;

import config.ConfigKey;

import java.util.Observable;

public final class ConfigNotifier extends Observable {
    public static ConfigNotifier instance;

    /**
     * Created lazily. The method is synchronized so concurrent first calls share one instance.
     */
    public static synchronized ConfigNotifier getInstance() {
        if (instance == null) {
            instance = new ConfigNotifier();
        }
        return instance;
    }

    public final void notifyChanged(String key) {
        setChanged();
        // Observers receive the setting itself, as from SettingsStore and CoreConfig, and compare it
        // by identity; an unknown or null key gives null.
        ConfigKey setting = DataCollectionSetting.fromKey(key);
        notifyObservers(setting != null ? setting : ConfigSetting.findByKey(key));
        clearChanged();
    }
}
