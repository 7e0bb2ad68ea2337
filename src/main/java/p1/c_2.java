package p1;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat.checkSelfPermission under its compiled name (package p1). */
public final class c_2 {
    private c_2() {}

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
