/*
 * Shares one ServiceDispatcher built with (10, false); loading the class also constructs and
 * discards an OracleChatUserDataUI.
 */
package app.chat;

import app.dispatch2.ServiceDispatcher;

import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

public abstract class ChatDefaults {
    public static final ServiceDispatcher config = new ServiceDispatcher(10, false);

    static {
        new OracleChatUserDataUI();
    }
}
