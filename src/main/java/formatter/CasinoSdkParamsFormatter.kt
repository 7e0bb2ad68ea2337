package formatter

import org.json.JSONObject

/**
 * Builds the page that starts a game whose launch answer is an SDK type (BITVILLE, GOLDEN_RACE)
 * instead of a url: the provider's script (its url among the SDK parameters) is loaded and handed
 * all the parameters. kind tells which provider a formatter of the component graph was built for
 * (1 Bitville, 2 Golden Race); the page is the same for both.
 */
class CasinoSdkParamsFormatter(@JvmField val kind: Int) {

    constructor() : this(0)

    fun formatBitville(sdkParams: Map<String, String>?): String = format("BITVILLE", sdkParams)

    fun formatGoldenRace(sdkParams: Map<String, String>?): String = format("GOLDEN_RACE", sdkParams)

    fun formatBitvilleParams(sdkParams: Map<String, String>?): String = formatBitville(sdkParams)

    fun formatGoldenRaceParams(sdkParams: Map<String, String>?): String = formatGoldenRace(sdkParams)

    private fun format(provider: String, sdkParams: Map<String, String>?): String {
        val params = JSONObject(sdkParams ?: emptyMap<String, String>())
        val scriptUrl = sdkParams?.entries?.firstOrNull { it.key.lowercase().let { k -> k.contains("script") || k.contains("sdk_url") || k.contains("sdkurl") } }?.value
        val gameUrl = sdkParams?.entries?.firstOrNull { it.key.lowercase().let { k -> k == "url" || k.contains("game_url") || k.contains("gameurl") } }?.value
        // The parameters go in as a JSON literal, so quotes in them cannot end the script.
        val script = if (scriptUrl != null) "<script src=\"${attribute(scriptUrl)}\"></script>" else ""
        val frame = if (gameUrl != null) "<iframe src=\"${attribute(gameUrl)}\" style=\"border:0;width:100%;height:100vh\"></iframe>" else ""
        return """
<!DOCTYPE html>
<html>
<head><meta name="viewport" content="width=device-width, initial-scale=1"><style>*{margin:0;padding:0}</style></head>
<body>
<div id="game_wrapper" data-provider="$provider">$frame</div>
$script
<script type="text/javascript">
window.gameLaunchParams = ${params.toString().replace("</", "<\\/")};
</script>
</body>
</html>
""".trimIndent()
    }

    private fun attribute(value: String) =
        value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
}
