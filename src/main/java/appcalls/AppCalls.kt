package appcalls

/** Error sink of the app's stream helpers. */
object AppCalls {
    /** An error no subscriber can take is handed to the thread's uncaught-exception handler. */
    fun onError(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
