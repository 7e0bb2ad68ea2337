/*
 * Form field base carrying a format, a numeric type code and a second label, with a check of
 * formats against a configured list.
 */
package app.api.model;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONObject;

import app.config.Constants;

public abstract class Widget extends FormField2 {
    public final String format;
    public final int typeCode;
    public final String label2;

    public final String getFormat() {
        return this.format;
    }

    public final int getType2() {
        return this.typeCode;
    }

    public Widget(String id, JSONObject data, int type, String format, String label) {
        super(id, data);
        this.typeCode = type;
        this.label2 = format;
        this.format = label;
    }

    /**
     * False for null or empty input; otherwise true only when Constants.SUPPORTED_FORMATS contains
     * the exact string.
     */
    public static boolean isSupported(String format) {
		return !TextUtils.isEmpty(format) && Arrays.asList(Constants.SUPPORTED_FORMATS).contains(format);
	}
}
