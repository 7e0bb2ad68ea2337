package app.casino.limits;

import Ud.A_2;

import Xd.i_2;

import ae.p_2;

import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;

import kotlin.coroutines.Continuation;

import of.J_2;

/**
 * Refreshes the home view model, reloads its items, then asks the main view model for a balance
 * refresh, all in one pass.
 */
public final class ResetCoroutine extends i_2 implements p_2 {
   public final HomeViewModel viewModel;
   public final MainViewModel repository;

   public ResetCoroutine(HomeViewModel viewModel, MainViewModel repository, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.repository = repository;
   }

   public Object invoke(Object scope, Object continuation) {
      ResetCoroutine coroutine = (ResetCoroutine)this.create((J_2)scope, (Continuation)continuation);
      A_2 unit = A_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetCoroutine(this.viewModel, this.repository, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Wd.a_2 suspended = Wd.a_2.COROUTINE_SUSPENDED;
      y9.a_2.V(result);
      HomeViewModel homeViewModel = this.viewModel;
      homeViewModel.refresh();
      // Items are loaded with a fixed argument of 100. The three calls always run in this order on
      // every invocation.
      homeViewModel.loadItems(100);
      this.repository.triggerBalanceRefresh();
      return A_2.a;
   }
}
