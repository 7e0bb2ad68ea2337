/*
 * Holds the suspended state of CasinoDataFetcher's fetchSectionGames between resumptions. Its
 * fields keep the loop iterator, counters, current section and result, and invokeSuspend stores
 * the resumed value and re-enters through the companion's static method with this object.
 */
package app.casino.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.CasinoDataFetcher;
import app.outcome.SuccessState;

import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;

import java.util.Iterator;

public final class SectionsContinuation extends ContinuationImpl {
   public Object data;
   public int label;
   public final CasinoDataFetcher owner;
   public int index;
   public Iterator iterator;
   public int count;
   public CasinoDataFetcher service;
   public CasinoSectionModel section;
   public SuccessState result;

   public SectionsContinuation(CasinoDataFetcher owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters with owner and the literal 0 in place of the original arguments; the saved
      // fields carry whatever state the resumed call needs.
      return CasinoDataFetcher.Companion.fetchSectionGames(this.owner, 0, this);
   }
}
