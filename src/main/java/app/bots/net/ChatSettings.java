package app.bots.net;

/**
 * Where and how the chat socket connects: the chat server (host[:port], wss when secure), the
 * channel and user the socket opens for, and the reconnect timing (milliseconds).
 */
public final class ChatSettings {
    public String host;
    public boolean secure;
    public String channelId;
    public String userId;
    /** Wait before reconnect attempts stop, and the socket's connect timeout. */
    public long timeout = 60000L;
    public int maxAttempts = 5;
    public long retryDelay = 5000L;
}
