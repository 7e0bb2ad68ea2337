package analytics;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.util.SharedUtils;

/**
 * Hears how a send window of the batch sender ended. Status 1 is success: the sent events leave
 * the store (stored events by their row id) and the batch is emptied, so no later window sends
 * them again. Any other status keeps everything for the next window; reason tells why.
 */
public final class AppEvent {
    public final EventBatchSender sender;
    public final int kind;
    public final boolean hasAttributes;

    public AppEvent(EventBatchSender sender, int kind, boolean hasAttributes) {
        this.sender = sender;
        this.kind = kind;
        this.hasAttributes = hasAttributes;
    }

    public void complete(int status, int reason, Object error) {
        TreeMap sent = (TreeMap) sender.batch.e;
        if (status != 1) {
            SharedUtils.logLong(3, "ORAEventBatch", "Batch not sent (" + reason + "): " + error);
            return;
        }
        // The attributes event was never stored, so only a stored batch is deleted.
        if (!hasAttributes && sender.storage != null) {
            List<Object> ids = new ArrayList<>(sent.keySet());
            EventManager storage = sender.storage;
            synchronized (storage) {
                SQLiteDatabase db = storage.mDb.mDb;
                for (Object id : ids) {
                    db.delete("events", "EventId = ?", new String[]{String.valueOf(id)});
                }
            }
        }
        sent.clear();
        SharedUtils.logLong(3, "ORAEventBatch", "Batch sent");
    }

    public void onFinished(int status, int reason, String message) {
        complete(status, reason, message);
    }
}
