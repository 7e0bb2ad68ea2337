/*
 * Concrete DataContainer that serves as the attachment presenter's model.
 */
package app.chat.ui2;

import data.DataContainer;

public final class ChatContext extends DataContainer {
    public ChatContext(int type, boolean isEnabled) {
        super(type, isEnabled);
    }
}
