/*
 * A coroutine body that reloads the home data and then the balance. It refreshes the
 * HomeViewModel, loads 100 items and triggers a balance refresh on the MainViewModel, in that
 * order and with no suspension. invoke runs a fresh instance from create and returns Unit whatever
 * invokeSuspend yields.
 */
package app.casino.limits;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;
   public final MainViewModel repository;

   public ResetCoroutine(HomeViewModel viewModel, MainViewModel repository, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.repository = repository;
   }

   public Object invoke(Object scope, Object continuation) {
      ResetCoroutine coroutine = (ResetCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetCoroutine(this.viewModel, this.repository, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any of the three calls runs.
      kotlin.ResultKt.throwOnFailure(result);
      HomeViewModel homeViewModel = this.viewModel;
      homeViewModel.refresh();
      // The count of 100 is fixed here and not supplied by the caller. Because these are plain
      // calls, the balance refresh starts only after refresh and loadItems have returned.
      homeViewModel.loadItems(100);
      this.repository.triggerBalanceRefresh();
      return kotlin.Unit.INSTANCE;
   }
}
