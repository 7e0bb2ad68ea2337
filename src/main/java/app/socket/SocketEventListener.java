/*
 * Handles socket.io events with one listener class, where the variant chosen at construction
 * selects the branch. Variant 0 logs a connect and resets the manager's refreshAttempts. Variant 1
 * logs a connect error, and variant 2 logs a disconnect; both launch a SocketRestartJob on the
 * global coroutine scope. Variant 3 sends incoming messages to CasinoPromotionHandler, and any
 * other variant sends them to BalanceUpdateHandler. Each branch works on the shared SocketManager,
 * so its counter and socket are read and written from whichever thread fires the event.
 */
package app.socket;

import io.socket.client.Socket;

import io.socket.emitter.Emitter;

import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import java.util.Objects;

import logging.Logger2;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScopes;

import crashcore.CrashCore;
import crashcore.LogTask;

public final class SocketEventListener implements Emitter.Listener {
    /**
     * Any value above 3 falls through to the balance-message branch.
     */
    public final int variant;
    public final SocketManager socketHolder;

    public SocketEventListener(SocketManager socketHolder, int i) {
        this.variant = i;
        this.socketHolder = socketHolder;
    }

    @Override
    public final void call(Object[] objArr) {
        int i = this.variant;
        // Every branch except variant 0 reads objArr[0] without a length check, so those events
        // must carry at least one argument.
        switch (i) {
            case 0: {
                SocketManager socketManager = this.socketHolder;
                // Setting the counter back to zero lets the next connection error reach the crash
                // log again.
                socketManager.refreshAttempts = 0;
                Log.d("SOCKET_", "Socket connected " + socketManager.socket);
                return;
            }
            case 1: {
                Log.d("SOCKET_", "EVENT_CONNECT_ERROR " + objArr);
                String message = "Socket connection error: " + objArr[0];
                SocketManager socketManager = this.socketHolder;
                // A connection error goes to the crash log only while refreshAttempts is zero.
                // This class only reads and resets the counter and never increments it.
                boolean isZero = socketManager.refreshAttempts == 0;
                if (isZero) {
                    Log.d("SOCKET_", "send log to firebase");
                    Logger2 logger = Logger2.getInstance();
                    String accessToken = AuthenticationManager.INSTANCE.getAccessToken(socketManager.application);
                    // The token itself is never written to the crash log.
                    String entry = androidx.compose.a_2.r("EVENT_CONNECT_ERROR -> ", message, ", token: ",
                            accessToken == null ? "" : "<redacted>");
                    CrashCore core = logger.core;
                    // Each entry is stamped with the milliseconds elapsed since the crash core
                    // started. The entry is queued on the core's worker rather than written
                    // inline.
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    core.worker.queue.submit(new LogTask(core, elapsed, entry, 0));
                    Logger2.getInstance().recordException(new RuntimeException("EVENT_CONNECT_ERROR"));
                }
                // A restart job is launched on every connection error, whether or not it was
                // logged above.
                CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new SocketRestartJob(socketManager, null), 3);
                return;
            }
            case 2: {
                Log.d("SOCKET_", "EVENT_DISCONNECT " + objArr);
                Objects.toString(objArr[0]);
                SocketManager socketManager = this.socketHolder;
                socketManager.getClass();
                CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new SocketRestartJob(socketManager, null), 3);
                return;
            }
            case 3: {
                SocketManager socketManager = this.socketHolder;
                Socket socket = socketManager.socket;
                Object obj = objArr[0];
                Log.d("SOCKET_MESSAGE", "Received message for socket " + socket + "-> " + obj);
                // The handler receives the whole argument array, not just the first item that was
                // logged.
                CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new CasinoPromotionHandler(socketManager, objArr, null), 3);
                return;
            }
            default: {
                SocketManager socketManager = this.socketHolder;
                Socket socket = socketManager.socket;
                Object obj2 = objArr[0];
                Log.d("SOCKET_MESSAGE", "Received message for balance account " + socket + "-> " + obj2);
                CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new BalanceUpdateHandler(socketManager, objArr, null), 3);
                return;
            }
        }
    }
}
