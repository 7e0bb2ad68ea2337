/*
 * Composable body for the close icon. It passes the close drawable's Painter and the theme's
 * yellow colour to M.D0.a, unless the composer allows skipping.
 */
package app.casino.gamemodal;

import app.theme.AppColors;
import app.theme.LocalColors;
import be.evvaria.meridianbet.common.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    /**
     * A single shared instance; the class holds no state, so one object serves every use.
     */
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int i = ((Number) flags).intValue();
        // When the low two bits of flags equal 2 and composer2.getSkipping() is true, only skipToGroupEnd() runs and no
        // icon is emitted.
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter icon = t0.c_2.B(R.drawable.ic_close_casino, 0, composer2);
            // LocalColors.colors is read from the current composition inside a replaceable group
            // opened and closed just around the read.
            composer2.startReplaceGroup(148801404);
            AppColors colors = composer2.consume(LocalColors.colors);
            composer2.endReplaceGroup();
            M.D0.a(icon, null, null, colors.getYellow_FACC00(), composer2, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
