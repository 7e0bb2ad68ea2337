package view;

import android.content.Context;

/**
 * The SDK's own message view, used when the app supplies none.
 */
public final class DefaultMessageView implements MessageView {
    public final Context context;
    public final int type;

    public DefaultMessageView(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
