/*
 * Composable body that lays out a casino page through Scaffold.scaffold, using only final fields
 * the constructor sets once. On each run it wraps three content pieces as composable lambdas,
 * built from CasinoComposables, SectionContentLambda and CasinoScreenLambda. It hands all three to
 * the scaffold, with pageSpec as the modifier. The SnapshotStateList is passed to all three
 * pieces, so they work on the same list, and the view model goes to the first two.
 */
package app.casino.screen;

import app.casino.ui.CasinoComposables;
import app.casino.ui.CasinoScreenLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.compose.Scaffold;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import app.viewmodel.CasinoFavouritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoScaffoldLambda implements Function2 {
    public final Modifier pageSpec;
    public final CasinoFavouritesViewModel section;
    public final SnapshotStateList state;
    public final Function0 content;
    public final int flags;
    public final ScrollState colors;
    public final MutableState insets;

    public CasinoScaffoldLambda(final Modifier modifier2, final CasinoFavouritesViewModel section, final SnapshotStateList state, final Function0 content, final int flags, final ScrollState colors, final MutableState insets) {
        this.pageSpec = modifier2;
        this.section = section;
        this.state = state;
        this.content = content;
        this.flags = flags;
        this.colors = colors;
        this.insets = insets;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer2 = (Composer)o;
        // The body runs unless the low two bits of the changed argument equal 2 and the composer
        // reports it may skip; in that case skipToGroupEnd keeps the earlier output.
        if ((((Number)o2).intValue() & 0x3) != 0x2 || !composer2.getSkipping()) {
            final ComposableLambda composableContent = ComposableLambdaFactory.composableLambda(1032461415, new CasinoComposables(2, this.section, this.state), composer2);
            // flags goes into the argument SectionContentLambda stores as its index, and content
            // becomes that lambda's onSelect.
            final ComposableLambda composableContent2 = ComposableLambdaFactory.composableLambda(1282562694, new SectionContentLambda(this.flags, this.section, this.state, this.content), composer2);
            final ComposableLambda composableContent3 = ComposableLambdaFactory.composableLambda(-855059058, new CasinoScreenLambda(this.colors, this.insets, this.state, 4), composer2);
            Scaffold.scaffold(this.pageSpec, null, composableContent, composableContent2, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableContent3, composer2, 3456, 12582912, 131058);
        }
        else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
