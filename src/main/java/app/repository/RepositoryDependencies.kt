/*
 * Groups an Android context, a database and a Q1_2 value into one holder.
 */
package app.repository

import android.content.Context
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.google.android.gms.internal.measurement.Q1_2

class RepositoryDependencies(
    val context: Context,
    val meridianDatabase: MeridianDatabase,
    val measurement: Q1_2
)
