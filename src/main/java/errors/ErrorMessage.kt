package errors

/** An error that carries only the message to show (the payment screens' name for it). */
typealias ErrorMessage = app.errors2.MessageException
