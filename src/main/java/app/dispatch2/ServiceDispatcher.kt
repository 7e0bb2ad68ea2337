/*
 * Holds a numeric kind and two untyped slots, first and second, whose contents depend on the kind,
 * and offers methods that each read those slots in one particular role. Kind 11 turns it into a
 * per-key rate limiter: a map of request timestamps that a single-thread scheduler prunes every
 * 2000 ms, while tryAcquire admits one request per key in each window. Kind 5 pairs an API service
 * with a Retrofit instance for the suspend fetch methods, which turn every thrown exception into
 * an error result. onSocketEvent sends chat socket state changes to the receiver in first and text
 * messages to the sink in second.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import app.bots.net.BotsEventSink as ChatManager
import app.bots.net.ChatSocketReceiver
import app.bots.net.ConnectionState
import app.errors2.ExceptionError2
import app.outcome.ErrorState as ErrorResult
import app.payload.PayloadWrapper as ResponseHandler
import api2.MeridianApiService
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import app.bots.net.StartupTask as SocketTask
import common.ChatLauncher
import config.AppConfig as ChatSdk
import events.HttpResponse
import org.json.JSONException
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * No method checks kind; each relies on first and second holding whatever type it casts them to.
 */
class ServiceDispatcher {

    /**
     * Only the one-argument constructor and toString read this value.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its role depends on kind: the timestamp map for kind 11, the API service for kind 5, or the
     * socket receiver for onSocketEvent.
     */
    @JvmField
    var first: Any? = null

    /**
     * Its role depends on kind: the scheduler for kind 11, the Retrofit instance for kind 5, or
     * the message sink for onSocketEvent.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        (this.kind) = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first and passes them on in the primary constructor's order; flag
     * reaches no field.
     */
    constructor(kind: Int, second: Any?, flag: Boolean, first: Any?) : this(kind, first, second)

    /**
     * Leaves both slots null whatever flag is, whereas the one-argument constructor always fills
     * them.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)


    /**
     * Fills the slots from kind alone; kinds 11 and 13 get their own containers.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                first = ConcurrentHashMap<String, MutableList<Long>>()
                // The pool's one thread calls pruneRequestHistory at once and then every 2000 ms,
                // and the executor is kept in second.
                val executor = Executors.newScheduledThreadPool(1)
                second = executor
                executor.scheduleAtFixedRate({ pruneRequestHistory() }, 0L, 2000L, TimeUnit.MILLISECONDS)
            }

            13 -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }

            else -> {
                // Any kind other than 11 or 13, including 0, gets an empty list and map.
                this.first = ArrayList<String>()
                this.second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 5 is the layout every fetch method casts: service in first, Retrofit in second.
     */
    constructor(service: MeridianApiService, retrofit: Retrofit) : this(5, service, retrofit)

    /**
     * Synchronized so that the scheduler thread and tryAcquire never change the same plain
     * timestamp list at once.
     */
    @Synchronized
    fun pruneRequestHistory() {
        val now = System.currentTimeMillis()

        // The cast throws unless first holds the kind 11 map.
        this.first.let { map ->
            map as ConcurrentHashMap<String, MutableList<Long>>

            // Removing entries while iterating keys is allowed on a ConcurrentHashMap.
            for (key in map.keys) {
                val timestamps = map[key] ?: continue

                val iterator = timestamps.iterator()
                while (iterator.hasNext()) {
                    val timestamp = iterator.next()
                    // A timestamp is dropped once it is 2000 ms old or more; for example, one
                    // taken at t=1000 is removed by a prune at t=3000 but kept at t=2999.
                    if (now - timestamp >= 2000L) {
                        iterator.remove()
                    }
                }

                // Removing emptied keys stops the map from growing with every key ever seen.
                if (timestamps.isEmpty()) {
                    map.remove(key)
                }
            }
        }
    }


    @Synchronized
    fun tryAcquire(requestKey: String): Boolean {
        val now = System.currentTimeMillis()

        // Pruning first stops a timestamp from an earlier window from blocking this request.
        this.pruneRequestHistory()

        val outerMap = this.first as ConcurrentHashMap<String, MutableList<Long>>
        var requestTimestamps = outerMap[requestKey]
        if (requestTimestamps == null) {
            requestTimestamps = mutableListOf()
        }
        // After pruning, any remaining entry is under 2000 ms old, so each key is limited to one
        // request per window: accepted at t=0, refused at t=1500, accepted again at t=2000.
        if (requestTimestamps.size >= 1) {
            return false
        }

        requestTimestamps.add(now)
        // A newly created list is not yet in the map, so it must be stored here.
        outerMap[requestKey] = requestTimestamps
        return true
    }


    override fun toString(): String {
        when (kind) {
            // Kind 6 returns this fixed text; every other kind uses the default Object text.
            6 -> return "SecurityResourcesReader{mKey=, encrypt=true}"
            else ->  return super.toString()
        }
    }

    /**
     * ConnectionState payloads go to the receiver in first; any other payload goes to the sink in
     * second.
     */
    fun onSocketEvent(event: HttpResponse) {
        val messageType = event.payload

        if (messageType is ConnectionState) {
            // A null receiver ends handling here, but a value of another type makes the cast
            // throw.
            val manager: ChatSocketReceiver? =  this.first as ChatSocketReceiver?

            if (manager == null) return

            val config = ChatSdk.getConfig()

            when (messageType) {
                ConnectionState.CONNECTED -> {
                    // Level 3 is Log.DEBUG; the message is only built when that level is enabled
                    // for the tag.
                    if (Log.isLoggable("l", 3)) {
                        Log.d("l", "WebSocket opened: ${manager.url}")
                    }

                    // A successful open clears the retry count and any pending reconnect, so no
                    // extra reconnect fires after this one.
                    manager.attempts = 0
                    val retryHandler = manager.handler
                    if (retryHandler != null) {
                        retryHandler.removeCallbacks(manager.reconnectTask)
                    }
                    manager.reconnecting = false

                    // With retainOnClose set, the state is left unchanged on open, close and
                    // failure alike.
                    if (!manager.retainOnClose) {
                        manager.setState(2)
                    }

                    val token: String? = null
                    if (config != null && !TextUtils.isEmpty(token)) {
                        manager.socket.send("{\"state\": {\"type\": \"token\",\"deviceToken\": \"null\"}}")
                    }

                    // The flag is cleared before sending, so the profile sync, the open callback
                    // and the startup task run once for each time the flag is set.
                    if (manager.needsProfileSync) {
                        manager.needsProfileSync = false
                        val agent = if (ChatSdk.getConfig() != null) ChatSdk.getConfig()?.userProfile else null
                        if (agent != null) {
                            try {
                                // A JSONException here is only logged; the open callback and the
                                // startup task below still run.
                                val profileMessage = ChatSdk.profileMessage(agent)
                                if (profileMessage != null) {
                                    manager.socket.send(profileMessage.toString())
                                }
                            } catch (e: JSONException) {
                                if (Log.isLoggable("l", Log.ERROR)) {
                                    Log.e("l", "Unable to update user profile", e)
                                }
                            }
                        }
                        ChatSdk.getConfig()
                        val openCallback = manager.openCallback
                        if (openCallback != null) {
                            // isOpening is reset whether or not chat opens; chat opens only when
                            // shouldOpen is true and an activity is present.
                            val launcher = (openCallback.launcher as ChatLauncher).apply { isOpening = false }
                            if (openCallback.shouldOpen) {
                                val activity = openCallback.activity as Activity?
                                if (activity != null) {
                                    val userData = openCallback.userData as OracleChatUserDataUI?
                                    launcher.openChat(activity, openCallback.app as MeridianApp, userData, true)
                                }
                            }
                        }
                        // Posting to the service's main looper makes the startup task run on that
                        // thread.
                        val handler = Handler(manager.service.mainLooper)
                        handler.post(SocketTask(0))
                    }
                }
                ConnectionState.DISCONNECTED -> {
                    if (Log.isLoggable("l", 3)) {
                        Log.d("l", "WebSocket closed: ${manager.url},  Status Code: ${event.code} Reason: ${event.reason}")
                    }

                    if (!manager.retainOnClose) {
                        manager.setState(3)
                    }

                    // A reconnect is scheduled only when an active network is connected and the
                    // receiver is not closing; otherwise the socket stays closed.
                    val connectivityManager = manager.service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected && !manager.closing) {
                        manager.scheduleReconnect()
                    }
                }
                // Handled the same way as DISCONNECTED, apart from logging at error level.
                ConnectionState.FAILED -> {
                    if (Log.isLoggable("l", Log.ERROR)) {
                        Log.e("l", "WebSocket on error: ${manager.url},  Status Code: ${event.code} Reason: ${event.reason}")
                    }

                    if (!manager.retainOnClose) {
                        manager.setState(3)
                    }

                    val connectivityManager = manager.service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected && !manager.closing) {
                        manager.scheduleReconnect()
                    }
                }
                else -> {}
            }
        } else {
            // With no sink the message is dropped before the cast, so a payload of any type
            // returns quietly; with a sink, a payload that isn't a String throws at the cast.
            val chatManager = this.second as ChatManager? ?: return
            val payload = messageType as String

            if (Log.isLoggable("x", 3)) {
                Log.d("x", "OnMessageReceived: $payload")
            }

            chatManager.receive(payload)
        }
    }

    /**
     * Like each fetch method, it casts the kind 5 slots, calls one service endpoint and lets
     * ResponseHandler build the result from the response and Retrofit.
     */
    suspend fun fetchCasinoNavigation(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getCasinoNavigation()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            // Any Exception, including a failed cast when the slots hold other types, is returned
            // as an ErrorResult instead of being thrown.
            ErrorResult(ExceptionError2(e))
        }
    }

    /** Kind 10 (the chat's config): the id of the running chat session, null while no chat runs. */
    val activeSessionToken: String?
        get() = if (ChatSdk.isInitialized()) ChatSdk.session.userId else null

    /** The navigation sync's name for [fetchNavigation]. */
    suspend fun fetchNavigationItems(): Any = fetchNavigation()

    /**
     * Same pattern as fetchCasinoNavigation, for the general navigation endpoint.
     */
    suspend fun fetchNavigation(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getNavigation()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the initial configuration endpoint.
     */
    suspend fun fetchInitialConfiguration(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getInitialConfiguration()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the bank configuration endpoint.
     */
    suspend fun fetchBankConfiguration(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getBankConfiguration()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the Firebase configuration endpoint.
     */
    suspend fun fetchFirebaseConfiguration(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getFirebaseConfiguration()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the AppGallery configuration endpoint.
     */
    suspend fun fetchAppGalleryConfiguration(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getAppGalleryConfiguration()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the limit configuration endpoint.
     */
    suspend fun fetchLimitConfiguration(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getLimitConfiguration()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchCasinoNavigation, for the account navigation endpoint.
     */
    suspend fun fetchAccountNavigation(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getAccountNavigation()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))

        }
    }

    /** The match tracker's configuration, read from the script's own address (scriptUrl). */
    suspend fun getBetradarTrackerConfigs(scriptUrl: String): Any {
        return try {
            val apiService = first as MeridianApiService
            // scriptUrl is passed to the service unchanged; an error from it ends up in the
            // ErrorResult below.
            val response = apiService.getSportMatchTrackerConfig(scriptUrl)
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }


}
