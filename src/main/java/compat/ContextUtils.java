package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Context look-ups of the chat screens.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList getColorStateList(int id, Context context) {
        return ContextCompat.getColorStateList(context, id);
    }
}
