/*
 * Supplies extra request parameters for one event type. When the type's index maps to case 1 in
 * MessageTypeMap, it copies the stored orcl_adid and orcl_edti strings into adid and edti and
 * skips empty ones. Every other type gets null.
 */
package app.messaging;

import android.text.TextUtils;

import java.util.HashMap;

import events.EventTypes;
import app.cache.sql.ApkFileRepository;

public enum AdvertisingParams implements ParamsProvider {
    INSTANCE;
    /**
     * Must be assigned before getParams runs. PushIOManager's constructor sets it.
     */
    public ApkFileRepository prefs;

    @Override
    public final HashMap<String, String> getParams(int type) {
        switch (MessageTypeMap.indexMap[EventTypes.toIndex(type)]) {
            case 1:
                HashMap map = new HashMap();
                if (!TextUtils.isEmpty(this.prefs.getString("orcl_adid"))) {
                    map.put("adid", this.prefs.getString("orcl_adid"));
                }

                if (!TextUtils.isEmpty(this.prefs.getString("orcl_edti"))) {
                    map.put("edti", this.prefs.getString("orcl_edti"));
                }

                return map;
            default:
                return null;
        }
    }
}
