package app.bots.net;

import android.app.Activity;

/**
 * An opening of the chat that waits for the socket: once it connects, the launcher opens the chat
 * from activity with the player's data when shouldOpen is set.
 */
public final class OpenCallback {
    public final Object launcher;
    public final boolean shouldOpen;
    public final Activity activity;
    public final Object userData;
    public final Object app;

    public OpenCallback(Object launcher, boolean shouldOpen, Activity activity, Object userData, Object app) {
        this.launcher = launcher;
        this.shouldOpen = shouldOpen;
        this.activity = activity;
        this.userData = userData;
        this.app = app;
    }
}
