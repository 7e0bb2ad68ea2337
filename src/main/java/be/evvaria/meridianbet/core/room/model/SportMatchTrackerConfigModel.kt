/*
 * Wraps a mutable map from string keys to DataPerSport, which stays empty unless a map is passed.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.DataPerSport

import java.util.HashMap

class SportMatchTrackerConfigModel(var trackerConfig: HashMap<String, DataPerSport> = HashMap())
