package tracking

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class TrackingUseCase(vararg val parts: Any?)

/** Adds the tracker's global properties to a custom event before it is tracked. */
object EventEnricher {
    @JvmStatic
    fun enrich(event: analytics.Event2) = analytics.EventTracker.applyGlobalParams(event)
}
