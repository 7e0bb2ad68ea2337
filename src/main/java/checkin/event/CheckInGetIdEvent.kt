package checkin.event

/**
 * Outcome of the identity check (GetID) flow handed to a check-in listener: success with the
 * application id, an error with its message, idle (the user left the flow) or none (nothing yet).
 */
sealed interface CheckInGetIdEvent

/** The user left the check-in flow without finishing it. */
object ResultIdle : CheckInGetIdEvent

/** No outcome to report. */
object ResultNone : CheckInGetIdEvent
