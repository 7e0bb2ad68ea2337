/*
 * Opens a websocket to the jackpot feed whose address comes from the app configuration, with its
 * {currency} placeholder filled in from the current currency. The constructor only stores the two
 * action stores, and connect() builds the request and passes this object to a
 * JackpotSocketListener with variant 2.
 */
package app.socket;

import casino.recent.CasinoActions;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.jackpot.socket.JackpotSocketListener;

import Logger2.AppConfigHolder;

import config.Strings;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;

public final class ExpanseJackpotSocket {
    public final CasinoActions balanceStore;
    public final CasinoActions connectionStore;
    public RealWebSocket webSocket;
    public int reconnectAttempts;
    public boolean closed;
    /** Set by the socket's listener while the jackpot feed is open. */
    public boolean connected;

    public ExpanseJackpotSocket(CasinoActions connectionStore, CasinoActions balanceStore) {
        this.connectionStore = connectionStore;
        this.balanceStore = balanceStore;
    }

    public final void connect() {
        InitialConfigurationModel config = AppConfigHolder.getConfig();
        String expanseJackpotFeedURL = config != null ? config.getExpanseJackpotFeedURL() : null;
        String url = expanseJackpotFeedURL != null
                ? expanseJackpotFeedURL.replace("{currency}", Strings.getCurrency())
                : null;
        // A missing configuration, a missing feed URL and an empty URL all become the empty string
        // here, so the single length check below covers all three cases.
        String urlNotNull = url == null ? "" : url;
        OkHttpClient client = new OkHttpClient();

        // With no URL, no socket is opened and webSocket keeps its previous value, which is null
        // on the first call.
        if (urlNotNull.length() > 0) {
            Request request = new Request.Builder().url(urlNotNull).build();
            this.webSocket = (RealWebSocket) client.newWebSocket(request, new JackpotSocketListener(this, 2));
        }
    }
}
