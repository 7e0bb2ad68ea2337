/*
 * Declares the Room database over APKModel at schema version 3 and caches the built instance in a
 * volatile companion field.
 */
package be.evvaria.distribution.android.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [APKModel::class], version = 3)
internal abstract class SDKDatabase : RoomDatabase() {

    abstract fun apkDao(): APKDao

    companion object {
        @Volatile
        private var INSTANCE: SDKDatabase? = null

        fun getDatabase(context: Context): SDKDatabase {
            // Returns the cached instance when it is set; otherwise builds one from the
            // application context under the companion lock and caches it.
            return INSTANCE ?: synchronized(this) {
                // Opening a file at version 1, 2 or 3 with no matching Migration drops and
                // recreates the tables, discarding the stored row.
                val instance = Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = SDKDatabase::class.java,
                    name = "sdk_apk_database"
                ).fallbackToDestructiveMigrationFrom(1,2,3).build()
                INSTANCE = instance
                instance
            }
        }
    }


}
