package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored chat message of a user: the message JSON in payload, status 1 once read.
 */
@Entity(tableName = "Conversation")
public class ConversationEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    public int id;

    @ColumnInfo(name = "UserId")
    public String userId;

    @ColumnInfo(name = "Type")
    public String type;

    @ColumnInfo(name = "Payload")
    public String payload;

    @ColumnInfo(name = "TimeStamp")
    public String timeStamp;

    @ColumnInfo(name = "Status")
    public int status;

    @ColumnInfo(name = "DeliveryStatus")
    public int deliveryStatus;
}
