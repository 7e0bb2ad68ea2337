package Wc;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/** A launcher's way of showing the unread count on the app icon (package Wc, compiled name a_2). */
public interface a_2 {
    /** Shows count on the icon of the given launcher activity. */
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws Exception;

    /** The launcher packages this badge works with. */
    List<String> getSupportLaunchers();
}
