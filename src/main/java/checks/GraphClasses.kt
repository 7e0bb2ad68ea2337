package checks

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

object NullChecks {
    /** Fails with NullPointerException when value is null, as the generated graph code expects. */
    fun checkNotNull(value: Any?): Any = value ?: throw NullPointerException()
}
