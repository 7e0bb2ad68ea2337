/*
 * Carries the state of a suspended call that works with TicketDao2: the owner, an item list, the
 * last resumed result and a state word. invokeSuspend records the resumed result, sets the top bit
 * of state and re-enters AppUtils.runInTransaction with this continuation.
 */
package app.room.event;

import app.config2.Continuation2;

import com.bumptech.glide.AppUtils;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TicketItemDaoContinuation extends Continuation2 {
   public TicketDao2 owner;
   public List items;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return AppUtils.runInTransaction(null, null, this);
   }

   public TicketItemDaoContinuation(Continuation continuation) {
      super(continuation);
   }
}
