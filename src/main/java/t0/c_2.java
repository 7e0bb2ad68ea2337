package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource under its compiled name (package t0), called with the composer and changed flags passed by hand. */
public final class c_2 {
    private c_2() {}

    public static Painter B(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
