/*
 * Deletes the SDK's stored event directory and the listed preference files when run as a task.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.c_2;

import java.io.File;

/**
 Clears the data cached by the SDK:
 - Event files
 - Shared preferences
 */
public final class SdkResetTask extends Task2 {
    /**
     * These are the preference file names handed to c_2.y for deletion.
     */
    public static final String[] PREF_NAMES = {
            "ORACLE_STATE_VARIABLES", "ORACLE_SETTINGS", "OraclePrefFile",
            "OracleConfig", "OracleMeta"
    };

    public final Context context;

    @Override
    public final int getPriority() {
        return 9;
    }

    @Override
    public final Object doWork() {
        Context context = this.context;

        try {
            // getDir creates the directory if it is absent, so the call succeeds even on a fresh
            // install.
            File eventsDirectory = context.getDir("ORAEvents", 0);
            c_2.U(eventsDirectory);
        } catch (RuntimeException deleteFilesError) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous event files:", deleteFilesError);
        }

        // The two steps have separate handlers, so a failure deleting event files still lets the
        // preferences be cleared.
        try {
            c_2.y(context, SdkResetTask.PREF_NAMES);
        } catch (RuntimeException deletePrefsError) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous shared preferences: ", deletePrefsError);
        }


        return null;
    }

    public SdkResetTask(Context context) {
        this.context = context;
    }
}
