package common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import analytics.ConfigSetting;
import analytics.DataCollectionSetting;
import config.ConfigKey;

/**
 * Base of the analytics settings' validators (kind 12) and value converters (kind 11): the default
 * rules accept any non-null value and pass values through unchanged. Built with a key, it is a
 * change notice for that setting, and reads as that setting.
 */
public class HttpClient implements ConfigKey {
    public final int kind;
    /** The setting a change notice names (null: every setting). */
    public final String key;

    private final boolean overridesValidate;
    private final boolean overridesIsValid;

    public HttpClient(int kind) {
        this.kind = kind;
        this.key = null;
        this.overridesValidate = declaredBelow("validate");
        this.overridesIsValid = declaredBelow("isValid");
    }

    public HttpClient(String key) {
        this.kind = 0;
        this.key = key;
        this.overridesValidate = false;
        this.overridesIsValid = false;
    }

    private boolean declaredBelow(String method) {
        try {
            return getClass().getMethod(method, String.class).getDeclaringClass() != HttpClient.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    // Validators: subclasses override either name; both answer with the one rule.

    public boolean validate(String value) {
        return overridesIsValid ? isValid(value) : value != null;
    }

    @Override
    public boolean isValid(String value) {
        if (key != null) {
            ConfigKey setting = setting();
            return setting != null && setting.isValid(value);
        }
        return overridesValidate ? validate(value) : value != null;
    }

    /** The same as {@link #validate(String)}. */
    public boolean accepts(String value) {
        return validate(value);
    }

    // Converters: subclasses override normalize, convertToMap and toFraction.

    public String normalize(String value) {
        return value;
    }

    public String toStringValue(String value) {
        return normalize(value);
    }

    /** A JSON object of strings as a map; null when the text is not one. */
    public HashMap convertToMap(String value) {
        if (value == null) return null;
        try {
            JSONObject json = new JSONObject(value);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, json.optString(name));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    public Map toMap(String value) {
        return convertToMap(value);
    }

    public double toFraction(String value) {
        return Double.parseDouble(value);
    }

    public double toDouble(String value) {
        return toFraction(value);
    }

    // A change notice reads as the setting it names.

    private ConfigKey setting() {
        ConfigKey found = DataCollectionSetting.fromKey(key);
        return found != null ? found : ConfigSetting.findByKey(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getType() {
        ConfigKey setting = setting();
        return setting != null ? setting.getType() : "String";
    }

    @Override
    public int getIntValue() {
        return setting().getIntValue();
    }

    @Override
    public boolean getBoolValue() {
        ConfigKey setting = setting();
        return setting != null && setting.getBoolValue();
    }

    @Override
    public String getStringValue() {
        ConfigKey setting = setting();
        return setting != null ? setting.getStringValue() : null;
    }

    @Override
    public Map getMapValue() {
        ConfigKey setting = setting();
        return setting != null ? setting.getMapValue() : null;
    }

    @Override
    public double getDoubleValue() {
        return setting().getDoubleValue();
    }

    @Override
    public String getDefaultValue(Context context) {
        ConfigKey setting = setting();
        return setting != null ? setting.getDefaultValue(context) : null;
    }
}
