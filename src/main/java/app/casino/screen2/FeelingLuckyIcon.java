/*
 * Composable lambda that draws a clickable image whose drawable depends on isLucky, and skips the
 * work when Compose reports no change. The click action is remembered, so a new wrapper is built
 * only when onClick changes.
 */
package app.casino.screen2;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerEmpty;

import app.keyevent.PainterResources;

import androidx.compose.foundation.ImageKt;

import ui.compose.routes.ActionWrapper;

import be.evvaria.meridianbet.common.AppResources;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

public final class FeelingLuckyIcon implements functions.Function2 {
    public final boolean isLucky;
    public final functions.Function0 onClick;

    public FeelingLuckyIcon(functions.Function0 onClick, boolean isLucky) {
        this.isLucky = isLucky;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two bits of the flag equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Painter painter;
            // true picks the close drawable and false picks the open one.
            if (this.isLucky) {
                painter = PainterResources.painterResource(AppResources.drawable.ic_casino_feeling_lucky_close, 0, composer);
            } else {
                painter = PainterResources.painterResource(AppResources.drawable.ic_casino_feeling_lucky_open, 0, composer);
            }
            Modifier.Companion mod = Modifier.Companion;
            // The replace group keeps the remembered click wrapper in a stable slot across
            // recompositions.
            composer.startReplaceGroup(1893085712);
            boolean changed = composer.changed(this.onClick);
            functions.Function0 onClick = this.onClick;
            Object remembered = composer.rememberedValue();
            // Rebuilds the wrapper when onClick differs from the last composition, or on the first
            // composition, when the slot still holds the empty marker.
            if (changed || remembered == ComposerEmpty.empty) {
                remembered = new ActionWrapper(onClick, 9);
                composer.updateRememberedValue(remembered);
            }
            functions.Function0 clickAction = (functions.Function0) remembered;

            composer.endReplaceGroup();
            ImageKt.Image(painter, null, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.e(mod, false, null, clickAction, 7), 50), null, null, 0.0f, null, composer, 0x30, 0x78);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
