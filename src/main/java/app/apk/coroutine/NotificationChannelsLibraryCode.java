// Out of the build: a library outline (a job service engine's binder getter, under the obfuscated
// name androidx.core.app.p_2) of app/apk/coroutine/NotificationChannels.java, moved unchanged.
// No app code calls it.
package app.apk.coroutine;

import android.os.IBinder;

import androidx.core.app.p_2;

abstract class NotificationChannelsLibraryCode {
    public static IBinder getBinder(p_2 task) {
        return task.getBinder();
    }
}
