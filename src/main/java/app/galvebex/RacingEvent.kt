package app.galvebex

/**
 * What the virtual racing selection lists report to their screen: a runner checked in a
 * forecast/tricast grid (OnSelectionChecked), whether the ticket may be sent (OnSubmitAllowed), or
 * a win/place selection to add to the ticket (AddSelectionAction).
 */
abstract class RacingEvent

typealias SelectionEvent = RacingEvent
