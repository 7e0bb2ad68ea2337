package app.content;

import android.content.Context;
import android.net.Uri;

/**
 * The content address of the chat's file provider (authority "<package>.ODAAS_FILE_PROVIDER"),
 * through which camera captures are shared.
 */
public final class ContentUriHelper {
    public static Uri contentUri;

    private ContentUriHelper() {
    }

    public static void initializeContentUri(Context context) {
        if (context != null) {
            contentUri = Uri.parse("content://" + context.getPackageName() + ".ODAAS_FILE_PROVIDER");
        }
    }
}
