/*
 * Turns a game launch request into UI data that holds either a launch URL or ready HTML. The
 * repository's data source returns a launcher model, and its response type picks the branch. Three
 * SDK types hand their parameters to the matching formatter or HTML builder, an HTML type
 * unescapes provider markup, and any other type falls back to the model's URL. Errors pass through
 * unchanged.
 */
package app.casino.usecase

import app.cache.flow.CasinoRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import formatter.CasinoSdkParamsFormatter
import app.services.GameLauncherHtmlBuilder
import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue
import com.bumptech.glide.f_2

class LaunchCasinoGame(
    private val casinoRepository: CasinoRepository,
    private val bitvilleParamsFormatter: CasinoSdkParamsFormatter,
    private val goldenRaceParamsFormatter: CasinoSdkParamsFormatter,
    private val softSwissParamsMapper: GameLauncherHtmlBuilder
) : f_2() {

    /** The launch by id under the name the lobby's fetch calls it (launchCasinoGameFetch). */
    suspend fun launchCasinoGame(value: LaunchCasinoGameValue) = createLaunchUi(value)

    /**
     * Each success branch fills exactly one of url and html and leaves the other null, so callers
     * can tell embedded markup from a link.
     */
    suspend fun createLaunchUi(value: LaunchCasinoGameValue): ResultState<LaunchCasinoGameUI> {
        return when (val launcher = casinoRepository.dataSource.getGameLauncher(value)) {
            is ErrorState -> {
                // The repository error is rewrapped so the result type becomes ResultState of
                // LaunchCasinoGameUI.
                ErrorState(launcher.error)
            }

            else -> {
                // Any state other than ErrorState is cast to SuccessState, and its data may still
                // be null.
                val launcherData = (launcher as SuccessState<CasinoGameLaunchModel?>).data
                // Null data gives a null response type, which matches no named case and ends in
                // the URL fallback with an empty URL.
                val responseType = launcherData?.responseType

                when (responseType) {
                    "SOFTSWISS" -> {
                        // A matched response type means launcherData was non-null, so the non-null
                        // assertion holds here.
                        val wrappedHtml = softSwissParamsMapper.buildLauncherHtml(launcherData!!.sdkParams)
                        SuccessState(
                            LaunchCasinoGameUI(
                                url = null,
                                html = wrappedHtml
                            )
                        )
                    }

                    "BITVILLE" -> {
                        val wrappedHtml = bitvilleParamsFormatter.formatBitvilleParams(launcherData!!.sdkParams)
                        SuccessState(
                            LaunchCasinoGameUI(
                                url = null,
                                html = wrappedHtml
                            )
                        )
                    }

                    "GOLDEN_RACE" -> {
                        val wrappedHtml = goldenRaceParamsFormatter.formatGoldenRaceParams(launcherData!!.sdkParams)
                        SuccessState(
                            LaunchCasinoGameUI(
                                url = null,
                                html = wrappedHtml
                            )
                        )
                    }

                    "HTML" -> {
                        // The provider sends the markup with escaped quotes
                        val widgetBody = launcherData?.html
                            .orEmpty()
                            .replace("\\\"", "\"")
                        // For example, markup arriving as <div id=\"g\"> becomes <div id="g">, and
                        // missing html yields an empty string rather than null.
                        SuccessState(
                            LaunchCasinoGameUI(
                                url = null,
                                html = widgetBody
                            )
                        )
                    }

                    else -> {
                        // Unknown or null response types land here, and a missing url becomes an
                        // empty string.
                        SuccessState(
                            LaunchCasinoGameUI(
                                url = launcherData?.url.orEmpty(),
                                html = null
                            )
                        )
                    }
                }
            }
        }
    }
}
