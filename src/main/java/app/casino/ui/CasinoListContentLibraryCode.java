// Out of the build: the kinds 2, 4, 9 and 10 of app/casino/ui/CasinoListContent.java, moved unchanged.
// Their callees (com.bumptech.glide.d_2.a, now in D2LibraryCode.kt; CasinoPageHeader.showHeader;
// DualActionContent.render; kind 10's app/casino/screen2 casinoSections, whose file is out) are declared nowhere in the build, and no app code builds these kinds.
package app.casino.ui;

import app.casino.screen.DualActionContent;
import app.casino.screen2.CasinoSectionsKt;
import app.casino.ui2.CasinoPageHeader;

final class CasinoListContentLibraryCode {
    /**
     * Kind 9: two callbacks for DualActionContent.
     */
    public CasinoListContent(Callback0 function0, Callback0 function02, int i) {
        this.kind = 9;
        this.first = function0;
        this.second = function02;
        this.changedBits = i;
    }

    /**
     * Kind 4: header title and its callback.
     */
    public CasinoListContent(String str, Callback0 function0, int i) {
        this.kind = 4;
        this.first = str;
        this.second = function0;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (i2) {
            case 2:
                num.getClass();
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(i | 1);
                ActionSet actions = (ActionSet) obj3;
                com.bumptech.glide.d_2.a((Modifier) obj4, actions, composer, updateChangedFlags3);
                return unitValue;
            case 4:
                num.getClass();
                int updateChangedFlags5 = ComposerKt.updateChangedFlags(i | 1);
                CasinoPageHeader.showHeader((String) obj4, (Callback0) obj3, composer, updateChangedFlags5);
                return unitValue;
            case 9:
                num.getClass();
                int updateChangedFlags10 = ComposerKt.updateChangedFlags(i | 1);
                DualActionContent.render((Callback0) obj4, (Callback0) obj3, composer, updateChangedFlags10);
                return unitValue;
            case 10:
                num.intValue();
                int updateChangedFlags11 = ComposerKt.updateChangedFlags(i | 1);
                CasinoSectionsKt.casinoSections((kotlin.jvm.functions.Function1) obj4, (List) obj3, composer, updateChangedFlags11);
                return unitValue;
        }
    }
}
