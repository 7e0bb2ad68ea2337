// Out of the build: the WorkManager table cases (Dependency, Preference, SystemIdInfo, WorkName,
// WorkProgress, WorkTag; library internals of androidx.work under renamed names) of
// app/cache/sql/MultiEntityInsertAdapter.java, moved unchanged. No app code builds the adapter with
// table indexes 0 to 5.
package app.cache.sql;

final class MultiEntityInsertAdapterLibraryCode {
    public final String createQuery() {
        switch (tableIndex) {
            case 0:
                // Dependency, WorkName and WorkTag use OR IGNORE, so inserting a pair that already
                // exists is a no-op rather than an error.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // Preference, SystemIdInfo and WorkProgress use OR REPLACE, so writing an existing
                // key overwrites its stored value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (tableIndex) {
            case 0:
                Action action = (Action) obj;
                statement.bindString(1, action.workSpecId);
                statement.bindString(2, action.prerequisiteId);
                return;
            case 1:
                AudioPlayer audioPlayer = (AudioPlayer) obj;
                statement.bindString(1, audioPlayer.key);
                // A null longValue is stored as NULL, not as 0.
                if (audioPlayer.longValue == null)
                    statement.bindNull(2);
                else
                    statement.bindLong(2, audioPlayer.longValue);
                return;
            case 2:
                HeaderResultBaseViewHolder headerResultBaseViewHolder = (HeaderResultBaseViewHolder) obj;
                statement.bindString(1, headerResultBaseViewHolder.workSpecId);
                statement.bindLong(2, headerResultBaseViewHolder.generation);
                statement.bindLong(3, headerResultBaseViewHolder.systemId);
                return;
            case 3:
                WorkName workName = (WorkName) obj;
                statement.bindString(1, workName.name);
                statement.bindString(2, workName.workSpecId);
                return;
            case 4:
                WorkProgress workProgress = (WorkProgress) obj;
                statement.bindString(1, workProgress.workSpecId);
                // WorkManager Data is stored as its serialized byte form, so the progress column
                // holds one blob rather than separate key and value columns.
                statement.bindBlob(2, Data.toByteArrayInternalV1(workProgress.progress));
                return;
            case 5:
                CoroutineLauncher coroutineLauncher = (CoroutineLauncher) obj;
                statement.bindString(1, coroutineLauncher.tag);
                statement.bindString(2, coroutineLauncher.workSpecId);
                return;
        }
    }
}
