/*
 * Holds the database set by init; calling getDatabase before init throws
 * UninitializedPropertyAccessException.
 */
package be.evvaria.distribution.android.data.room

import android.content.Context

internal object DBFactory {

    private lateinit var database: SDKDatabase

    fun init(context: Context) {
        database = SDKDatabase.getDatabase(context)
    }

    fun getDatabase(): SDKDatabase = database
}
