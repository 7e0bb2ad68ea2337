/*
 * Supplies request parameters listing the categories saved in shared preferences. For a type that
 * EventTypes.lookup maps to 0, each preference key starting with "category." contributes the rest
 * of its name. The names are joined with commas and returned under key "c". Every other type
 * yields null, and context and storage must be set before use.
 */
package app.messaging;

import app.cache.sql.ApkFileRepository;
import logging.Logger;
import events.EventTypes;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CategoryProvider implements ParamsProvider {

    INSTANCE;

    public Context context;
    public ApkFileRepository storage;

    @Override
    public final HashMap getParams(int type) {
        HashMap hashMap = null;
        switch (EventTypes.lookup(type)) {
            case 0:
                if (this.context == null) {
                    Logger.log(5, "PIOCatM gRC Context missing.. call init");
                } else {
                    Map<String, ?> all = ((SharedPreferences) storage.sharedPrefs).getAll();
                    ArrayList arrayList = new ArrayList();
                    for (String str : all.keySet()) {
                        if (str.startsWith("category.")) {
                            // substring(9) drops the nine-character "category." prefix, so
                            // "category.news" yields "news".
                            arrayList.add(str.substring(9));
                        }
                    }
                    HashMap hashMap2 = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next()).append(",");
                    }
                    // Removes the trailing comma, e.g. news and sports give "news,sports", in the
                    // map's key order.
                    if (arrayList.size() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String str2 = sb + "";
                    // With no categories the string is empty, so the result is null rather than an
                    // empty map.
                    if (!TextUtils.isEmpty(str2)) {
                        hashMap2.put("c", str2);
                        hashMap = hashMap2;
                    }
                }
                return hashMap;
            default:
                return null;
        }
    }
}
