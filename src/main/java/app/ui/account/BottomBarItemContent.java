/*
 * Composable body that draws one of two items, chosen by which constructor was used. Kind 0 draws
 * a bottom bar item from a BottomBarItemUI, and kind 1 draws a search placeholder from a string,
 * each with the captured boolean. Both paths check the incoming changed flags first and skip
 * drawing when the composer can keep the previous output.
 */
package app.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

import app.casino.screen2.SearchBarKt;

import config.AppConfig;

public final class BottomBarItemContent implements Function2 {

    public final int kind;
    public final Object content;
    public final boolean flag;


    public BottomBarItemContent(BottomBarItemUI content, boolean flag) {
        this.kind = 0;
        this.content = content;
        this.flag = flag;

    }

    public BottomBarItemContent(String content,
                                       boolean isEnabled) {
        this.kind = 1;
        this.content = content;
        this.flag = isEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object bottomIndex) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                Composer f = composer;
                // When the low two bits of the flags are 2, e.g. 6, and the composer is skipping,
                // the group is skipped; flags of 1 or 3 always draw.
                if ((((Number) bottomIndex).intValue() & 3) == 2 &&
                        f.getSkipping()) {
                    f.skipToGroupEnd();
                } else {
                    // The callee gets 0 as its flags rather than the incoming bottomIndex.
                    config.BottomBarItemKt.BottomBarItem(
                            (BottomBarItemUI) content,
                            flag,
                            (Composer) p1,
                            0
                    );
                }

                return kotlin.Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) p1;
                Composer f2 = composer1;
                if ((((Number) bottomIndex).intValue() & 3) == 2 &&
                        f2.getSkipping()) {
                    f2.skipToGroupEnd();
                } else {
                    // Same skip rule as kind 0, applied to the string and flag captured by the
                    // String constructor.
                    SearchBarKt.SearchPlaceholder(
                            (String) this.content,
                            this.flag,
                            f2,
                            0);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
