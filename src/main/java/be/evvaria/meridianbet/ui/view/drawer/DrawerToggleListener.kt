package be.evvaria.meridianbet.ui.view.drawer

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Slides the content along with whichever drawer is opening (the content moves right by the
 * left drawer's visible width, left by the right drawer's) and reports opened/closed events.
 */
class DrawerToggleListener(
    private val activity: Activity,
    private val drawerLayout: DrawerLayout,
    private val content: View,
    private val leftDrawer: View,
    private val rightDrawer: View,
    private val onEvent: (DrawerEvent) -> Unit
) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val offset = drawerView.width * slideOffset
        content.translationX = if (drawerView === rightDrawer) -offset else offset
    }

    override fun onDrawerOpened(drawerView: View) {
        onEvent(if (drawerView === rightDrawer) DrawerEvent.RightDrawerOpened else DrawerEvent.LeftDrawerOpened)
    }

    override fun onDrawerClosed(drawerView: View) {
        content.translationX = 0f
        onEvent(if (drawerView === rightDrawer) DrawerEvent.RightDrawerClosed else DrawerEvent.LeftDrawerClosed)
    }
}
