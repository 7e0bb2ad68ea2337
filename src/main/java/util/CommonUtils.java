package util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import logging.Logger;

/**
 * Helpers of the push SDK: JSON fields, the SDK's date texts, request payloads, retry timing and
 * checks on intents and links.
 */
public final class CommonUtils {
    private static final Pattern OFFSET = Pattern.compile("([+-]\\d\\d):(\\d\\d)$");

    private CommonUtils() {
    }

    /** The field as text, or null when it is missing or JSON null. */
    public static String getJsonString(String key, JSONObject json) {
        return json == null || !json.has(key) || json.isNull(key) ? null : json.optString(key);
    }

    public static String getOptionalString(String key, JSONObject json) {
        return getJsonString(key, json);
    }

    public static String getStringField(String key, JSONObject json) {
        return getJsonString(key, json);
    }

    public static String jsonString(String key, JSONObject json) {
        return getJsonString(key, json);
    }

    public static String getString(String key, JSONObject json) {
        return getJsonString(key, json);
    }

    /** The current time in pattern, e.g. "yyyy-MM-dd'T'HH:mm:ssZZZZZ". */
    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatCurrentDate(String pattern) {
        return formatDate(pattern);
    }

    public static String formatNow(String pattern) {
        return formatDate(pattern);
    }

    public static String currentTimestamp(String pattern) {
        return formatDate(pattern);
    }

    /**
     * Reads the SDK's timestamps: "yyyy-MM-dd'T'HH:mm:ss" with optional milliseconds and an offset
     * written "Z", "+hh:mm" or "+hhmm".
     */
    public static Date parseDate(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        String value = text.trim();
        if (value.endsWith("Z")) {
            value = value.substring(0, value.length() - 1) + "+0000";
        }
        Matcher offset = OFFSET.matcher(value);
        if (offset.find()) {
            value = value.substring(0, offset.start()) + offset.group(1) + offset.group(2);
        }
        String pattern = value.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSSZ" : "yyyy-MM-dd'T'HH:mm:ssZ";
        return new SimpleDateFormat(pattern, Locale.US).parse(value);
    }

    /** From first to second in unit; with no first date the difference counts as endless. */
    public static long getTimeDifference(Date first, Date second, TimeUnit unit) {
        return first == null ? Long.MAX_VALUE : unit.convert(second.getTime() - first.getTime(), TimeUnit.MILLISECONDS);
    }

    public static long timeDiff(Date first, Date second, TimeUnit unit) {
        return getTimeDifference(first, second, unit);
    }

    /** Whether an installed activity opens the link. */
    public static boolean canHandle(Context context, Uri uri) {
        return context != null && uri != null
                && new Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean canHandleUri(Context context, Uri uri) {
        return canHandle(context, uri);
    }

    public static boolean isTrustedUri(Context context, Uri uri) {
        return canHandle(context, uri);
    }

    /** The SDK's own link scheme "pio-<alias>" gives the alias; any other scheme gives null. */
    public static String getSchemeAlias(String scheme) {
        return scheme != null && scheme.startsWith("pio-") ? scheme.substring(4) : null;
    }

    /**
     * The entries as form-encoded "key=value" pairs joined by "&"; with skipEmpty, entries without
     * a value are left out.
     */
    public static String encodeParams(Map params, boolean skipEmpty) {
        StringBuilder out = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Object item : params.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String value = entry.getValue() == null ? "" : entry.getValue().toString();
            if (skipEmpty && TextUtils.isEmpty(value)) {
                continue;
            }
            if (out.length() > 0) {
                out.append('&');
            }
            try {
                out.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }

    public static String toJson(Map params, boolean skipEmpty) {
        return encodeParams(params, skipEmpty);
    }

    public static String buildPayload(Map params, boolean skipEmpty) {
        return encodeParams(params, skipEmpty);
    }

    /** Drops the entries without a value, so that merging them never overwrites with null. */
    public static void sanitize(Map params) {
        if (params != null) {
            Iterator iterator = params.values().iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    iterator.remove();
                }
            }
        }
    }

    public static void prepare(Map params) {
        sanitize(params);
    }

    public static void dumpMap(Map params) {
        if (params != null) {
            for (Object item : params.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Logger.log(2, "PIOCU " + entry.getKey() + " = " + entry.getValue());
            }
        }
    }

    public static void dumpIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Logger.log(2, "PIOCU [" + key + " = " + extras.get(key) + "]");
            }
        }
    }

    /** The stored text of an event's attributes, ready to parse. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** Logs a long response in parts of at most 1000 characters. */
    public static void logResponse(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i += 1000) {
                Logger.log(2, text.substring(i, Math.min(text.length(), i + 1000)));
            }
        }
    }

    /** Server errors and timeouts are worth retrying. */
    public static boolean isRetryable(int status) {
        return status >= 500 || status == 408;
    }

    public static boolean isRetryableStatus(int status) {
        return isRetryable(status);
    }

    /** 1 s for the first attempt, doubling with each further attempt, at most 64 s. */
    public static long getBackoffDelay(int attempt) {
        return 1000L << Math.max(0, Math.min(attempt - 1, 6));
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A push intent must carry an action. */
    public static void validateIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            throw new IllegalArgumentException("Push intent without action");
        }
    }

    /** Logs a button list that is not a JSON array; parsing it then fails and is handled there. */
    public static void validateJson(String text) {
        if (text == null || !text.trim().startsWith("[")) {
            Logger.log(2, "PIOCU invalid button list: " + text);
        }
    }
}
