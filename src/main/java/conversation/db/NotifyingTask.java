/*
 * Mode 0 stores loadForUser's result in the holder's result field, and any other mode calls
 * updateForUser. Both use the current session's user id. The waiting thread must wait on the same
 * Thread object's monitor to be woken.
 */
package conversation.db;

import app.cache.sql.ApkFileRepository;
import app.wrapper.ResourceHolder;
import config.AppConfig;

/** Runs a conversation DAO call for the current user and wakes the thread waiting on it. */
public final class NotifyingTask implements Runnable {
    public final ApkFileRepository holder;
    public final Thread thread;
    public final int mode;

    public NotifyingTask(ApkFileRepository holder, Thread thread, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // notify needs the monitor, and setting result before notify inside the same lock
                // lets the woken thread read it safely.
                synchronized (this.thread) {
                    ApkFileRepository vh = this.holder;
                    vh.result = ((ConversationDao) ((ResourceHolder) vh.resources).source).loadForUser(AppConfig.getInstance().session.userId);
                    this.thread.notify();
                    return;
                }

            default:
                synchronized (this.thread) {
                    ((ConversationDao) ((ResourceHolder) this.holder.resources).source).updateForUser(AppConfig.getInstance().session.userId);
                    this.thread.notify();
                }
        }

    }
}
