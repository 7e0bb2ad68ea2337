package threading

import io.socket.thread.EventThread

/**
 * Runs socket work on the Socket.IO event thread, after what is already queued there (at once
 * when called from that thread).
 */
object AppDispatcher {
    @JvmStatic
    fun post(task: Runnable) = EventThread.exec(task)

    @JvmStatic
    fun execute(task: Runnable) = EventThread.exec(task)
}
