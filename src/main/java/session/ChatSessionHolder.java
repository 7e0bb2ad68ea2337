package session;

import chatui.ChatUiState;

/**
 * The chat session's listener side: the UI state the socket updates while it connects.
 */
public final class ChatSessionHolder {
    public final ChatUiState uiState = new ChatUiState();
}
