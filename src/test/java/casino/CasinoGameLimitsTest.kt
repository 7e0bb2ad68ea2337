package casino

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game's sheet in the lobby (GameLimitsContent) shows the game's limits: its bet range, lines and studio. */
@RunWith(RobolectricTestRunner::class)
class CasinoGameLimitsTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun gameSheetShowsTheGamesBetLimits() { api.noneUncaught {
        val casino = CasinoScreen.open(app)
        casino.openSecondSlot()
        val shown = casino.await("Lucky Sevens", "Min:")
        fun valueOf(label: String) = shown.dropWhile { it != label }.drop(1).first()
        assertEquals(listOf("0.1", "100.0", "20"), listOf(valueOf("Min:"), valueOf("Max:"), valueOf("Lines:")))
        casino.activity.finish()
    } }
}
