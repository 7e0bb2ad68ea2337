package casino.sections;

import Ud.Unit;
import ae.Function2;
import java.util.List;
import model.CasinoSectionItem;

/**
 * Re-invokes the section list composable with the captured arguments.
 */
public final class ListRenderer implements Function2 {
    public final CasinoSectionItem state;
    public final ae.l_2 onClick;
    public final ae.l_2 onLongClick;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final int flags;

    public ListRenderer(CasinoSectionItem casinoSectionItem, ae.l_2 eventCallback, ae.l_2 eventCallback2, List list, boolean z, boolean z2, boolean z3, int i) {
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
        O.q_2 composer = (O.q_2) obj;
        ((Integer) changedInt).getClass();
        // Only the low bit of the stored flags is forced on. The incoming Integer is just checked
        // for null and otherwise ignored.
        int changed = O.d_2.O(flags | 1);
        CasinoSectionItem state = this.state;
        boolean visible = this.visible;
        boolean selected = this.selected;
        // Arguments are passed in constructor order, with the composer and changed value last.
        com.bumptech.glide.e_2.d(state, onClick, onLongClick, items, enabled, visible, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
