/*
 * Defines the video data-collection settings as enum constants, each pairing a config key with a
 * value type, a default string, a ValueValidator and a converter. The current value lives in the
 * mutable value field, which starts as the default. The typed getters parse it on each call while
 * holding the constant's monitor. fromKey maps a key string back to its constant, and isValid
 * checks a candidate string with the constant's validator.
 */
package analytics;

import android.content.Context;

import java.util.Map;

import config.ConfigKey;
import common.HttpClient;

/**
 * The validator number chooses the rule: VIDEO_PCT_INC (0) accepts 1 to 100, VIDEO_BEACON_RATE (2)
 * and VIDEO_BIN (3) accept 1 to 65000, and every other constant uses a true/false rule.
 */
public enum DataCollectionSetting implements ConfigKey {
    VIDEO_LOAD_AUTO_ENABLED("ora_dc_video_load_auto_enabled", "Boolean", "false", new ValueValidator(5), new HttpClient(11)),
    VIDEO_LOAD_META_AUTO_ENABLED("ora_dc_video_load_meta_auto_enabled", "Boolean", "true", new ValueValidator(6), new HttpClient(11)),
    VIDEO_PLAY_AUTO_ENABLED("ora_dc_video_play_auto_enabled", "Boolean", "true", new ValueValidator(7), new HttpClient(11)),
    VIDEO_RESUME_AUTO_ENABLED("ora_dc_video_resume_auto_enabled", "Boolean", "true", new ValueValidator(8), new HttpClient(11)),
    VIDEO_PAUSE_AUTO_ENABLED("ora_dc_video_pause_auto_enabled", "Boolean", "true", new ValueValidator(9), new HttpClient(11)),
    VIDEO_SEEK_AUTO_ENABLED("ora_dc_video_seek_auto_enabled", "Boolean", "true", new ValueValidator(10), new HttpClient(11)),
    VIDEO_COMPLETION_AUTO_ENABLED("ora_dc_video_completion_auto_enabled", "Boolean", "false", new ValueValidator(11),
            new HttpClient(11)),
    VIDEO_VOLUME_CHANGE_AUTO_ENABLED("ora_dc_video_volume_change_auto_enabled", "Boolean", "true", new ValueValidator(12),
            new HttpClient(11)),
    VIDEO_QUARTILE_AUTO_ENABLED("ora_dc_video_quartile_auto_enabled", "Boolean", "true", new ValueValidator(13), new HttpClient(11)),
    VIDEO_PCT_INC("ora_dc_video_pct_inc", "Integer", "25", new ValueValidator(0), new HttpClient(11)),
    VIDEO_BEACON_AUTO_ENABLED("ora_dc_video_beacon_auto_enabled", "Boolean", "true", new ValueValidator(1), new HttpClient(11)),
    VIDEO_BEACON_RATE("ora_dc_video_beacon_rate", "Integer", "60", new ValueValidator(2), new HttpClient(11)),
    VIDEO_BIN("ora_dc_video_bin", "Integer", "15", new ValueValidator(3), new HttpClient(11)),
    VIDEO_ERROR_AUTO_ENABLED("ora_dc_video_error_auto_enabled", "Boolean", "false", new ValueValidator(4), new HttpClient(11));

    /**
     * Public and not final, so code outside this enum can replace it; the synchronized getters
     * read it under the constant's lock.
     */
    public String value;
    public final HttpClient converter;
    public final String defaultValue;
    public final String key;
    public final String valueType;
    public final HttpClient validator;

    DataCollectionSetting(String key, String valueType, String defaultValue, HttpClient validator, HttpClient converter) {
        this.valueType = valueType;
        this.defaultValue = defaultValue;
        this.validator = validator;
        this.value = defaultValue;
        this.converter = converter;
        this.key = key;
    }

    /**
     * Scans all constants in order and returns null for an unknown key, and also for a null
     * argument, since equals(null) is false.
     */
    public static DataCollectionSetting fromKey(String str) {
        for (DataCollectionSetting dataCollectionSetting : values()) {
            if (dataCollectionSetting.key.equals(str)) {
                return dataCollectionSetting;
            }
        }
        return null;
    }

    /**
     * The context argument is ignored, and the fixed default is returned even after value has
     * changed.
     */
    @Override
    public final synchronized String getDefaultValue(Context context) {
        return this.defaultValue;
    }

    @Override
    public final synchronized double getDoubleValue() {
        return this.converter.toDouble(this.value);
    }

    /**
     * Throws NumberFormatException if value is not a whole number; for example "25" gives 25 but
     * "25.5" fails.
     */
    @Override
    public final synchronized int getIntValue() {
        return Integer.parseInt(this.value);
    }

    @Override
    public final synchronized Map getMapValue() {
        return this.converter.toMap(this.value);
    }

    /**
     * The match is case-insensitive, so "TRUE" gives true, while any other text, including null,
     * gives false rather than an error.
     */
    @Override
    public final synchronized boolean getBoolValue() {
        return Boolean.parseBoolean(this.value);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValueType() {
        return this.valueType;
    }

    @Override
    public final boolean isValid(String str) {
        return this.validator.validate(str);
    }

    @Override
    public final synchronized String getStringValue() {
        return this.converter.toStringValue(this.value);
    }
}
