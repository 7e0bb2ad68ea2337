/*
 * Maps an app gallery configuration response to a model holding the payload's topics.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.AppGalleryConfigurationModel
import mapper.Mapper

class FetchAppGalleryConfigurationResponse:Mapper<FetchAppGalleryConfigurationResponse, AppGalleryConfigurationModel>{
   val errorCode: String = ""
   val payload = AppGalleryConfigurationPayload()
    /**
     * A null topics list becomes empty, and errorCode is not read.
     */
    override fun map(value: FetchAppGalleryConfigurationResponse): AppGalleryConfigurationModel {
      return AppGalleryConfigurationModel(
        value.payload.topics ?: listOf())
    }
}
