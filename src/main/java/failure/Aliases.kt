package failure

/** A call that threw, as a result error (ErrorState(ExceptionError(e))). */
typealias ExceptionError = app.errors2.ExceptionError
