/*
 * Composable body that redraws a row made of text and a Function1 handler. Kind 0 draws a title
 * row, and any other kind draws a dialog header, each with the captured text, handler, and flags
 * ORed with 1.
 */
package app.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.casino.screen2.DialogHeaderKt;

public final class ComposableSlotLambda implements Function2 {

    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int changedBits;

    /**
     * kind is the last argument, after the flags; both are plain ints, so swapping them compiles
     * but draws the wrong element.
     */
    public ComposableSlotLambda( String text,
                          Function1 callback,
                          int originalChangeFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.changedBits = originalChangeFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) p1;
                ((Integer) p2).getClass();
                // The second argument is only cast and checked for null; its value is not used.
                int changed = O.d_2.O(this.changedBits | 1);


                CasinoComposablesKt.drawTitleRow(this.text, this.callback, c, changed);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same flag handling as kind 0, e.g. captured flags 2 become 3.
                int updatedChangeFlags = O.d_2.O(this.changedBits | 1);
                DialogHeaderKt.DialogHeader(this.text, this.callback, composer, updatedChangeFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
