/*
 * Wraps an upstream Flow. On each collect, the upstream receives a new wrapper around the
 * downstream collector, and the wrapper class and its int code are picked by the index fixed at
 * construction. Indexes 0 to 26 choose a MappedFlowCollector whose code is index plus 3. Index 27
 * chooses TransformingFlow with code 0. Every other index, including negatives and anything above
 * 27, chooses TransformingFlow with code 3. Each collection gets its own wrapper instance, and
 * every branch returns either the suspension marker or kotlin.Unit.INSTANCE.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class IndexedCollectFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Fixed at construction and read on every collect to select the wrapper and the code it
     * receives.
     */
    public final int index;
    /**
     * The source that performs the collection; this class only substitutes the collector passed to
     * it.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedCollectFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Worked example: index 5 reaches case 5 and wraps the collector as MappedFlowCollector
        // with code 8. Index 27 gives TransformingFlow with code 0. Index 40 or -1 falls to
        // default and gives TransformingFlow with code 3.
        switch (index) {
            case 0:
                Object collect0 = upstream.collect(new MappedFlowCollector(collector, 3), continuation);
                // The suspension marker is passed straight back so the caller suspends too. Any
                // other return from upstream is dropped and replaced by kotlin.Unit.INSTANCE.
                return collect0 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect0 : kotlin.Unit.INSTANCE;
            // From here through case 26, each case repeats case 0, with only the code passed to
            // MappedFlowCollector rising by one. Case n uses n + 3, so the last one, case 26, uses
            // 29.
            case 1:
                Object collect1 = upstream.collect(new MappedFlowCollector(collector, 4), continuation);
                return collect1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect1 : kotlin.Unit.INSTANCE;
            case 2:
                Object collect2 = upstream.collect(new MappedFlowCollector(collector, 5), continuation);
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
            case 3:
                Object collect3 = upstream.collect(new MappedFlowCollector(collector, 6), continuation);
                return collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : kotlin.Unit.INSTANCE;
            case 4:
                Object collect4 = upstream.collect(new MappedFlowCollector(collector, 7), continuation);
                return collect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : kotlin.Unit.INSTANCE;
            case 5:
                Object collect5 = upstream.collect(new MappedFlowCollector(collector, 8), continuation);
                return collect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : kotlin.Unit.INSTANCE;
            case 6:
                Object collect6 = upstream.collect(new MappedFlowCollector(collector, 9), continuation);
                return collect6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : kotlin.Unit.INSTANCE;
            case 7:
                Object collect7 = upstream.collect(new MappedFlowCollector(collector, 10), continuation);
                return collect7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : kotlin.Unit.INSTANCE;
            case 8:
                Object collect8 = upstream.collect(new MappedFlowCollector(collector, 11), continuation);
                return collect8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : kotlin.Unit.INSTANCE;
            case 9:
                Object collect9 = upstream.collect(new MappedFlowCollector(collector, 12), continuation);
                return collect9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : kotlin.Unit.INSTANCE;
            case 10:
                Object collect10 = upstream.collect(new MappedFlowCollector(collector, 13), continuation);
                return collect10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : kotlin.Unit.INSTANCE;
            case 11:
                Object collect11 = upstream.collect(new MappedFlowCollector(collector, 14), continuation);
                return collect11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : kotlin.Unit.INSTANCE;
            case 12:
                Object collect12 = upstream.collect(new MappedFlowCollector(collector, 15), continuation);
                return collect12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : kotlin.Unit.INSTANCE;
            case 13:
                Object collect13 = upstream.collect(new MappedFlowCollector(collector, 16), continuation);
                return collect13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : kotlin.Unit.INSTANCE;
            case 14:
                Object collect14 = upstream.collect(new MappedFlowCollector(collector, 17), continuation);
                return collect14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : kotlin.Unit.INSTANCE;
            case 15:
                Object collect15 = upstream.collect(new MappedFlowCollector(collector, 18), continuation);
                return collect15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : kotlin.Unit.INSTANCE;
            case 16:
                Object collect16 = upstream.collect(new MappedFlowCollector(collector, 19), continuation);
                return collect16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : kotlin.Unit.INSTANCE;
            case 17:
                Object collect17 = upstream.collect(new MappedFlowCollector(collector, 20), continuation);
                return collect17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : kotlin.Unit.INSTANCE;
            case 18:
                Object collect18 = upstream.collect(new MappedFlowCollector(collector, 21), continuation);
                return collect18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : kotlin.Unit.INSTANCE;
            case 19:
                Object collect19 = upstream.collect(new MappedFlowCollector(collector, 22), continuation);
                return collect19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : kotlin.Unit.INSTANCE;
            case 20:
                Object collect20 = upstream.collect(new MappedFlowCollector(collector, 23), continuation);
                return collect20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : kotlin.Unit.INSTANCE;
            case 21:
                Object collect21 = upstream.collect(new MappedFlowCollector(collector, 24), continuation);
                return collect21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : kotlin.Unit.INSTANCE;
            case 22:
                Object collect22 = upstream.collect(new MappedFlowCollector(collector, 25), continuation);
                return collect22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : kotlin.Unit.INSTANCE;
            case 23:
                Object collect23 = upstream.collect(new MappedFlowCollector(collector, 26), continuation);
                return collect23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : kotlin.Unit.INSTANCE;
            case 24:
                Object collect24 = upstream.collect(new MappedFlowCollector(collector, 27), continuation);
                return collect24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : kotlin.Unit.INSTANCE;
            case 25:
                Object collect25 = upstream.collect(new MappedFlowCollector(collector, 28), continuation);
                return collect25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : kotlin.Unit.INSTANCE;
            case 26:
                Object collect26 = upstream.collect(new MappedFlowCollector(collector, 29), continuation);
                return collect26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : kotlin.Unit.INSTANCE;
            case 27:
                // A different class receives the code from here on, so this 0 is a separate value
                // from the 3 to 29 passed to MappedFlowCollector above.
                Object collect27 = upstream.collect(new TransformingFlow(collector, 0), continuation);
                return collect27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : kotlin.Unit.INSTANCE;
            default:
                // Default catches every unlisted index, so an out-of-range index does not throw.
                // It collects through TransformingFlow with code 3.
                Object collect28 = upstream.collect(new TransformingFlow(collector, 3), continuation);
                return collect28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : kotlin.Unit.INSTANCE;
        }
    }
}
