/*
 * Coroutine body that tells the CasinoFavouritesViewModel which provider page to show, by posting
 * a GetCasinoProviderByPageIdValue built from the captured page number. create copies the captured
 * view model and page into a new instance bound to the given continuation. invoke does that, runs
 * invokeSuspend directly and returns Unit.
 */
package app.casino.screen;

import kotlin.ResultKt;
import app.viewmodel.CasinoFavouritesViewModel;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProviderPageEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CasinoFavouritesViewModel scope;
    public final int page;

    public ProviderPageEmitter(final CasinoFavouritesViewModel scope, final int page, final Continuation obj) {
        super(2, obj);
        this.scope = scope;
        this.page = page;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ProviderPageEmitter(this.scope, this.page, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ProviderPageEmitter emitter = (ProviderPageEmitter)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so nothing is posted for it; otherwise the
        // body finishes without suspending.
        ResultKt.throwOnFailure(o);
        this.scope.getSelectedSportLive().postValue(new GetCasinoProviderByPageIdValue(this.page));
        return Unit.INSTANCE;
    }
}
