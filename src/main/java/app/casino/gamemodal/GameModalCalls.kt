package app.casino.gamemodal

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import casino.model.CasinoGame

/**
 * The game modal's composables (GameModalComponents.kt) in the compiled form their callers use:
 * an explicit composer and changed flags last, colours in their packed form.
 */
object GameModalComponents {
    private fun color(packed: Long) = Color(packed.toULong())

    @JvmStatic
    fun OutlinedActionButton(modifier: Modifier, onClick: () -> Any?, debounceMillis: Long, composer: Composer, changed: Int) =
        composer.runComposable { OutlinedActionButton(modifier, { onClick() }, debounceMillis.orDefault()) }

    @JvmStatic
    fun LaunchGameButton(
        modifier: Modifier, isBonus: Boolean, launchGame: () -> Any?, event: (Boolean) -> Any?, debounceMillis: Long,
        composer: Composer, changed: Int,
    ) = composer.runComposable { LaunchGameButton(modifier, isBonus, { launchGame() }, { event(it) }, debounceMillis.orDefault()) }

    @JvmStatic
    fun TryForFreeButton(modifier: Modifier, color: Long, onClick: () -> Any?, debounceMillis: Long, composer: Composer, changed: Int) =
        composer.runComposable { TryForFreeButton(modifier, color(color), { onClick() }, debounceMillis.orDefault()) }

    @JvmStatic
    fun GameInfoRow(label: String, value: Any, currency: String?, color: Long, composer: Composer, changed: Int) =
        composer.runComposable { app.casino.gamemodal.GameInfoRow(label, value, currency, color(color)) }

    @JvmStatic
    fun FavouriteToggle(
        modifier: Modifier, isFavourite: Boolean, onClick: () -> Any?, addGameToFavourite: () -> Any?,
        removeGameFromFavourites: () -> Any?, composer: Composer, changed: Int,
    ) = composer.runComposable {
        app.casino.gamemodal.FavouriteToggle(modifier, isFavourite, { onClick() }, { addGameToFavourite() }, { removeGameFromFavourites() })
    }

    @JvmStatic
    fun GameModalFavouriteSection(
        modifier: Modifier, isFavourite: Boolean, onGameInfoClick: () -> Any?, addGameToFavourite: () -> Any?,
        removeGameFromFavourites: () -> Any?, composer: Composer, changed: Int,
    ) = composer.runComposable {
        app.casino.gamemodal.GameModalFavouriteSection(
            modifier, isFavourite, { onGameInfoClick() }, { addGameToFavourite() }, { removeGameFromFavourites() },
        )
    }

    @JvmStatic
    fun FavouriteButton(
        modifier: Modifier, isFavourite: Boolean, addGameToFavourite: () -> Any?, removeGameFromFavourites: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        app.casino.gamemodal.FavouriteButton(modifier, isFavourite, { addGameToFavourite() }, { removeGameFromFavourites() })
    }

    @JvmStatic
    fun GameModalDetails(modifier: Modifier, game: CasinoGame, composer: Composer, changed: Int) =
        composer.runComposable { app.casino.gamemodal.GameModalDetails(modifier, game) }

    @JvmStatic
    fun GameModalFooterButton(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.runComposable { GameModalActionButton(modifier) { onClick() } }

    /** The try-for-free link (TryForFreeButton) under the game's image, as the game's details layout calls it. */
    @JvmStatic
    fun InfoBar(modifier: Modifier, color: Long, onClick: () -> Any?, debounceMillis: Long, composer: Composer, changed: Int) =
        TryForFreeButton(modifier, color, onClick, debounceMillis, composer, changed)

    /** The launch button (LaunchGameButton), as the game's details layout calls it. */
    @JvmStatic
    fun PlayableButton(
        modifier: Modifier, isBonus: Boolean, launchGame: () -> Any?, event: (Any?) -> Any?, debounceMillis: Long,
        composer: Composer, changed: Int,
    ) = LaunchGameButton(modifier, isBonus, launchGame, { event(it) }, debounceMillis, composer, changed)

    /** 0 is the compiled form of a debounce left at its default. */
    private fun Long.orDefault() = if (this == 0L) 1000L else this
}
