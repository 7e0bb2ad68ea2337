/*
 * Resolves keys against DataCollectionSetting first, then ConfigSetting, and finally the shared
 * preferences held in configStore. Reads return a value typed by the setting's type name. Writes
 * accept only DataCollectionSetting keys, and observers are notified with the setting object after
 * a valid update.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import config.ConfigKey;
import app.wrapper.ResourceHolder;

public final class SettingsStore extends CoreConfig {
    public SettingsStore(Context context) {
        super(context);
    }

    @Override
    public final Object getValue(String str) {
        ConfigKey fromKey = DataCollectionSetting.fromKey(str);
        if (fromKey == null) {
            fromKey = ConfigSetting.findByKey(str);
        }
        if (fromKey != null) {
            String type = fromKey.getType();
            // A known setting with any other type name returns null without falling back to
            // preferences.
            switch (type) {
                case "String":
                    return fromKey.getStringValue();
                case "Integer":
                    return fromKey.getIntValue();
                case "Map":
                    return fromKey.getMapValue();
                case "Boolean":
                    return fromKey.getBoolValue();
                case "Double":
                    return fromKey.getDoubleValue();
                default:
                    return null;
            }
        }
        // Reached only for keys that neither enum knows; a key absent from the preferences gives
        // null.
        ResourceHolder resourceHolder = this.configStore;
        if (((SharedPreferences) resourceHolder.source).contains(str)) {
            return resourceHolder.getPreference(str);
        }
        return null;
    }

    @Override
    public final boolean setValue(String str, String str2) {
        DataCollectionSetting fromKey = DataCollectionSetting.fromKey(str);
        // Unknown keys leave this true: nothing is stored, yet the call reports success.
        boolean z = true;
        if (fromKey != null) {
            if (fromKey.validator.validate(str2)) {
                synchronized (fromKey) {
                    // The value is checked again and written while holding the setting's monitor.
                    if (fromKey.validator.validate(str2)) {
                        fromKey.value = str2;
                    }
                }
                // When the key equals the endpoint-config key, the cached endPoints field is
                // cleared so the old list is not reused.
                if (str.equals(ConfigSetting.END_POINT_CONFIG.key)) {
                    this.endPoints = null;
                }
                // Observers receive the setting constant itself, which they compare by identity.
                setChanged();
                notifyObservers(fromKey);
                clearChanged();
            } else {
                z = false;
            }
        }
        return z;
    }
}
