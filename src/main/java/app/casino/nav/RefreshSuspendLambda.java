/*
 * A coroutine body that posts the unit value to two live data holders: first the search view
 * model's query, then the notification view model's notifications. create binds a new instance,
 * holding the same two view models, to the given completion. invoke builds one of these and runs
 * its body at once. No step suspends, so COROUTINE_SUSPENDED is never returned.
 */
package app.casino.nav;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.result.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Callback2;
import kotlin.ResultKt;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.SearchViewModel2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

public final class RefreshSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SearchViewModel2 searchViewModel;
    public final NotificationViewModel notificationViewModel;

    public RefreshSuspendLambda(SearchViewModel2 searchViewModel, NotificationViewModel notificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
        this.notificationViewModel = notificationViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var notifications = this.notificationViewModel;
        // The scope value passed in is not kept, so only the two view models carry over to the new
        // instance.
        return new RefreshSuspendLambda(this.searchViewModel, notifications, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableLiveData searchQuery = this.searchViewModel.getSearchQuery();
        UnitValue unit = UnitValue.instance;
        // The same unit object goes to both holders, and the search query is posted before the
        // notifications.
        searchQuery.postValue(unit);
        this.notificationViewModel.getNotificationsLiveData().postValue(unit);
        return unit;
    }
}
