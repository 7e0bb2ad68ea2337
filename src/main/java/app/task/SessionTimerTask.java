package app.task;

import app.chat.ui.ChatSessionController;
import java.util.TimerTask;

/**
 * A timer task of the chat; kind picks what owner is. Kind 2: the assistant's typing indicator ran
 * past its timeout without an answer, so the controller leaves the typing state (idle again, no
 * timer) and the conversation hides the indicator.
 */
public final class SessionTimerTask extends TimerTask {
    private final Object owner;
    private final int kind;

    public SessionTimerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            default: {
                ChatSessionController controller = (ChatSessionController) owner;
                controller.idle = true;
                controller.timer = null;
                Object view = controller.view;
                if (view != null) {
                    ((app.ui2.ConversationController) view).setTyping(0, false);
                }
                break;
            }
        }
    }
}
