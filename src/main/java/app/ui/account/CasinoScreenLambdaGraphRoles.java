// Out of the build: kind 3 of app/ui/account/CasinoScreenLambda.java (moved unchanged), the
// restart of a SearchCategory composable (app.casino.screen2.SearchCategoryKt) that exists nowhere
// under any name; no file constructs this kind.
package app.ui.account;

import app.casino.screen2.SearchCategoryKt;

public final class CasinoScreenLambda implements Function2 {

    private final int kind;
    private final Object primary;
    private final boolean flag;
    private final Object callback;
    private final Object secondary;
    private final int changedBits;

    /**
     * kind 3: the dispatcher in secondary is passed last, after the callback.
     */
    public CasinoScreenLambda(SearchCasinoCategoryUI category,
                       boolean isExpanded,
                       Function1 event,
                       EventDispatcher dispatcher,
                       int changed) {
        this.kind = 3;
        this.primary = category;
        this.flag = isExpanded;
        this.callback = event;
        this.secondary = dispatcher;
        this.changedBits = changed;

    }



    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                SearchCategoryKt.SearchCategory((SearchCasinoCategoryUI) this.primary, this.flag, (Function1) this.callback, (EventDispatcher) this.secondary, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
