/*
 * Defines each data-collection setting as an enum constant holding its preference key, a type
 * name, a default value as text, a validator and a converter. In every typed getter a non-null
 * overrideValue takes precedence over value. Integer and boolean reads parse the text directly,
 * while string, map and double reads pass it through the converter. The getters,
 * resolveDynamicValue and EventSender.hasEndpointConfig all lock on the constant itself, so they
 * never interleave with one another. ConfigObserver and SettingsStore recognise settings by
 * identity with these constants, and findByKey maps a key string back to one.
 */
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import common.HttpClient;
import config.ConfigKey;

import java.util.Map;

public enum ConfigSetting implements ConfigKey {
    /**
     * The second argument must be one of the type names SettingsStore.getValue switches on
     * (String, Integer, Map, Boolean, Double), or that lookup returns null.
     */
    ENABLED("ora_dc_enabled", "Boolean", "true", new EndPointConfigValidator(8), new HttpClient(11)),
    MAX_PERSISTED_EVENTS("ora_dc_event_table_size_maximum", "Integer", "5000", new HttpClient(12), new HttpClient(11)),
    SEND_INTERVAL_MILLIS("ora_dc_send_interval_millis", "Integer", "60000", new EndPointConfigValidator(18), new HttpClient(11)),
    AUTO_SEND_THRESHOLD_PERCENT("ora_dc_auto_send_threshold_percent", "Double", "80", new EndPointConfigValidator(23), new ConfigValueConverter(3)),
    EVENTS_PER_SEND("ora_dc_event_send_maximum", "Integer", "250", new EndPointConfigValidator(24), new HttpClient(11)),
    END_POINT_CONFIG("ora_dc_end_point_config", "String", "[ ]", new EndPointConfigValidator(29), new HttpClient(11)),
    HTTP_CONNECT_TIMEOUT_MILLIS("ora_dc_http_connect_timeout_millis", "Integer", "10000", new EndPointConfigValidator(25), new HttpClient(11)),
    HTTP_READ_TIMEOUT_MILLIS("ora_dc_http_read_timeout_millis", "Integer", "30000", new EndPointConfigValidator(26), new HttpClient(11)),
    BATTERY_CHECK_MILLIS("ora_dc_battery_check_millis", "Integer", "300000", new EndPointConfigValidator(27), new HttpClient(11)),
    BATTERY_MIN_CHG_PERCENT("ora_dc_battery_min_charge_percent", "Integer", "20", new EndPointConfigValidator(28), new HttpClient(11)),
    REFERRER_CHECK_TIMEOUT_MILLIS("ora_dc_referrer_check_timeout_millis", "Integer", "5000", new EndPointConfigValidator(0), new HttpClient(11)),
    MAX_SESSION_MILLIS("ora_dc_max_session_millis", "Integer", "28800000", new EndPointConfigValidator(1), new HttpClient(11)),
    SESSION_TIMEOUT_MILLIS("ora_dc_session_timeout_millis", "Integer", "1800000", new EndPointConfigValidator(2), new HttpClient(11)),
    ONLY_SEND_OVER_WIFI("ora_dc_only_send_over_wifi", "Boolean", "false", new EndPointConfigValidator(3), new HttpClient(11)),
    REPORT_LOCATION_ENABLED("ora_dc_report_location_enabled", "Boolean", "false", new EndPointConfigValidator(4), new HttpClient(11)),
    /**
     * APP_NAME and APP_VERSION start empty and receive their values from resolveDynamicValue.
     */
    APP_NAME("ora_dc_app_name", "String", "", new EndPointConfigValidator(5), new ConfigValueConverter(0)),
    APP_VERSION("ora_dc_app_version", "String", "", new EndPointConfigValidator(6), new ConfigValueConverter(1)),
    MASK_IP_ENABLED("ora_dc_mask_ip_enabled", "Boolean", "false", new EndPointConfigValidator(7), new HttpClient(11)),
    EXTRA_PARAMS("ora_dc_extra_params", "Map", "{}", new EndPointConfigValidator(9), new ConfigValueConverter(2)),
    SEND_UNIQUE_ID_ENABLED("ora_dc_send_unique_id_enabled", "Boolean", "true", new EndPointConfigValidator(10), new HttpClient(11)),
    APP_START_AUTO_ENABLED("ora_dc_app_start_auto_enabled", "Boolean", "false", new EndPointConfigValidator(11), new HttpClient(11)),
    FOREGROUND_AUTO_ENABLED("ora_dc_foreground_auto_enabled", "Boolean", "false", new EndPointConfigValidator(12), new HttpClient(11)),
    PUSH_AUTO_ENABLED("ora_dc_push_auto_enabled", "Boolean", "false", new EndPointConfigValidator(13), new HttpClient(11)),
    ERROR_AUTO_ENABLED("ora_dc_error_auto_enabled", "Boolean", "false", new EndPointConfigValidator(14), new HttpClient(11)),
    ACTIVITY_AUTO_ENABLED("ora_dc_activity_auto_enabled", "Boolean", "false", new EndPointConfigValidator(15), new HttpClient(11)),
    FRAGMENT_AUTO_ENABLED("ora_dc_fragment_auto_enabled", "Boolean", "false", new EndPointConfigValidator(16), new HttpClient(11)),
    IMMEDIATE_EVENT_STORING_ENABLED("ora_dc_immediate_event_storing_enabled", "Boolean", "true", new EndPointConfigValidator(17), new HttpClient(11)),
    SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED("ora_dc_send_screen_view_with_activity_view_enabled", "Boolean", "false", new EndPointConfigValidator(19), new HttpClient(11)),
    HTTP_THREAD_COUNT("ora_dc_http_thread_count", "Integer", "2", new EndPointConfigValidator(20), new HttpClient(11)),
    HTTP_BACKGROUND_TASK_ENABLED("ora_dc_http_background_task_enabled", "Boolean", "false", new EndPointConfigValidator(21), new HttpClient(11)),
    FLUSH_EVENTS_IN_APP_BACKGROUND("ora_dc_flush_events_in_app_background", "Boolean", "true", new EndPointConfigValidator(22), new HttpClient(11)),
    MODULES("ora_dc_modules", "String", "", new ValueValidator(14), new HttpClient(11));

    /**
     * Scans all constants linearly, comparing each stored key with equals. An unknown or null
     * argument returns null, because key.equals(null) is false. For example,
     * "ora_dc_send_interval_millis" returns SEND_INTERVAL_MILLIS.
     */
    public static ConfigSetting findByKey(String str) {
        for (ConfigSetting cs : values()) {
            if (cs.key.equals(str)) {
                return cs;
            }
        }
        return null;
    }

    public final HttpClient converter;
    public final String key;
    /**
     * When non-null it replaces value for every typed read, while resolveDynamicValue writes only
     * value.
     */
    public String overrideValue;
    /**
     * Holds the declared default until resolveDynamicValue overwrites it for the app name and
     * version keys.
     */
    public String value;
    public final String valueType;
    /**
     * Used by isValid, and read directly by EventSender.hasEndpointConfig for the endpoint list.
     */
    public final HttpClient validator;

    ConfigSetting(String key, String valueType, String value, HttpClient validator, HttpClient converter) {
        this.valueType = valueType;
        this.value = value;
        this.validator = validator;
        this.converter = converter;
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getType() {
        return this.valueType;
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text; the default "60000" of
     * SEND_INTERVAL_MILLIS yields 60000.
     */
    @Override
    public final synchronized int getIntValue() {
        String toConvert = this.overrideValue;
        if (toConvert == null) {
            toConvert = this.value;
            return Integer.parseInt(toConvert);
        }
        return Integer.parseInt(toConvert);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; any other text,
     * including null, gives false.
     */
    @Override
    public final synchronized boolean getBoolValue() {
        String toConvert = this.overrideValue;
        if (toConvert == null) {
            toConvert = this.value;
            return Boolean.parseBoolean(toConvert);
        }
        return Boolean.parseBoolean(toConvert);
    }

    /**
     * The converter decides the returned string; APP_NAME and APP_VERSION each have their own
     * converter instance.
     */
    @Override
    public final synchronized String getStringValue() {
        String toConvert = this.overrideValue;
        if (toConvert == null) {
            return this.converter.toStringValue(this.value);
        }
        return this.converter.toStringValue(toConvert);
    }

    @Override
    public final synchronized Map getMapValue() {
        String toConvert = this.overrideValue;
        if (toConvert == null) {
            return this.converter.toMap(this.value);
        }
        return this.converter.toMap(toConvert);
    }

    /**
     * AUTO_SEND_THRESHOLD_PERCENT is the Double-typed constant, so its stored "80" reaches
     * EventSender only as whatever its converter returns.
     */
    @Override
    public final synchronized double getDoubleValue() {
        String toConvert = this.overrideValue;
        if (toConvert == null) {
            return this.converter.toDouble(this.value);
        }
        return this.converter.toDouble(toConvert);
    }

    /**
     * Only checks the text; nothing is stored.
     */
    @Override
    public final boolean isValid(String str) {
        return this.validator.validate(str);
    }

    /**
     * For the app name and version keys, computes the value from the Context, stores it in value
     * rather than overrideValue, and returns it. For every other key it returns value unchanged
     * and ignores any override.
     */
    @Override
    public final synchronized String resolveDynamicValue(Context context) {
        if (this.key.equals("ora_dc_app_name")) {
            String appLabel = "";
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A labelRes of 0 means there is no label resource. In that case, or when the
                // resource string is empty, the package manager's label is used.
                appLabel = applicationInfo.labelRes != 0 ? context.getString(applicationInfo.labelRes) : "";
                if (TextUtils.isEmpty(appLabel)) {
                    appLabel = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
            } catch (RuntimeException ex) {
                // A failure here leaves appLabel empty, so value is overwritten with an empty
                // string rather than keeping an earlier result.
                Log.e("ORABaseConfigSettings", "RuntimeException determining application name", ex);
            }
            this.value = appLabel;
        } else if (this.key.equals("ora_dc_app_version")) {
            String appVersion;
            try {
                appVersion = com.bumptech.glide.c_2.J(context);
            } catch (RuntimeException ex2) {
                Log.e("ORABaseConfigSettings", "RuntimeException determining application version from label resource", ex2);
                // As with the name, a failure stores an empty string in value.
                appVersion = "";
            }
            this.value = appVersion;
        }
        return this.value;
    }
}
