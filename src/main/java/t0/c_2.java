package t0;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Helpers under their compiled names (package t0): Hilt's context-fix flag and painterResource. */
public final class c_2 {
    private c_2() {}

    public static boolean t(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static Painter B(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
