/*
 * Re-issues GameModalComponents.GameInfoRow with the captured label, icon, content description and
 * size, plus the Composer given to invoke. The icon is typed Object and passed on as is.
 */
package app.casino.gamemodal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelContent implements Function2 {
    public final String label;
    public final Object icon;
    public final String contentDescription;
    public final long size;
    public final int changedFlags;

    public ComposeLabelContent(String label, Object icon, String contentDescription, long size, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changedFlags is set before O.d_2.O; the second invoke argument is ignored.
        int changed = O.d_2.O(changedFlags | 1);
        GameModalComponents.GameInfoRow(label, icon, contentDescription, size, composer2, changed);
        return Unit.INSTANCE;
    }
}
