/*
 * Creates SQLite open helpers through the framework factory, after requiring a non-empty database
 * name. The configuration is rebuilt with the caller's name and callback.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class NoBackupOpenHelperFactory(val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = configuration.callback
        val name = configuration.name
        // Null and empty names are both rejected with IllegalArgumentException.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Opens the database in the no-backup directory and allows data loss on recovery
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        )
    }
}
