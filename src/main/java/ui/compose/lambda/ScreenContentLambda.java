/*
 * Compose content lambda that renders a single string with the stored flags. Each branch casts its
 * arguments to a Composer and an Integer and ignores the Integer. It ORs 1 into the flags, adjusts
 * them through ComposerKt and calls one composable chosen by variant, then returns
 * UnitValue.instance.
 */
package ui.compose.lambda;

import functions.Function2;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;

import app.casino.screen2.ScreenContentKt;

import app.coroutine.result.UnitValue;

import app.ui.account.CasinoComposablesKt;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final int flags;

    /**
     * The two-argument form always sets variant 0.
     */
    public ScreenContentLambda(String str, int i) {
        this.variant = 0;
        this.text = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (variant) {
            case 0: {
                changed.getClass();
                int i = ComposerKt.adjustFlags(this.flags | 1);
                com.bumptech.glide.d_2.b(this.text, composer, i);
                return UnitValue.instance;
            }
            case 1: {
                changed.intValue();
                int i = ComposerKt.adjustFlags(this.flags | 1);
                CasinoComposablesKt.LabelContent(this.text, composer, i);
                return UnitValue.instance;
            }
            // Variant 2 and any other value not matched above end up here and render
            // ScreenContent.
            default: {
                changed.intValue();
                int i = ComposerKt.adjustFlags(this.flags | 1);
                ScreenContentKt.ScreenContent(this.text, composer, i);
                return UnitValue.instance;
            }
        }
    }

    /**
     * Lets the caller choose the variant: 1 renders LabelContent, 0 takes the first branch, and
     * anything else renders ScreenContent.
     */
    public ScreenContentLambda(String str, int i, int variant) {
        this.variant = variant;
        this.text = str;
        this.flags = i;
    }
}
