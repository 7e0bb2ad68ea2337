/*
 * Tells Room's EntityInsertionAdapter how to write one of two entity types, chosen by kind: 0
 * writes GameGroupModel objects to game_group, and any other value writes
 * EventGameGroupHeaderModel objects to event_game_group_header. createQuery supplies the INSERT OR
 * REPLACE text, and bind fills its placeholders from one object. Callers must pass objects that
 * match the kind, because otherwise the cast in bind throws ClassCastException. GameGroupDao
 * creates one adapter per kind, and InsertTask drives them.
 */
package app.room.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel;
import be.evvaria.meridianbet.core.room.model.GameGroupModel;
import app.room.converters.JsonHelper;

import java.util.List;

public final class GameGroupInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final GameGroupDao dao;

    public GameGroupInsertAdapter(GameGroupDao gameGroupDao, MeridianDatabase_Impl meridianDatabase_Impl, int i) {
        super(meridianDatabase_Impl);
        this.kind = i;
        this.dao = gameGroupDao;
    }

    /**
     * INSERT OR REPLACE means a row that clashes with an existing key replaces that row instead of
     * failing the batch.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `game_group` (`id`,`key`,`sportId`,`groupName`,`templateIds`,`displayOrder`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `event_game_group_header` (`eventId`,`groupName`,`templatesIds`,`isNew`,`displayOrder`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * Placeholder indexes follow the column order written in createQuery, so a column added there
     * must be bound at the matching index here, in the same kind branch.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                GameGroupModel gameGroupModel = (GameGroupModel) obj;
                sqliteStatement.bindString(1, gameGroupModel.getId());
                sqliteStatement.bindString(2, gameGroupModel.getKey());
                sqliteStatement.bindLong(3, gameGroupModel.getSportId());
                sqliteStatement.bindString(4, gameGroupModel.getGroupName());
                // The id list is stored as one JSON string produced by JsonHelper.fromList. A null
                // list, or a null result from fromList, is stored as SQL NULL, which
                // GameGroupQuery later turns into a read failure unless parseLongs copes with it.
                List<Long> templateIds = gameGroupModel.getTemplateIds();
                String templateIdsJson = templateIds == null ? null : JsonHelper.fromList(templateIds);
                if (templateIdsJson == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, templateIdsJson);
                }
                sqliteStatement.bindLong(6, gameGroupModel.getDisplayOrder());
                return;
            default:
                EventGameGroupHeaderModel eventGameGroupHeaderModel = (EventGameGroupHeaderModel) obj;
                sqliteStatement.bindLong(1, eventGameGroupHeaderModel.getEventId());
                sqliteStatement.bindString(2, eventGameGroupHeaderModel.getGroupName());
                List<Long> templatesIds = eventGameGroupHeaderModel.getTemplatesIds();
                String templatesIdsJson = templatesIds == null ? null : JsonHelper.fromList(templatesIds);
                if (templatesIdsJson == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, templatesIdsJson);
                }
                // The boolean is stored as 1 for true and 0 for false, which matches
                // GameGroupQuery treating any non-zero isNew as true.
                sqliteStatement.bindLong(4, (long) (eventGameGroupHeaderModel.isNew() ? 1 : 0));
                sqliteStatement.bindLong(5, eventGameGroupHeaderModel.getDisplayOrder());
                return;
        }
    }
}
