package config;

import android.content.Context;

import java.util.Map;

/**
 * One analytics configuration setting (a key of res/values/oracle.xml or of the preference store):
 * its key, declared type name and current value read through the typed getters.
 */
public interface ConfigKey {
    String getKey();

    int getIntValue();

    boolean getBoolValue();

    String getStringValue();

    Map getMapValue();

    double getDoubleValue();

    boolean isValid(String value);

    /** The declared type name ("String", "Integer", "Boolean", "Map" or "Double"). */
    default String getType() {
        return getValueType();
    }

    /** The same as {@link #getType()}. */
    default String getValueType() {
        return getType();
    }

    /** The value the setting takes before anything overrides it. */
    default String getDefaultValue(Context context) {
        return getStringValue();
    }

    /** The value computed for this device where the setting has one (app name and version). */
    default String resolveDynamicValue(Context context) {
        return getDefaultValue(context);
    }
}
