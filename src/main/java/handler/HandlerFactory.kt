/*
 * Creates a Handler on a given Looper whose messages are asynchronous, choosing the route by SDK
 * level. On API 28 and above it calls Handler.createAsync through reflection. Below that it uses
 * the hidden three-argument constructor. If that constructor does not exist, it falls back to a
 * plain Handler.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    val MIN = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wrapping the main looper's handler is attempted eagerly; a failure yields null
        val main: BaseHandlerWrapper? = runCatching { HandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createMainHandler(looper: Looper): android.os.Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)        {
            val async = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so it is invoked with a null receiver.
            async(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                // The final true is the async flag.
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // This fallback Handler posts ordinary synchronous messages.
                Handler(looper)
            }
        }
    }
}
