/*
 * Maps a Firebase configuration response to a model of storage bucket, project id and topics.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.FirebaseConfigurationModel
import mapper.Mapper

class FetchFirebaseConfigurationResponse:Mapper<FetchFirebaseConfigurationResponse, FirebaseConfigurationModel>{
   val errorCode: String = ""
   val payload = FirebaseConfigurationPayload()
    /**
     * A null bucket or project id becomes an empty string and null topics an empty list; errorCode
     * is not carried over.
     */
    override fun map(value: FetchFirebaseConfigurationResponse): FirebaseConfigurationModel {
      return FirebaseConfigurationModel(
        value.payload.storageBucket ?:"",
        value.payload.projectId ?:"",
        value.payload.topics ?: listOf())
    }
}
