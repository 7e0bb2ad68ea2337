/*
 * Restart blocks for casino list composables: each instance keeps a kind code, two captured
 * arguments and the changed mask from the original call. When Compose invokes it with a composer,
 * it calls the same composable again with those saved values. The typed constructors fix the kind
 * for the game list, game card, recommended section and top bar, while the four-argument
 * constructor takes any kind. The second invoke argument is read only for its null check; the
 * saved mask, not that value, is what gets passed on.
 */
package app.casino.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.coroutine.result.UnitValue;
import app.image.ComposerKt;
import androidx.compose.runtime.Composer;
import app.jackpot.ui.JackpotScreenKt;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.JackpotViewModel;
import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.casino.CasinoGameActivity;
import casino.games.GameListKt;
import casino.sections.SectionHeadersKt;
import casino.model.CasinoGame;
import casino.model.CasinoSectionItem;
import functions.Callback0;
import functions.Callback2;
import callbacks.EventCallback;
import games.CasinoGameListKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Restart block for nine composables. Kinds 0 to 11 (but 2, 4, 9 and 10, kept in
 * CasinoListContentLibraryCode) each pick one, and 12 or any other value renders the game list.
 */
public final class CasinoListContent implements Callback2 {
    /**
     * Changed mask saved from the composable call that this block restarts.
     */
    public final int changedBits;
    public final Object first;
    public final int kind;
    public final Object second;

    public CasinoListContent(ArrayList arrayList, EventCallback eventCallback, int i) {
        this.kind = 12;
        this.first = arrayList;
        this.second = eventCallback;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.instance;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i = this.changedBits;
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i2) {
            case 0:
                num.intValue();
                // Each branch ORs bit 0 into the saved mask before updateChangedFlags, so a saved
                // 4 goes in as 5 and a saved 5 stays 5; the same step repeats in every branch
                // below.
                int updateChangedFlags = ComposerKt.updateChangedFlags(i | 1);
                CasinoScreenKt.CasinoProvidersSection((CasinoActivity) obj4, (CasinoFavouritesViewModel) obj3, composer, updateChangedFlags);
                return unitValue;
            case 1:
                num.getClass();
                int stability = CasinoGameActivity.$stable;
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(i | 1);
                ((CasinoGameActivity) obj4).renderGameScreen((HomeViewModel) obj3, composer, updateChangedFlags2, 0);
                return unitValue;
            case 3:
                num.getClass();
                int updateChangedFlags4 = ComposerKt.updateChangedFlags(i | 1);
                CasinoTopBarKt.CasinoTopBar((EventCallback) obj4, (CasinoViewModel) obj3, composer, updateChangedFlags4);
                return unitValue;
            case 5:
                num.getClass();
                int updateChangedFlags6 = ComposerKt.updateChangedFlags(i | 1);
                SectionHeadersKt.SectionTitle((HorizontalAlignElement) obj4, (String) obj3, composer, updateChangedFlags6);
                return unitValue;
            case 6:
                num.getClass();
                int updateChangedFlags7 = ComposerKt.updateChangedFlags(i | 1);
                String title = (String) obj3;
                // Kind 6: first is the String passed as the first argument and second is the
                // title, matching the String, String constructor.
                SectionHeadersKt.RecommendedSection((String) obj4, title, composer, updateChangedFlags7);
                return unitValue;
            case 7:
                num.intValue();
                int updateChangedFlags8 = ComposerKt.updateChangedFlags(i | 1);
                SectionHeadersKt.SectionHeader((CasinoSectionItem) obj4, (String) obj3, composer, updateChangedFlags8);
                return unitValue;
            case 8:
                num.getClass();
                int updateChangedFlags9 = ComposerKt.updateChangedFlags(i | 1);
                JackpotScreenKt.JackpotScreen((CasinoActivity) obj4, (JackpotViewModel) obj3, composer, updateChangedFlags9);
                return unitValue;
            case 11:
                num.getClass();
                int updateChangedFlags12 = ComposerKt.updateChangedFlags(i | 1);
                // Kind 11 casts second to a Kotlin Function1 although the constructor stores it as
                // an EventCallback, so that object must implement both.
                GameListKt.GameCard((CasinoGame) obj4, (kotlin.jvm.functions.Function1) obj3, composer, updateChangedFlags12);
                return unitValue;
            default:
                num.getClass();
                int updateChangedFlags13 = ComposerKt.updateChangedFlags(i | 1);
                // Reached for kind 12 from the list constructor, and also for kinds 2, 4, 9 and 10
                // or any unlisted value given to the general constructor, so first must then be an
                // ArrayList.
                CasinoGameListKt.CasinoGameList((ArrayList) obj4, (kotlin.jvm.functions.Function1) obj3, composer, updateChangedFlags13);
                return unitValue;
        }
    }

    /**
     * Kind 11: the mask comes first here, unlike in the list and section constructors.
     */
    public CasinoListContent(int i, EventCallback eventCallback, CasinoGame casinoGame) {
        this.kind = 11;
        this.first = casinoGame;
        this.second = eventCallback;
        this.changedBits = i;
    }

    public CasinoListContent(String str, String str2, int i) {
        this.kind = 6;
        this.first = str;
        this.second = str2;
        this.changedBits = i;
    }

    /**
     * General form: mask first, then the first argument, the kind, and the second argument. The
     * kind is not checked, so unlisted values fall through to the game list.
     */
    public CasinoListContent(int i, Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changedBits = i;
    }

    public CasinoListContent(EventCallback eventCallback, CasinoViewModel casinoViewModel, int i) {
        this.kind = 3;
        this.first = eventCallback;
        this.second = casinoViewModel;
        this.changedBits = i;
    }
}
