/*
 * Composable lambda that draws the search icon for the stored expanded flag, or skips when Compose
 * reports nothing to redraw.
 */
package app.casino.screen2;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;

public final class BooleanContent implements functions.Function2 {
    public final boolean expanded;

    public BooleanContent(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flag equal 2 and the composer is skipping; a
        // flag of 3, or a composer that is not skipping, draws the icon.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            SearchBarKt.SearchIcon(this.expanded, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
