/*
 * Captures either a side button position or a casino section model, together with an int and a
 * Function1 handler, so the composer can call invoke again to redraw that one element. invoke
 * casts primary back according to kind and passes index and callback through unchanged, along with
 * the captured flags ORed with 1.
 */
package app.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import position.SideButtonPosition;

import app.casino.screen2.CasinoSectionsKt;

import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI;

/**
 * kind 0 (SideButtonPosition constructor) draws a side button, and kind 1 draws a section item. index holds
 * idx or marginTop depending on the constructor.
 */
public final class SectionsLambda implements Function2 {
    public final int kind;
    /**
     * Holds a SideButtonPosition for kind 0 and a CasinoSectionsUI for kind 1; the cast in invoke
     * depends on this pairing.
     */
    public final Object primary;
    public final int index;
    public final Function1 callback;
    public final int changedBits;


    public SectionsLambda(
            SideButtonPosition action,
            int idx,
            Function1 callback,
            int flags) {
        this.kind = 0;
        this.primary = action;
        this.index = idx;
        this.callback = callback;
        this.changedBits = flags;
    }


    public SectionsLambda(CasinoSectionsUI sections,
                   int marginTop,
                   Function1 callback,
                   int originalChangeFlags) {
        this.kind = 1;
        this.primary = sections;
        this.index = marginTop;
        this.callback = callback;
        this.changedBits = originalChangeFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The second argument is only checked to be a non-null Integer; the captured flags
                // are used instead.
                int flags = O.d_2.O(this.changedBits | 1);


                CasinoComposablesKt.drawSideButton((SideButtonPosition) this.primary, this.index, this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 reaches this branch, and only the section constructor sets a
            // kind other than 0, namely 1.
            default:
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch unboxes the second argument with intValue but also ignores its
                // value; e.g. captured flags 8 become 9.
                int changed = O.d_2.O(this.changedBits | 1);


                CasinoSectionsKt.SectionItem((CasinoSectionsUI) this.primary, this.index, this.callback, c, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
