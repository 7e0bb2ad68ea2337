// Out of the build: the crash reporter's fatal-event role (any kind but 0 and 1; a crash-reporting
// library's internals under renamed names) of app/room/event/FatalLogCallable.java, moved unchanged.
// No app code builds the callable with another kind.
package app.room.event;

import android.os.Bundle;

import app.crash.CrashReporter;

final class FatalLogCallableLibraryCode {
    public final Object call() {
        switch (kind) {
            default: {
                // The event carries fatal=1 and uses value as its timestamp. This branch returns
                // null, while the database branches return the unit value.
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", value);
                ((CrashReporter) self).eventLogger.logEvent(bundle);
                return null;
            }
        }
    }
}
