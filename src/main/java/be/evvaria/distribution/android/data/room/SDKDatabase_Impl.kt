/*
 * Implements SDKDatabase for Room: it creates, validates and opens the APKFile schema, tracks
 * table changes, clears data and lazily builds the DAO. Room calls createOpenHelper on first
 * access. The delegate then creates tables in a fresh file, drops them on destructive migration,
 * checks the schema and publishes the open handle. The version 3 and the identity hash here must
 * agree with the APKModel entity, or opening fails.
 */
package be.evvaria.distribution.android.data.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("unchecked_cast", "LocalVariableName")
internal class SDKDatabase_Impl : SDKDatabase() {
    /**
     * Cached DAO, volatile so a value set inside the lock in apkDao is visible to readers outside
     * it.
     */
    @Volatile
    private var _aPKDao: APKDao? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate version 3 must equal the @Database version; RoomOpenHelper uses it to choose
        // between creating, migrating and the destructive fallback.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(3) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Column types and NOT NULL flags here must match onValidateSchema, or a freshly
                // created file fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `APKFile` (`id` TEXT NOT NULL, `urlPath` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the schema identity hash that later opens compare with the hash passed to
                // RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5a9fd925b97981562c4c5fb3eedcd7c')")
            }

            // Runs during destructive migration: drops APKFile, then notifies each registered
            // callback so observers learn the data was discarded.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `APKFile`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // The handle and the invalidation tracker are set before user callbacks run, so those
            // callbacks can already query and observe.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected table description, with four NOT NULL columns, id as primary key
            // and no foreign keys or indices, and compares it with what SQLite reports.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsAPKFile: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsAPKFile.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAPKFile.put("urlPath", TableInfo.Column("urlPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAPKFile.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAPKFile.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAPKFile: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesAPKFile: HashSet<TableInfo.Index> = HashSet(0)
                val _infoAPKFile: TableInfo = TableInfo("APKFile", _columnsAPKFile, _foreignKeysAPKFile, _indicesAPKFile)
                val _existingAPKFile: TableInfo = TableInfo.read(db, "APKFile")
                // A mismatch returns false with the expected and found descriptions, which makes
                // RoomOpenHelper fail the open with that message.
                if (!_infoAPKFile.equals(_existingAPKFile)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |APKFile(be.evvaria.distribution.android.data.room.APKModel).
                            | Expected:
                            |""".trimMargin() + _infoAPKFile + """
                            |
                            | Found:
                            |""".trimMargin() + _existingAPKFile)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "f5a9fd925b97981562c4c5fb3eedcd7c", "9c58fdb3619e9a6440b4ea3d0a5c15a3")
        // The SQLite helper gets the configured file name and the callback above, so every create,
        // upgrade and open passes through the delegate.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // APKFile is the only observed table; there are no shadow or view tables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "APKFile")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `APKFile`")
            super.setTransactionSuccessful()
        } finally {
            // Cleanup runs even if the delete fails: end the transaction, force a full WAL
            // checkpoint, then reclaim space.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(APKDao::class.java, APKDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or migrations are declared, so version changes rely on the
     * destructive fallback set in SDKDatabase.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Double-checked lazy creation: the lock and the second null check make concurrent first calls
     * share one APKDao_Impl.
     */
    public override fun apkDao(): APKDao {
        if (_aPKDao != null) {
            return _aPKDao!!
        } else {
            synchronized(this) {
                if (_aPKDao == null) {
                    _aPKDao = APKDao_Impl(this)
                }
                return _aPKDao!!
            }
        }
    }
}
