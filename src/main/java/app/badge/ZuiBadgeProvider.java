/*
 * Badger implementation that reports an app's badge count by calling a named method on a
 * launcher's content provider, and claims support for exactly one launcher package.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import me.leolin.shortcutbadger.Badger;

public final class ZuiBadgeProvider implements Badger {

    /**
     * Instance field, so each provider object parses its own copy of the URI that executeBadge
     * calls.
     */
    public final Uri BADGE_URI = Uri.parse("content://com.android.badge/badge");

    // Launcher packages this provider supports.
    @Override
    public final List<String> getSupportLaunchers() {
        return Collections.singletonList("com.zui.launcher");
    }

    // Sets the badge count through the launcher's content provider.
    @Override
    public final void executeBadge(Context context, ComponentName componentName, int badgeCount) {
        Bundle extras = new Bundle();
        extras.putInt("app_badge_count", badgeCount);

        // componentName is not sent; only the count travels, under the key app_badge_count, and
        // the Bundle returned by call is ignored.
        context.getContentResolver().call(
                BADGE_URI,
                "setAppBadgeCount",
                null,
                extras
        );
    }
}
