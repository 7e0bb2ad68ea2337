/*
 * Room access to the APKFile table: read one row, insert or replace by primary key, or clear every
 * row.
 */
package be.evvaria.distribution.android.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface APKDao {

    @Query("SELECT * from APKFile LIMIT 1")
    fun getAPKFile(): APKModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(file: APKModel): Long

    @Query("DELETE FROM APKFile")
    suspend fun deleteAPKFile()
}
