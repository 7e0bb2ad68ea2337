/*
 * Checks a candidate setting string against one of several rules, picked by the type number given
 * at construction. Types 0, 2 and 3 require an integer in a range, and types 1 and 4 to 13 require
 * a case-insensitive true or false. Any other type accepts a non-empty string that parses as a
 * JSON array.
 */
package analytics;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import common.HttpClient;

public final class ValueValidator extends HttpClient {
    // Selects which rule validate() applies
    public final int type;

    public ValueValidator(int i) {
        super(12);
        this.type = i;
    }

    @Override
    public final boolean validate(String str) {
        switch (this.type) {
            case 0:
                try {
                    int number = Integer.parseInt(str);
                    // The range is 1 to 100, so "100" passes while "0" and "101" fail; non-numeric
                    // text or null is caught as NumberFormatException and fails.
                    if (number <= 0 || number > 100) {
                        return false;
                    }
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            case 1:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false")) {
                    return true;
                }
                return false;
            case 2:
                try {
                    int number = Integer.parseInt(str);
                    // The range is 1 to 65000, and type 3 below repeats the same check.
                    if (number <= 0 || number > 65000) {
                        return false;
                    }
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            case 3:
                try {
                    int number = Integer.parseInt(str);
                    if (number <= 0 || number > 65000) {
                        return false;
                    }
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // Accepts "TRUE" or "false" but not "yes"; a null argument throws
                // NullPointerException here instead of returning false.
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false")) {
                    return true;
                }
                return false;
            default:
                if (TextUtils.isEmpty(str)) {
                    return false;
                }
                JSONArray array = null;
                try {
                    // "[1,2]" parses and passes, while "{}" throws JSONException, which is logged
                    // and leaves array null, so it fails.
                    array = new JSONArray(str);
                } catch (JSONException e) {
                    Log.e("ORAJSONArrayValidator", "JSON parsing exception", e);
                }
                if (array != null) {
                    return true;
                }
                return false;
        }
    }
}
