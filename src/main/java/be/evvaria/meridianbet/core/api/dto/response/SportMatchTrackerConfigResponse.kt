/*
 * Builds the stored tracker configuration from the per-sport map. map reads the receiver's own
 * trackerConfig and ignores its value argument, so it must be called on the instance that holds
 * the data.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName
import be.evvaria.meridianbet.core.room.model.SportMatchTrackerConfigModel
import mapper.Mapper

class SportMatchTrackerConfigResponse: Mapper<SportMatchTrackerConfigResponse, SportMatchTrackerConfigModel> {

    override fun map(value: SportMatchTrackerConfigResponse): SportMatchTrackerConfigModel {
        return SportMatchTrackerConfigModel(
            trackerConfig = trackerConfig
        )
    }

    /**
     * Read from the "tracker_config" JSON key as sport key to per-sport data, and empty when the
     * key is absent.
     */
    @SerializedName("tracker_config")
    var trackerConfig: HashMap<String, DataPerSport> = hashMapOf()
}
