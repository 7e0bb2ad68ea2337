/*
 * Cache policy with two checks. e rejects small pixel targets. f allows entries only while the
 * cache directory holds fewer than 800 files, using a count kept in FileCountTracker's shared
 * fields under its lock, so the directory is listed only from time to time.
 */
package app.lifecycle;

import android.os.SystemClock;

public final class FileCountCachePolicy extends y9.a_2 {
    // Allowed unless either side is a pixel size of 100 or less.
    @Override
    public final boolean e(coil.size.Size size) {
        coil.size.Dimension width = size.getWidth();
        // A non-pixel dimension counts as large; for example, 100x500 px is rejected while 101x500
        // px is allowed.
        if (!(width instanceof coil.size.Dimension.Pixels) || ((coil.size.Dimension.Pixels) width).px > 100) {
            coil.size.Dimension height = size.getHeight();
            if (!(height instanceof coil.size.Dimension.Pixels) || ((coil.size.Dimension.Pixels) height).px > 100) {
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
            // The counter is compared before it is incremented, so the 31st call after a check
            // triggers a recount; otherwise more than 30000 ms of uptime since the last check
            // triggers it.
            if (FileCountTracker.callsSinceCheck++ >= 30
                    || SystemClock.uptimeMillis() > FileCountTracker.lastCheckTime + 30000) {
                FileCountTracker.callsSinceCheck = 0;
                FileCountTracker.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileCountTracker.directory.list();
                // A null listing counts as zero files and so reports space; for example, 799 files
                // allow and 800 do not.
                FileCountTracker.hasAvailableStorage = (files == null ? new String[0] : files).length < 800;
            }
            // Between recounts the stored answer from the last listing is returned.
            hasAvailableStorage = FileCountTracker.hasAvailableStorage;
        }
        return hasAvailableStorage;
    }
}
