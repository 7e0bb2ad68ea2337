/*
 * Composable body that builds two remembered callbacks and passes them to
 * BaseFragment2.sectionContent. The first wraps onSelect in an ActionWrapper; the second is a
 * SectionItemLambda over the index, view model, state list and onSelect. Each callback sits in its
 * own replace group, so its remembered slot stays apart from the other's.
 */
package app.casino.screen;

import ui.compose.routes.ActionWrapper;
import androidx.compose.runtime.Composer;
import app.image.ComposerEmpty;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.viewmodel.CasinoFavouritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final Function0 onSelect;
    public final CasinoFavouritesViewModel section;
    public final int index;
    public final SnapshotStateList state;

    public SectionContentLambda(final int index, final CasinoFavouritesViewModel section, final SnapshotStateList state, final Function0 onSelect) {
        this.onSelect = onSelect;
        this.section = section;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer2 = (Composer)o;
        // When the low two bits of the changed argument equal 2 and the composer may skip, the
        // earlier output is kept through skipToGroupEnd.
        if ((((Number)o2).intValue() & 0x3) != 0x2 || !composer2.getSkipping()) {
            composer2.startReplaceGroup(1736856132);
            final Function0 onSelect = this.onSelect;
            final boolean g = composer2.changed(onSelect);
            Object h = composer2.rememberedValue();
            final Object empty = ComposerEmpty.INSTANCE;
            // Reuse the remembered callback unless its inputs changed.
            if (g || h == empty) {
                h = new ActionWrapper(onSelect, 7);
                composer2.updateRememberedValue(h);
            }
            final Function0 function0 = (Function0)h;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1736858398);
            final CasinoFavouritesViewModel section = this.section;
            // The second callback is rebuilt when the view model instance, the index or onSelect
            // changes. The state list is not among these inputs, so a new list on its own keeps
            // the old SectionItemLambda.
            final boolean changed = composer2.changedInstance(section) | composer2.changed(this.index) | composer2.changed(onSelect);
            Object h2 = composer2.rememberedValue();
            if (changed || h2 == empty) {
                h2 = new SectionItemLambda(this.index, section, this.state, onSelect);
                composer2.updateRememberedValue(h2);
            }
            final Function0 function2 = (Function0)h2;
            composer2.endReplaceGroup();
            BaseFragment2.sectionContent(function0, function2, composer2, 6);
        }
        else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
