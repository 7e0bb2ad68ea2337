/*
 * Asks the backend to launch a casino game and turns the reply into either HTML to render or a URL
 * to open. The request combines the caller's game, section and page ids with the account currency,
 * the selected language and defaults for mode and wallet. The reply's response type chooses how
 * the result is built. Three types go through injected SDK-parameter builders, a raw HTML type is
 * unescaped, and any other type falls back to the reply's URL.
 */
package app.casino.usecase

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import com.bumptech.glide.f_2
import formatter.CasinoSdkParamsFormatter
import app.services.GameLauncherHtmlBuilder
import app.cache.flow.AccountRepository
import app.cache.flow.CasinoRepository

class LaunchCasinoGameUseCase constructor(
    val casinoRepository: CasinoRepository,
    val accountRepository: AccountRepository,
    val bitvilleParser: CasinoSdkParamsFormatter,
    val goldenRaceParser: CasinoSdkParamsFormatter,
    val softSwissParser: GameLauncherHtmlBuilder
) : f_2() {
    suspend fun launchCasinoGame(value: CasinoLaunchGameValue): ResultState<LaunchCasinoGameUI> {
        val account = accountRepository.getAccount()
        val currency = account?.balances?.currency ?: CurrencyModel()
        // Only the existence of an account decides this. Without one, the request uses a default
        // currency and FUN mode unless the caller passes a mode.
        val isRealAccount = accountRepository.getAccount() != null

        val mode = value.casinoGameMode ?: if (isRealAccount) "REAL" else "FUN"
        val wallet = value.wallet ?: "STANDARD"

        val casinoGameLaunchRequest = CasinoGameLaunchRequest(
            value.casinoProviderId,
            value.casinoGameId,
            currency,
            LanguageUtil.selectedLanguage(),
            mode,
            wallet,
            value.fromSectionId,
            value.casinoPageId,
            value.alternativeLaunchType
        )
        when (val l = casinoRepository.dataSource.launchGame(casinoGameLaunchRequest)) {
            is SuccessState -> {
                val game = l.data
                // The first four branches return directly, so only the fallback yields launchUrl.
                // A null body also lands there and gives an empty URL.
                val launchUrl = when (game?.responseType) {
                    "BITVILLE" -> {
                        // Bitville and Golden Race share one formatter type but call different
                        // formatting methods on it.
                        val html = bitvilleParser.formatBitville(game.sdkParams)
                        return SuccessState(LaunchCasinoGameUI(html = html))
                    }

                    "GOLDEN_RACE" -> {
                        val html =
                            goldenRaceParser.formatGoldenRace(game.sdkParams)
                        return SuccessState(LaunchCasinoGameUI(html = html))
                    }

                    "HTML" -> {
                        // Turns escaped quotes back into plain ones, so \"x\" in the payload
                        // becomes "x".
                        val html = game.html.replace("\\\"", "\"")
                        return SuccessState(LaunchCasinoGameUI(html = html))
                    }

                    "SOFTSWISS" -> {
                        val html = softSwissParser.buildLauncherHtml(game.sdkParams)
                        return SuccessState(LaunchCasinoGameUI(html = html))
                    }

                    else -> game?.url ?: ""
                }
                return SuccessState(LaunchCasinoGameUI(url = launchUrl))
            }

            is ErrorState -> {
                return ErrorState(l.error)
            }
        }
    }
}
