/*
 * Declares no members; loading the class runs a static block that creates an empty list.
 */
package app.bots.net;

import java.util.ArrayList;

public final class ChatConstants {
    static {
        new ArrayList<>();
    }
}
