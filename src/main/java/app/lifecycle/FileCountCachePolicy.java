package app.lifecycle;

import android.os.SystemClock;

public final class FileCountCachePolicy extends y9.a_2 {
    // Allowed unless either side is a pixel size of 100 or less.
    @Override
    public final boolean e(Z7.g_2 size) {
        Dc.g_2 width = size.a;
        // For example, 200x50 is refused and 200x101 is allowed.
        if (!(width instanceof Z7.b) || ((Z7.b) width).j > 100) {
            Dc.g_2 height = size.b;
            if (!(height instanceof Z7.b) || ((Z7.b) height).j > 100) {
                return true;
            }
        }
        return false;
    }

    // Recounts the files at most every 30 calls or 30 seconds and allows fewer than 800.
    @Override
    public final boolean f() {
        boolean hasAvailableStorage;
        synchronized (FileCountTracker.lock) {
            // The value before the increment is compared, so a recount happens once the count
            // reaches 30, and the count then resets to 0.
            if (FileCountTracker.callsSinceCheck++ >= 30
                    || SystemClock.uptimeMillis() > FileCountTracker.lastCheckTime + 30000) {
                FileCountTracker.callsSinceCheck = 0;
                FileCountTracker.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileCountTracker.directory.list();
                // A null listing counts as zero files, so an unreadable directory still allows
                // caching.
                FileCountTracker.hasAvailableStorage = (files == null ? new String[0] : files).length < 800;
            }
            hasAvailableStorage = FileCountTracker.hasAvailableStorage;
        }
        return hasAvailableStorage;
    }
}
