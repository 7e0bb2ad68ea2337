package app.casino.nav;

import app.config2.SuspendBlock;
import app.coroutine.result.UnitValue;
import app.coroutine.scope.WorkScope;
import app.coroutine.state.SuspendState;
import functions.Callback2;
import app.result.ResultChecks;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.SearchViewModel2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

/**
 * Posts Unit to the search query and to the notifications live data, both of which accept posts
 * from any thread. The body never suspends.
 */
public final class RefreshSuspendLambda extends SuspendBlock implements Callback2 {

    public final SearchViewModel2 searchViewModel;
    public final NotificationViewModel notificationViewModel;

    public RefreshSuspendLambda(SearchViewModel2 searchViewModel, NotificationViewModel notificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
        this.notificationViewModel = notificationViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both view models into a new instance tied to the given completion.
        var notifications = this.notificationViewModel;
        return new RefreshSuspendLambda(this.searchViewModel, notifications, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly and returns Unit regardless of what invokeSuspend returns.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.create((WorkScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(result);
        MutableLiveData searchQuery = this.searchViewModel.searchQuery;
        UnitValue unit = UnitValue.instance;
        // The search query is posted before notifications, and both receive the same Unit
        // instance.
        searchQuery.postValue(unit);
        this.notificationViewModel.notificationsLiveData.postValue(unit);
        return unit;
    }
}
