package limits

/** The clear button of a limit row was tapped. */
object ClearLimitEvent

/** One transaction-limit row of the personal limits. */
typealias PersonalLimitItem = app.limit2.LimitTransactionDataView
