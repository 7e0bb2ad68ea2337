/*
 * Room database at schema version 2 holding ConversationEntity rows, reached through
 * ConversationDao; this class never assigns the public static instance field.
 */
package oracle.cloud.bots.mobile.core.internals.Dao;

import conversation.db.ConversationDao;

import entity.ConversationEntity;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(version = 2, entities = {ConversationEntity.class}, exportSchema = false)
public abstract class ConversationDatabase extends RoomDatabase {

    public abstract ConversationDao conversationDao();

    public static ConversationDatabase instance;

}
