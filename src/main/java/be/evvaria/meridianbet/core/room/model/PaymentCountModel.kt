/*
 * Room entity for table payment_count, storing a success flag per string id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_count")
class PaymentCountModel(
    @PrimaryKey
    var id: String = "",
    var isSuccess: Boolean = false
)
