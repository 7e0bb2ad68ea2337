package analytics;

import common.HttpClient;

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
        notifyObservers(new HttpClient(key));
        clearChanged();
    }
}
