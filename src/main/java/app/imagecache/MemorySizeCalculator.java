/*
 * Collects the system ActivityManager and screen metrics for a context, and picks a multiplier
 * from the platform version and low-RAM status.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import display.ScreenSizes;

public final class MemorySizeCalculator {

    public final Context context;
    public float multiplier = DEFAULT_MULTIPLIER;

    /**
     * 4 below API 26 and 1 from API 26 on.
     */
    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    public final ActivityManager activityManager;
    public final ScreenSizes screenSizes;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenSizes = new ScreenSizes(context.getResources().getDisplayMetrics(), 12);

        // On API 26 or later, a low-RAM device sets the multiplier to 0, so any product with it is
        // zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            multiplier = 0.0F;
        }
    }
}
