/*
 * Owns the realtime socket through the socket field that every method shares. initSocket creates
 * the socket once, refreshing the access token first when needed and putting the token and
 * language in the query. connectToChannels posts a SocketTask and registers connect, connect_error
 * and disconnect listeners once per socket instance. disconnect detaches the channel listeners and
 * posts another SocketTask, and reconnect clears the field so that a fresh socket is built.
 */
package app.socket

import realtime.Socket
import realtime.SocketFactory
import realtime.SocketOptions
import realtime.SocketTask
import realtime.addListener
import realtime.connected
import realtime.removeListener
import android.app.Application
import android.util.Log
import app.cache.flow.AuthRepository
import app.casino.limits.AppConfigHolder
import app.event.DomainUseCases
import app.wrapper.ResourceHolder
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.util.LanguageUtil
import kotlinx.coroutines.delay
import java.net.URISyntaxException
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopes
import threading.AppDispatcher

class SocketManager(
    @JvmField val application: Application,
    val responseHandler: DomainUseCases,
    val config: ResourceHolder
) {

    @JvmField
    var socket: Socket? = null

    /**
     * Holds the socket that last received the connect listeners. Comparing by identity keeps a
     * socket from getting them twice when connectToChannels runs again.
     */
    private var listenedSocket: Socket? = null


    companion object {
        /**
         * ChannelListener and registerListeners map entry 0 to the promotion listener and entry 1
         * to the balance listener, so this order must stay in step with them.
         */
        val subscribedChannels = listOf(
            "account-casino-promotion-progress-update",
            "account-balance-update"
        )
        val extraChannels = listOf<String>()
        val allChannels = subscribedChannels + extraChannels
    }

    /**
     * A signed-in player gets every channel, otherwise only extraChannels, which is empty, so
     * ChannelListener then subscribes to nothing.
     */
    fun connectToChannels(isLoggedIn: Boolean) {
        Log.d(
            "SOCKET_",
            "connectSocketToChannels"
        )
        when (isLoggedIn) {
            true -> {
                allChannels
            }

            false -> {
                extraChannels
            }
        }.let {
            // An already connected socket gets neither the SocketTask nor new listeners.
            if (socket?.connected == true) return
            socket?.let { AppDispatcher.post(
                SocketTask(it, 0)
            ) }
            if (socket !== listenedSocket) {
                socket?.addListener("connect", ChannelListener(it, this))
                socket?.addListener("connect", SocketEventListener(this, 0))
                socket?.addListener("connect_error", SocketEventListener(this, 1))
                socket?.addListener("disconnect", SocketEventListener(this, 2))
                listenedSocket = socket
            }
        }
    }

    /**
     * Detaches, rather than adds, each channel's listener, using the same instance ChannelListener
     * attached so that removeListener can match it.
     */
    fun registerListeners() {
        allChannels.forEach { channel ->
            socket?.removeListener(
                channel,
                if (channel == subscribedChannels[0]) casinoPromotionListener else if (channel == subscribedChannels[1]) balanceListener else casinoPromotionListener
            )
        }
    }

    /**
     * Counts URL retries. It also gates token refresh in initSocket, which stops refreshing once
     * the count reaches 3.
     */
    @JvmField
    var refreshAttempts = 0

    val casinoPromotionListener = SocketEventListener(this, 3)
    val balanceListener = SocketEventListener(this, 4)

    fun disconnect() {
        Log.d(
            "SOCKET_",
            "disconnectSocket $socket"
        )
        registerListeners()
        socket?.let { AppDispatcher.post(
            SocketTask(it, 1)
        ) }
    }

    /**
     * After a sign-in: the socket is closed and set up again and joins the signed-in player's
     * channels, the same steps the start-up runs.
     */
    fun reconnect() {
        disconnect()
        // Without clearing the field, initSocket would return at once and keep the old socket.
        socket = null
        initSocket()
        connectToChannels(true)
    }

    fun initSocket() {
        Log.d("SOCKET_", "initSocket $socket")
        if (socket != null) return

        val authManager = AuthenticationManager
        // The check is repeated inside the lock so that only one thread refreshes, while the
        // others waiting on TokenRefreshLock skip the refresh.
        if (authManager.shouldRefreshToken(application) && refreshAttempts < 3) {
            if (authManager.shouldRefreshToken(application)) {
                synchronized(TokenRefreshLock.lock) {
                    if (authManager.shouldRefreshToken(application)) {
                        authManager.refreshTokenSync(application)
                    }
                }
            }
        }

        val socketOptions = SocketOptions().apply {
            forceNew = true
            path = "/betshop-online/"

            // ✅ Token'ı al
            val token = authManager.getAccessToken(application)

            // ✅ Query params
            query = "access_token=${token ?: ""}&language=${LanguageUtil.selectedLanguage()}"

            // ✅ Transport ayarı
            transports = arrayOf("websocket")

            forceNew = false
            timeout = 1000
        }

        try {
            // A missing config throws a RuntimeException that the URISyntaxException catch does
            // not handle. An empty URL returns with the socket still null.
            val socketUrl = (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).socketUrl ?: ""
            if(socketUrl.isEmpty())
                return

            socket = SocketFactory.create(
                (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).socketUrl ?: "",
                socketOptions
            )
        } catch (e: URISyntaxException) {
            Log.d("SOCKET_", "error thrown")
            // Retry later; waits longer once more than nine attempts were made
            CoroutineLauncher.launch(CoroutineScopes.dispatcher) {
                // Each retry clears the socket and rebuilds it. For example, the eleventh retry
                // sees refreshAttempts of 10 and waits 30000 ms.
                val delayMs = when {
                    refreshAttempts > 9 -> 30000L
                    else -> 100L
                }

                delay(delayMs)
                refreshAttempts++
                registerListeners()
                socket = null
                initSocket()
                // Login state comes from config.source, which must be an AuthRepository for the
                // cast to succeed.
                connectToChannels((config.source as AuthRepository).isLogged())
            }
        }
        Log.d(
            "SOCKET_",
            "initialized socket $socket"
        )
    }
}
