package header

/**
 * What the match details screen's header (the event drop-down and the semaphore widget's icons)
 * reports to EventDetailsFragment.
 */
abstract class HeaderEvent

/** The drop-down of the league's other matches was opened ([isVisible]) or closed. */
data class ToggleMatchDropDown(val isVisible: Boolean) : HeaderEvent()

/** Another match of the drop-down was chosen. */
data class SelectEvent(val eventId: Long) : HeaderEvent()

/** A link of the header was tapped; it opens in the in-app page dialog. */
data class OpenUrl(val url: String) : HeaderEvent()
