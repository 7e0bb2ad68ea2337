package app.casino.usecase;

import app.di2.ViewModelGraphKt;
import app.outcome.SuccessState;
import app.sections.SharedCache;
import api.StubSession;
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;
import casino.CasinoGraph;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A section's games fetched with FetchGamesContinuation as the fetch's continuation. */
@RunWith(RobolectricTestRunner.class)
public class FetchGamesContinuationTest {

    @Rule public final CasinoGraph app = new CasinoGraph(new StubSession("demo", "demo1234"));

    /** The fetch suspends on the server call; when it ends, its result reaches the caller through the continuation. */
    @Test
    public void fetchedSectionResultReachesTheCaller() throws Exception {
        CompletableFuture<Object> received = new CompletableFuture<>();
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return Dispatchers.getIO(); }
            @Override public void resumeWith(Object result) { received.complete(result); }
        };
        ContinuationImpl completion = new ContinuationImpl(caller) {
            @Override protected Object invokeSuspend(Object result) { return result; }
        };
        SharedCache.reset(); // no section marked fetched to its end by an earlier test
        FetchCasinoGamesUseCase useCase = new FetchCasinoGamesUseCase(ViewModelGraphKt.getCasinoRepository(app.getGraph()));
        // The lobby's first section (8 games), its first page of 4: more games follow.
        Object returned = useCase.fetchCasinoGames(new FetchCasinoGamesBySectionAndPageValue(11, 1, 0, 4, Collections.emptyList()),
                new FetchGamesContinuation(useCase, completion));
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);
        Object result = received.get(10, TimeUnit.SECONDS);
        assertTrue(String.valueOf(result), result instanceof SuccessState);
        assertEquals(true, ((SuccessState<?>) result).getData());
    }
}
