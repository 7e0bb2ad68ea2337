/*
 * Holds the arguments for SectionGamesKt.SectionGames and replays them when called with a Composer
 * and an Integer. invoke casts the Composer and derives the changed value from flags with the
 * lowest bit set. It then passes the section item, both callbacks, the list and the three booleans
 * in constructor order, returning Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import casino.model.CasinoSectionItem;

public final class ListRenderer implements Function2 {
    public final CasinoSectionItem state;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final int flags;

    /**
     * z, z2 and z3 map to enabled, visible and selected in that order, and i maps to flags.
     */
    public ListRenderer(CasinoSectionItem casinoSectionItem, kotlin.jvm.functions.Function1 eventCallback, kotlin.jvm.functions.Function1 eventCallback2, List list, boolean z, boolean z2, boolean z3, int i) {
        this.state = casinoSectionItem;
        this.onClick = eventCallback;
        this.onLongClick = eventCallback2;
        this.items = list;
        this.enabled = z;
        this.visible = z2;
        this.selected = z3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedInt) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedInt).getClass();
        int changed = O.d_2.O(flags | 1);
        CasinoSectionItem state = this.state;
        boolean visible = this.visible;
        boolean selected = this.selected;
        SectionGamesKt.SectionGames(state, onClick, onLongClick, items, enabled, visible, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
