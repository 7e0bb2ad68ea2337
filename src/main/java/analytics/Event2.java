/*
 * Holds one analytics event as a map of string parameters. Keys are lowercased in the English
 * locale, so lookups ignore case and do not depend on the device's language. The six- and
 * seven-argument constructors fill in a creation timestamp, five caller-supplied fields and the
 * http.agent system property, then any extra entries.
 */
package analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Event2 {
    public Map params;

    public Event2() {
        this.params = new HashMap();
    }

    public final boolean containsParam(String str) {
        // str.toString() throws NullPointerException on a null name, unlike getParam.
        return this.params.containsKey(str.toString().toLowerCase(Locale.ENGLISH));
    }

    public final String getParam(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // A null or empty name returns null without touching the map.
        return (String) this.params.get(str.toLowerCase(Locale.ENGLISH));
    }

    public final void putParam(String str, String str2) {
        // A null name is dropped; a null value is stored as given.
        if (str != null) {
            this.params.put(str.toLowerCase(Locale.ENGLISH), str2);
        }
    }

    public final void putAll(Map map) {
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // String.valueOf turns a null value into the text "null" and other objects into
                // their toString form.
                putParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    /**
     * wt.ev is added after the extra map, so it replaces any wt.ev that the map supplied.
     */
    public Event2(String str, String str2, String str3, String str4, String str5, String str6, Map map) {
        this(str, str2, str3, str4, str5, map);
        putParam("wt.ev", str6);
    }

    public Event2(String str, String str2, String str3, String str4, String str5, Map map) {
        this.params = new HashMap();
        // Extras added last by putAll can replace these entries, wt.ets included.
        putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
        putParam("dcsuri", str);
        putParam("wt.ti", str2);
        putParam("wt.pi", str3);
        putParam("wt.sys", str4);
        putParam("wt.dl", str5);
        putParam("user-agent", System.getProperty("http.agent"));
        putAll(map);
    }

    // Leaves the parameter map unset.
    public Event2(int i) {
    }
}
