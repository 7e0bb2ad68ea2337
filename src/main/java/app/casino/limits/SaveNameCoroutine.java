/*
 * A coroutine body that reads the current category from the CasinoViewModel and passes it to
 * NavigationViewModel.loadInternalUrl, without suspending. invoke builds a fresh instance through
 * create, runs its body once and returns Unit, and create copies both view models into that new
 * instance.
 */
package app.casino.limits;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.NavigationViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationViewModel repository;
   public final CasinoViewModel provider;

   public SaveNameCoroutine(NavigationViewModel repository, CasinoViewModel provider, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.provider = provider;
   }

   public Object invoke(Object scope, Object continuation) {
      SaveNameCoroutine coroutine = (SaveNameCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SaveNameCoroutine(this.repository, this.provider, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure passed in before either view model is touched.
      kotlin.ResultKt.throwOnFailure(result);
      // The category is read when the body runs, not when the coroutine is built, so a change made
      // between creation and start is picked up.
      String category = this.provider.getCategory();
      this.repository.loadInternalUrl(category);
      return kotlin.Unit.INSTANCE;
   }
}
