/*
 * Event sent to the adapter's listener when a game row is tapped, carrying that game.
 */
package app.games.adapter

import be.evvaria.meridianbet.core.modelui.JalsaNoUI

data class OnGameClick(val game: JalsaNoUI)
