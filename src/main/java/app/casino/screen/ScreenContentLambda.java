/*
 * Recomposition callback that calls BaseFragment2.screenContent again with the modifier, section
 * key, text style, page id and callback it captured.
 */
package app.casino.screen;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Modifier pageSpec;
    public final String sectionKey;
    public final TextStyle launchValue;
    public final long pageId;
    public final Function0 onResult;
    public final int flags;

    public ScreenContentLambda(final Modifier modifier2, final String s, final TextStyle textStyle, final long n, final Function0 onResult, final int flags) {
        this.pageSpec = modifier2;
        this.sectionKey = s;
        this.launchValue = textStyle;
        this.pageId = n;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The stored flags get their lowest bit set before ComposerKt.updateChangedFlags turns
        // them into the value screenContent receives; for example, stored flags 6 become 7 before
        // that call.
        final int n = this.flags | 0x1;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        final int updateChangedFlags = ComposerKt.updateChangedFlags(n);
        BaseFragment2.screenContent(this.pageSpec, this.sectionKey, this.launchValue, this.pageId, this.onResult, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
