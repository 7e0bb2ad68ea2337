package chatui;

/**
 * State the chat screen shows: loading is true while a connection attempt runs.
 */
public final class ChatUiState {
    public volatile boolean loading;
}
