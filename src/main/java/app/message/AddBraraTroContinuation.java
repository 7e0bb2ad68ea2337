package app.message;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a chat message's text: it opens through the chat (in the app when it is a web link).
 */
public final class AddBraraTroContinuation extends ClickableSpan {
    public final MessageAdapter adapter;
    public final String url;

    public AddBraraTroContinuation(MessageAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        MessageAdapter.openUrl(adapter, url);
    }
}
