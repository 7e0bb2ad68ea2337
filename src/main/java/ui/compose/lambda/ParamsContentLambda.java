/*
 * Compose content lambda that renders text with a modifier. Each constructor's parameter order
 * fixes the variant: (modifier, text, flags) gives 0 and (text, modifier, flags) gives 1. Calling
 * invoke casts its arguments to a Composer and an Integer, ORs 1 into the stored flags and adjusts
 * them through ComposerKt. It then calls the variant's composable and returns UnitValue.instance.
 */
package ui.compose.lambda;

import functions.Function2;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;

import app.coroutine.result.UnitValue;

import app.sports.ImageComposable;

import androidx.compose.ui.Modifier;

public final class ParamsContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int flags;

    public ParamsContentLambda(Modifier modifier, String str, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = str;
        this.flags = i;
    }

    /**
     * The fields are the same as in the first constructor; only the swapped parameter order
     * selects variant 1.
     */
    public ParamsContentLambda(String str, Modifier modifier, int i) {
        this.variant = 1;
        this.text = str;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchingField = variant;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (switchingField) {
            case 0:
                // The changed value is only touched, not used, so a null Integer here throws.
                changed.intValue();
                com.bumptech.glide.d_2.c(ComposerKt.adjustFlags(this.flags | 1), composer, this.modifier, this.text);
                return UnitValue.instance;
            default:
                changed.getClass();
                // Both branches pass the same adjusted flags; only the target composable differs.
                int i = ComposerKt.adjustFlags(this.flags | 1);
                String text = this.text;
                ImageComposable.render(i, composer, this.modifier, text);
                return UnitValue.instance;
        }
    }
}
