/*
 * Static holder pairing a default PushHelper built from fixed arguments with a mutable cached
 * instance.
 */
package app.config2;

import app.message.PushHelper;

public abstract class AppConfigHolder {

    public static final PushHelper mDefaultConfig = new PushHelper(
            null,
            null, null, false,
            6
    );

    public static PushHelper cachedConfig;
}
