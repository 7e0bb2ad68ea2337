/*
 * Holds the notification table's write helpers: an entity adapter for inserts, the status update
 * by id (index 5, status bound first, then id) and the delete of every notification (index 6).
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

@SuppressWarnings({"deprecation", "removal"})
public final class NotificationDao {
    public final MeridianDatabase_Impl database;
    public final Action entityAdapter;
    public final GeneralWriteStatement updateNotificationStatement;
    public final GeneralWriteStatement deleteNotificationsStatement;
    public final JsonHelper jsonHelper = new JsonHelper(3);

    public NotificationDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.entityAdapter = new Action(this, database, 12);
        this.updateNotificationStatement = new GeneralWriteStatement(database, 5);
        this.deleteNotificationsStatement = new GeneralWriteStatement(database, 6);
    }
}
