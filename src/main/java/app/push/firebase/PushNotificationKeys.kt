package app.push.firebase

/**
 * The keys of a push's "push_bundle" that pick the screen it opens, most specific first, so that
 * a push naming a match, its league and its sport opens the match.
 */
object PushNotificationKeys {
    @JvmField
    val keys: List<String> = listOf("url", "eventGame", "matchId", "leagueId", "regionId", "sportId", "sectionId")
}
