/*
 * Builds a GameLaunchEvent for the captured game and hands it to onResult. Type 0 builds a "FUN"
 * event and any other type a "REAL" event. Both copy the game's name, id and provider id along
 * with the CasinoViewModel's tab index, which is read when invoke runs.
 */
package app.casino.limits;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import casino.model.CasinoGame;
import casino.model.GameLaunchEvent;
import app.viewmodel.CasinoViewModel;

public final class GameTypeCallback implements Function0 {
   public final Function1 onResult;
   public final CasinoGame gameInfo;
   public final CasinoViewModel provider;
   /**
    * 0 selects the FUN event; every other value selects REAL.
    */
   public final int type;

   public GameTypeCallback(Function1 onResult, CasinoGame gameInfo, CasinoViewModel provider, int type) {
      this.type = type;
      this.onResult = onResult;
      this.gameInfo = gameInfo;
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      switch(this.type){
         case 0:
         String rawName = this.gameInfo.name;
         String name = rawName;
         // A null name becomes the empty string, so the event never carries a null name; the same
         // guard is repeated in the REAL branch.
         if (rawName == null) {
            name = "";
         }

         // The position slot is null in the FUN event, and the last two arguments are null in both
         // branches.
         GameLaunchEvent data = new GameLaunchEvent(name, this.gameInfo.id, this.gameInfo.providerId, "FUN", null, this.provider.getTabIndex(),
                 null, null);
         this.onResult.invoke(data);
         return kotlin.Unit.INSTANCE;
         default:
            rawName = this.gameInfo.name;
         name = rawName;
         if (rawName == null) {
            name = "";
         }
         // Only the "REAL" path passes the game's position (the section it was picked from).
         data = new GameLaunchEvent(name, this.gameInfo.id, this.gameInfo.providerId, "REAL", (Integer)
             this.gameInfo.getPosition(), this.provider.getTabIndex(), null, null);
         this.onResult.invoke(data);
         return kotlin.Unit.INSTANCE;
      }
   }
}
