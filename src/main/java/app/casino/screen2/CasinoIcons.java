/*
 * Draws a category icon in Compose. The image is the category's icon data decoded as SVG, or a
 * bundled default drawable, and its tint depends on the selection state. The method builds a
 * change mask from the caller's flags, then draws or skips. Finally it registers a restarter so
 * the call can be repeated alone with the same arguments.
 */
package app.casino.screen2;

import android.content.Context;

import app.image.ComposeScopeUpdate;
import androidx.compose.runtime.Composer;

import app.ui.compose.TintedIcon;

import be.evvaria.meridianbet.common.AppResources;

import graphics.ColorPalette;

import image.cache.SvgDecoderFactory;

import imaging.ImageRequestBuilder;

import lambdas.CasinoIconRestarter;

import model.CasinoCategory;

import painting.AsyncPainters;

import platform.CompositionLocals;

import ui.ModifierCompanion;

public abstract class CasinoIcons {

    public static final void CasinoIcon(final CasinoCategory category, final boolean selected, Composer composer, final int i) {
        ModifierCompanion mod = ModifierCompanion.instance;
        composer.startRestartGroup(-1551971019);

        // Each parameter has its own bit slot: 6 for the modifier, 0x30 for category and 384 for
        // selected. A slot the caller has already set is kept as it is.
        int mask;
        if ((i & 6) == 0) {
            mask = (composer.changed(mod) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        if ((i & 0x30) == 0) {
            mask |= composer.changed(category) ? 32 : 16;
        }
        // Skips only when all three slots say unchanged, which gives 2|16|128 = 146. If category
        // changed, its slot holds 32, the masked value becomes 130 and the icon is drawn again.
        if ((((i & 384) == 0 ? mask | (composer.changed(selected) ? 256 : 128) : mask) & 0x93) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.decoderFactory = new SvgDecoderFactory();
            Object data = category.icon;
            // A null icon falls back to the default drawable's resource id.
            builder.data = data == null ? Integer.valueOf(AppResources.drawable.ic_default_casino_icon) : data;
            TintedIcon.draw(AsyncPainters.rememberPainter(builder.build(), composer), "", androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b.j(mod, 10, 0.0f, 0.0f, 0.0f, 14), 20), selected ? ColorPalette.selected : ColorPalette.unselected, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        // The scope is null when there is nothing to restart; otherwise it re-runs CasinoIcon with
        // the same category, selected and flags.
        if (scope != null) {
            scope.block = new CasinoIconRestarter(category, selected, i);
        }
    }
}
