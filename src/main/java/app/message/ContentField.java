package app.message;

import java.util.TimerTask;

import app.api.model.Message2;

/**
 * Keeps the newest message's relative time ("2 minutes ago") current while the timer runs.
 */
public final class ContentField extends TimerTask {
    public final MessageViewHolder holder;
    public final Message2 message;
    public final int kind;

    public ContentField(MessageViewHolder holder, Message2 message, int kind) {
        this.holder = holder;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessageAdapter adapter = holder.adapter;
        adapter.activity.runOnUiThread(() -> holder.messageText.setText(adapter.formatRelativeTime(message.timestamp)));
    }
}
