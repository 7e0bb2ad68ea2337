/*
 * Room entity for the APKFile table; id defaults to "1", so saves that keep the default replace
 * the same row.
 */
package be.evvaria.distribution.android.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "APKFile")
internal data class APKModel(
    @PrimaryKey val id: String = "1",
    val urlPath: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val versionCode: Int
)
