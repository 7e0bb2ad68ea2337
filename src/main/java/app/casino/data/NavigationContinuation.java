/*
 * Holds the suspended state of CasinoDataFetcher.fetchAndSaveNavigation between resumptions. Its
 * public fields keep that method's locals across a suspension, and invokeSuspend stores the
 * resumed value in data, then re-enters the method with this object so the method can carry on
 * from the saved state.
 */
package app.casino.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.CasinoDataFetcher;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue;

import java.util.ArrayList;
import java.util.List;

public final class NavigationContinuation extends ContinuationImpl {
   public Object data;
   public int label;
   public final CasinoDataFetcher owner;
   public int index;
   public Object current;
   public CasinoDataFetcher service;
   public List items;
   public FetchAndSaveCasinoNavigationValue navigationValue;
   public ArrayList results;

   public NavigationContinuation(CasinoDataFetcher owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      // Sets the sign bit of label before re-entering and leaves the lower bits, which the Kotlin
      // continuation convention uses as the step counter, unchanged.
      this.label |= Integer.MIN_VALUE;
      return owner.fetchAndSaveNavigation(null, this);
   }
}
