/*
 * Click event carrying the NavigationItemUI of a featured league entry.
 */
package app.home

import be.evvaria.meridianbet.core.modelui.NavigationItemUI

data class OnFeatureLeagueEventClick(val item: NavigationItemUI)
