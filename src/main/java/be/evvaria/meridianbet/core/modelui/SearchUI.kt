package be.evvaria.meridianbet.core.modelui

/**
 * Holds search results: a list of [EventUI] and a list of [SportUI].
 */

data class SearchUI(var events : List<EventUI> = emptyList(),
                    var sports : List<SportUI> = emptyList()){

    /**
     * Appends without removing duplicates, unlike updateSports.
     */
    fun updateEvents(newEvents: List<EventUI>) {
        val updatedEvents = mutableListOf<EventUI>()
        updatedEvents.addAll(this.events)
        updatedEvents.addAll(newEvents)
        this.events = updatedEvents
    }

    fun updateSports(newSports: List<SportUI>) {
        // LinkedHashSet drops duplicates while keeping insertion order
        val set: MutableSet<SportUI> = LinkedHashSet()
        set.addAll(this.sports)
        set.addAll(newSports)

        // Duplicates are judged by SportUI equality; existing sports stay ahead of new ones.
        this.sports = set.toList()
    }

}
