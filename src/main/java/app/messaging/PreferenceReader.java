package app.messaging;

import android.content.Context;

import app.cache.sql.ApkFileRepository;

/**
 * The push SDK's settings store (notification icons, colours, stacking, counters), set up by
 * PushIOManager.
 */
public enum PreferenceReader {
    INSTANCE;

    public Context context;
    public ApkFileRepository prefs;
}
