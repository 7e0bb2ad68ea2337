/*
 * Plain data holder for a casino game launch; sdkParams starts empty.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoGameLaunchModel(
    val responseType: String,
    val url: String,
    val html: String,
    val sessionToken: String,
    var sdkParams: HashMap<String, String> = HashMap()
)
