/*
 * Converts configuration strings according to the conversion type fixed at construction. Types 0
 * and 1 trim text, type 2 parses a JSON object into a map, type 3 turns a percentage into a
 * fraction, and any other type falls back to the HttpClient superclass.
 */
package analytics;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import common.HttpClient;
import com.bumptech.glide.c_2;

/**
 * Converts configured values.
 */
public final class ConfigValueConverter extends HttpClient {

    private final int conversionType;

    public ConfigValueConverter(final int converterType) {
        super(11);
        this.conversionType = converterType;
    }

    @Override
    public String normalize(final String originalValue) {
        // Types 0 and 1 strip leading and trailing whitespace; a null value throws
        // NullPointerException.
        switch (this.conversionType) {
            case 0 :
                String cleanValue = originalValue.trim();
                return cleanValue;
            case 1 :
                cleanValue = originalValue.trim();
                return cleanValue;
            default :
                return originalValue;
        }
    }

    @Override
    public HashMap convertToMap(final String originalValue) {
        switch (this.conversionType) {
            case 2 :
                // Stays null when the text is not a valid JSON object, because the exception is
                // caught before any map is assigned.
                HashMap returnedMap = null;
                try {
                    final JSONObject jSONObject = new JSONObject(originalValue);
                    returnedMap = new HashMap();
                    returnedMap = c_2.W(jSONObject);
                } catch (JSONException jsonException) {
                }
                return returnedMap;
            default :
                return super.convertToMap(originalValue);
        }
    }

    @Override
    public double toFraction(final String valueChange) {
        switch (this.conversionType) {
            case 3 :
                // Example: "25" gives 0.25; non-numeric text throws NumberFormatException to the
                // caller.
                double value = Double.parseDouble(valueChange);
                value /= 100.0;
                return value;
            default :
                return super.toFraction(valueChange);
        }
    }
}
