package be.evvaria.meridianbet.core.modelui

/**
 * Every field before mcAppId has no default and must be passed, even the nullable ones; that is
 * why default passes null for the distribution secrets. The fields from mcAppId onward default to
 * null and may be left out. As a data class, a variant is built with copy().
 */
data class MeridianConfig(
    val appName: String,
    val hostUrl: String,
    val authHostUrl: String,
    val authBaseSecret: String,
    val authClientId: String,
    val paymentHostUrl: String,
    val casinoHostUrl: String,
    val defaultLanguage: String,
    val solroLixUrl: String?,
    val kenoUrl: String?,
    val streamingWebsite: String?,
    val homeCountryIso3: String?,
    val appCenter: String?,
    val distributionAppSecretStage: String?,
    val distributionAppSecret: String?,
    val enablePushioAndInfinityOracle: Boolean?,
    val enableChatOracle: Boolean?,
    val mcAppId: String? = null,
    val mcAccessToken: String? = null,
    val mcSenderId: String? = null,
    val mcServerUrl: String? = null,
    val mcMID: String? = null,
    val chatSalesforceCode: String? = null,
    val chatEndpoint: String? = null,
    val socketUrl: String? = null,
    val ipifRedirectUri: String? = null,
    val ipifClientId: String? = null,
    val ipifBaseUrl: String? = null,
    val ipifClientSecret: String? = null,
    val ipifCoverageURL: String? = null,
    val ipifAuthorizationURL: String? = null,
    val monriAuthenticityToken: String? = null,
    val checkVersionUrl: String? = null,
    val downloadUrl: String? = null,
    /** The live-stream host (streaming list, stream links, channel map); a setting so that it points at this machine. */
    val streamHostUrl: String? = null,
    /** The maps host (address lookups); a setting so that it points at this machine. */
    val mapsHostUrl: String? = null,
    /** The match tracker's check host (MiscRetrofitApi.checkMatchTracker); a setting so that it points at this machine. */
    val matchTrackerHostUrl: String? = null,
    /** The donations site's host (DonationUseCase's campaigns and donors); a setting so that it points at this machine. */
    val donationsHostUrl: String? = null,
    /** The telecom operator's (Yettel) registration host: its sign-in page and user service. */
    val yettelHostUrl: String? = null,
) {
    /**
     * Each read of default gives an equal but separate instance, so == matches and === does not.
     * Its hosts are the stage ones. kenoUrl keeps a LOCALE token in languageCode, while
     * solroLixUrl fixes it to en.
     */
    companion object {
        // Built anew on every access
        val default: MeridianConfig
            get() = MeridianConfig(
                appName = "Sportsbook",
                hostUrl = "https://online-stage.sportsbook.example/betshop/api/",
                authHostUrl = "https://auth-stage.sportsbook.example",
                authBaseSecret = "YOUR_AUTH_BASE_SECRET",
                authClientId = "YOUR_AUTH_CLIENT_ID",
                paymentHostUrl = "https://payments-stage.sportsbook.example/prizma/payment/",
                casinoHostUrl = "https://casino-stage.sportsbook.example/fremont/casino/api/",
                defaultLanguage = "sr",
                solroLixUrl = "https://iframe-games-stage.sportsbook.example/lucky-six-iframe/lucky-six.html?languageCode=en&platformType=MOBILE&theme=",
                kenoUrl = "https://iframe-games-stage.sportsbook.example/keno-iframe/keno.html?languageCode=LOCALE&platformType=MOBILE&theme=",
                streamingWebsite = "https://sportsbook.example",
                homeCountryIso3 = "SRB",
                appCenter = "YOUR_APP_CENTER_SECRET",
                distributionAppSecretStage = null,
                distributionAppSecret = null,
                enablePushioAndInfinityOracle = false,
                enableChatOracle = false,
                socketUrl = "https://online-ws.sportsbook.example"
            )
    }
}
