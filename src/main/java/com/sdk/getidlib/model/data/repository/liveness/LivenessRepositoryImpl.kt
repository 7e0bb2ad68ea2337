/*
 * Runs a liveness check session over a WebSocket. startDetecting tries each configured server in
 * turn, with the JWT in the path, and on the first connection that opens it sends a metadata
 * message, "needArtifacts" and "giveMeTask". Each incoming JSON message is recorded as an event
 * and dispatched to the DetectListener by its messageType. Artifact signatures and file ids are
 * stored in the shared LivenessState, which the getters read back. Connection errors and most
 * close codes go through retry, which schedules up to three delayed reconnect attempts before
 * reporting a failure. startDetecting must assign the lateinit client before sendFrame or giveTask
 * run.
 */
package com.sdk.getidlib.model.data.repository.liveness

import android.util.Log
import com.google.gson.Gson
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.cache.runtime.LivenessState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.presentation.features.liveness.DetectListener
import com.sdk.getidlib.presentation.features.liveness.EventsListener
import org.java_websocket.handshake.ServerHandshake
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLParameters

class LivenessRepositoryImpl(
    private val livenessState: LivenessState,
    private val eventsRepository: EventsRepository
) : LivenessRepository {

    override fun getLivenessVideoSignature(): String? {
        return livenessState.videoLivenessSignature
    }

    override fun getLivenessVideoId(): String? {
        return livenessState.videoLivenessId
    }

    override fun getFullFaceId(): String? {
        return livenessState.fullFaceId
    }

    override fun getLivenessFullFaceSignature(): String? {
        return livenessState.fullFaceSignature
    }

    /**
     * Formats client timestamps for liveness events in UTC with milliseconds and a literal Z
     * suffix, so device time zones don't change the stamp.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Counts reconnect attempts scheduled in the current retry cycle, from 0 up to maximumRetries;
     * resetRetryCounter sets it back to 0.
     */
    private var tries = 0

    private val maximumRetries = 3
    /**
     * While true, retry ignores calls from onError, onClose and giveTask, so a single connection
     * drop reported by several callbacks starts only one cycle.
     */
    private var retryInProgress = false
    private var retryJob: Job? = null
    private var taskJob: Job? = null

    private lateinit var mWebSocketClient: WebSocketClient

    var detectListener: DetectListener? = null
    var eventListener: EventsListener? = null

    override fun setupDetectListener(listener: DetectListener) {
        this.detectListener = listener
    }

    override fun init(listener: EventsListener) {
        this.eventListener = listener
        startDetecting()
    }

    override fun setJwt(jwt: String) {
        this.livenessState.jwt = jwt
    }

    override fun setLivenessServers(servers: List<String>?) {
        this.livenessState.servers = servers
    }

    /**
     * Returns the first configured server, or an empty string when the list is null or empty.
     */
    override fun getLivenessServers(): String {
        return this.livenessState.servers?.let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                String.empty
            }
        } ?: String.empty
    }

    /**
     * Sends a binary frame on the current client; if no client was ever assigned, the lateinit
     * access throws.
     */
    override fun sendFrame(data: ByteArray) {
        mWebSocketClient.send(data)
    }

    /**
     * Any throwable from initiateNewTask, such as a failed send or reconnect, starts a retry cycle
     * that ends in livenessServerUnavailable if every attempt fails.
     */
    override fun giveTask() {
        try {
            initiateNewTask()
        } catch (t: Throwable) {
            retry("onError ${t.message}") {
                handleFailure("livenessServerUnavailable")
            }
        }
    }

    private fun initiateNewTask() {
        // A connection that is still open already had its metadata exchange in startDetecting, so
        // only the task request is sent.
        if (mWebSocketClient.connection.isOpen) {
            mWebSocketClient.send("giveMeTask")
        } else {
            // Reconnect and repeat the initial handshake before asking for a task
            mWebSocketClient.reconnectBlocking()
            mWebSocketClient.send("{\"messageType\": \"metadata\", \"metadata\": {\"platform\": \"android\", \"schemaVersion\": \"0.5.0\"}}")
            mWebSocketClient.send("needArtifacts")
            mWebSocketClient.send("giveMeTask")

        }
    }

    private fun resetRetryCounter() {
        retryInProgress = false
        tries = 0
    }

    /**
     * Example trace: the first failure with tries at 0 notifies connecting, sets tries to 1 and
     * schedules retryConnection after 2 s. Each failed retryConnection calls back with fromRetry
     * true, raising tries to 2 and then 3. The next failure finds tries at 3, invokes errorAction
     * and resets. So the error shows only after three failed reconnects.
     */
    private fun retry(caller: String = "", fromRetry: Boolean = false, errorAction: () -> Unit) {
        if (!retryInProgress || fromRetry) {
            retryInProgress = true
            detectListener?.connecting()
            if (tries < maximumRetries) {
                tries++
                retryJob = GlobalScope.launch(Dispatchers.IO) {
                    delay(2000)
                    retryConnection(errorAction)
                }
                Log.d("", "LIVENESS SERVER CONNECTION RETRY ($caller) >> $tries << EXECUTED")
            } else {
                errorAction.invoke()
                resetRetryCounter()
                Log.d("", "LIVENESS SERVER ERROR FROM RETRY ($caller) SHOWN")
            }
        }
    }

    /**
     * A successful reconnect clears the counter and the in-progress flag, so the next outage gets
     * three fresh attempts.
     */
    private fun retryConnection(errorAction: () -> Unit) {
        try {
            initiateNewTask()
            resetRetryCounter()
        } catch (t: Throwable) {
            retry("fail from retry", true, errorAction)
        }
    }

    override fun startDetecting() {
        // The same path, with the JWT embedded, is appended to every server base URL.
        val serverLink = "/0.5/liveness/" + this.livenessState.jwt
        // When the server list is null or empty, no client is created and nothing connects.
        livenessState.servers?.let { servers ->
            if (servers.isNotEmpty()) {
                // Each iteration replaces mWebSocketClient. The loop stops at the first server
                // whose connection opens, so later servers serve as fallbacks.
                for (s in servers) {
                    val uri: URI? = URI(s + serverLink)
                    mWebSocketClient = object : WebSocketClient(uri) {
                        override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                            // Turns on hostname verification against the server certificate for
                            // secure connections.
                            sslParameters?.setEndpointIdentificationAlgorithm("HTTPS")
                        }

                        override fun onOpen(serverHandshake: ServerHandshake) {
                        }

                        override fun onMessage(message: String) {
                            // Every message is recorded through eventsRepository with a UTC
                            // timestamp before it is dispatched. A messageType not matched below
                            // is only recorded.
                            val response = Gson().fromJson(message, LivenessResponse.LivenessDataResponse::class.java)
                            eventsRepository.sendLivenessEvents(EventScreen("liveness", clientTimestamp = sdf.format(Date(System.currentTimeMillis())), livenessServerMessage = response))
                            when (response.messageType) {
                                "task" -> {
                                    detectListener?.startTask(response.task)
                                }
                                "taskComplete" -> {
                                    detectListener?.taskComplete()
                                    // Waits 1 s in the background before requesting the next
                                    // task.
                                    taskJob = GlobalScope.launch(Dispatchers.IO) {
                                        delay(1000)
                                        giveTask()
                                    }
                                }
                                "success" -> {
                                    detectListener?.success()
                                }
                                "failure" -> {
                                    // A failure message without an errorType is ignored.
                                    response.errorType?.let {
                                        handleFailure(it)
                                    }
                                }
                                "warning" -> {
                                    response.warning?.let {
                                        handleWarning(it)
                                    }
                                }
                                "artifactInfo" -> {
                                    response.artifactInfo?.let {
                                        // Only the video and fullFace kinds are kept. A newer
                                        // artifact of the same kind overwrites the stored
                                        // signature and id.
                                        if (it.kind == "video") {
                                            livenessState.videoLivenessSignature = it.signature
                                            livenessState.videoLivenessId = it.fileId
                                        } else if (it.kind == "fullFace") {
                                            livenessState.fullFaceSignature = it.signature
                                            livenessState.fullFaceId = it.fileId

                                        }
                                    }
                                }
                            }
                        }


                        override fun onClose(code: Int, closedMessage: String, remote: Boolean) {
                            // 1000 and 1001 are the normal and going-away closes; they never retry
                            // and only show a fatal screen for the matched reasons.
                            when (code) {
                                1000, 1001 -> {
                                    // A 401 in the close reason shows the invalid token screen at
                                    // once. A 404 counts only when this client belongs to the last
                                    // server in the list. Any other reason with these codes does
                                    // nothing.
                                    if (closedMessage.contains("401")) {
                                        eventListener?.showFatalErrorScreen(GetIDError.INVALID_LIVENESS_TOKEN)
                                    } else if (closedMessage.contains("404") && servers.indexOf(s) == servers.size - 1) {
                                        // Only the last server reports an unsupported version
                                        eventListener?.showFatalErrorScreen(GetIDError.UNSUPPORTED_LIVENESS_VERSION)
                                    }
                                }

                                // Abnormal closure, service restart and try-again-later closes are
                                // treated as transient, so they retry and end in
                                // livenessServerUnavailable. Every other code also retries but
                                // ends in serviceError.
                                1006, 1012, 1013 -> {
                                    retry(errorAction = {
                                        handleFailure("livenessServerUnavailable")
                                    })
                                }

                                else -> {
                                    retry(errorAction = {
                                        handleFailure("serviceError")
                                    })
                                }
                            }
                        }

                        // onError and onClose can both fire for one failure, and the
                        // retryInProgress flag keeps them to a single cycle.
                        override fun onError(e: Exception) {
                            retry(errorAction = {
                                handleFailure("livenessServerUnavailable")
                            })
                            Log.i("Websocket", "Error" + e.message)
                        }
                    }
                    // Waits for the handshake. If the connection did not open, the callbacks of
                    // the failed attempt may already have scheduled a retry. The cancel and reset
                    // below discard that retry once a later server opens.
                    mWebSocketClient.connectBlocking()
                    if (mWebSocketClient.connection.isOpen) {
                        retryJob?.cancel()
                        resetRetryCounter()
                        mWebSocketClient.send("{\"messageType\": \"metadata\", \"metadata\": {\"platform\": \"android\", \"schemaVersion\": \"0.5.0\"}}")
                        mWebSocketClient.send("needArtifacts")
                        mWebSocketClient.send("giveMeTask")
                        break
                    }
                }
            }
        }
    }

    private fun handleFailure(errorType: String) {
        detectListener?.failure(errorType)
    }

    private fun handleWarning(warning: LivenessResponse.LivenessWarning) {
        detectListener?.warning(warning)
    }

    /**
     * The isInitialized check lets dispose run even when no client was created because there were
     * no servers. Clearing the listeners stops late messages from reaching the screen.
     */
    override  fun dispose() {
        retryJob?.cancel()
        taskJob?.cancel()
        resetRetryCounter()
        if(::mWebSocketClient.isInitialized) mWebSocketClient.close()
        eventListener = null
        detectListener = null
    }

}
