/*
 * Builds an HTML page that loads an external connector script and launches a game into the
 * game_wrapper div. The launch options are filled from the data map plus the stored access token.
 * Every interpolated value goes through escapeJs, because each one lands inside a single-quoted
 * JavaScript literal within a script block.
 */
package app.services

import android.app.Application
import be.evvaria.meridianbet.auth.AuthenticationManager

class GameLauncherHtmlBuilder(
    private val application: Application,
) {

    fun buildLauncherHtml(data: HashMap<String, String>?): String {
        // A null map or a missing key falls back to the same default as an absent entry, so the
        // page is always produced.
        val launcherUrl = data?.get("game_launcher_url") ?: ""
        val gameUrl = data?.get("game_url") ?: ""
        val strategy = data?.get("strategy") ?: ""
        // The token is read fresh from AuthenticationManager on each build, so the page carries
        // the token current at build time.
        val accountToken = AuthenticationManager.getAccessToken(application.applicationContext)

        // The DOCTYPE line has no indent, so trimIndent strips no common indentation. It only
        // drops the first blank line, and the output starts with <!DOCTYPE html>.
        return """
<!DOCTYPE html>
<html>
    <head>
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <style>
            * {
                margin: 0;
                padding: 0;
                box-sizing: border-box;            }
            body {
                margin: 0;
                padding: 0;
            }
            #game_wrapper {
                width: 100%;
                height: 100vh; /* Puna visina ekrana */
                margin: 0;
                padding: 0;
                display: flex;
                justify-content: center; /* Centriraj sadržaj */
                align-items: center; /* Vertikalno centriranje */
            }
            @media only screen and (max-width: 768px) {
                #game_wrapper {
                    width: 100%;
                    height: 100vh;
                }
            }
        </style>    </head>
    <body>
        <!—- 1-2. Replace the existing SG.js URL with the connector.js or add the script to the game webpage. -->
        <script src="https://cdn.launcher.a8r.games/connector.js" ></script>
        <!-- 3. This <div> will contain an iframe with a game. -->
        <div id="game_wrapper"></div>
        <!-- 4-5. Implementation -->
        <script type="text/javascript">
           // If you have SG.js already implemented, you already have this code.
           // Just make sure, the gameLaunchOptions['launch_options'] contains all required params
           const gameLaunchOptions = {target_element: 'game_wrapper'};
           gameLaunchOptions['launch_options'] =  {
               // IMPORTANT WARNING:
               // You will receive all these parameters as a response by launch demo / session request to the SOFTSWISS Game Aggregator.
               // Pass them directly here without any manual modifications, as this could disrupt the game launching process.
               // Required
               game_launcher_url: '${escapeJs(launcherUrl)}', // URL to GameLauncher HTML page
               // Game parameters. Required.
               game_url: '${escapeJs(gameUrl)}',
               strategy: '${escapeJs(strategy)}',
               // The number of game parameters depends on 'strategy'.
               // Required if you want to show tournaments/jackpots UI elements
               lobby_url: 'https://lobby.example',  // Host address where the lobby JavaScript libraries are located.
               token_id: '${escapeJs(accountToken)}',   // Unique player authorization token.
           };
           // Game launching command
           window.sg.launch(gameLaunchOptions);
        </script>
    </body>
</html>""".trimIndent()
    }

    // Escapes a value for a single-quoted JavaScript string inside a <script> block.
    private fun escapeJs(value: String?): String = buildString {
        for (ch in value.toString()) {
            when (ch) {
                '\\' -> append("\\\\")
                '\'' -> append("\\'")
                '"' -> append("\\\"")
                '<' -> append("\\u003C")
                '>' -> append("\\u003E")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\u2028' -> append("\\u2028")
                '\u2029' -> append("\\u2029")
                else -> append(ch)
            }
        }
    }
}
