package app.casino.limits;

import Ud.A_2;

import Xd.i_2;

import ae.p_2;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.NavigationViewModel;

import kotlin.coroutines.Continuation;

import of.J_2;

/**
 * Reads the current category from provider and hands it to repository.loadInternalUrl, in one pass
 * without suspending.
 */
public final class SaveNameCoroutine extends i_2 implements p_2 {
   public final NavigationViewModel repository;
   public final CasinoViewModel provider;

   public SaveNameCoroutine(NavigationViewModel repository, CasinoViewModel provider, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.provider = provider;
   }

   public Object invoke(Object scope, Object continuation) {
      SaveNameCoroutine coroutine = (SaveNameCoroutine)this.create((J_2)scope, (Continuation)continuation);
      A_2 unit = A_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SaveNameCoroutine(this.repository, this.provider, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Wd.a_2 suspended = Wd.a_2.COROUTINE_SUSPENDED;
      y9.a_2.V(result);
      // The category is read when the body runs, not when the coroutine is created, so it reflects
      // the provider's state at that moment.
      String category = this.provider.getCategory();
      this.repository.loadInternalUrl(category);
      return A_2.a;
   }
}
