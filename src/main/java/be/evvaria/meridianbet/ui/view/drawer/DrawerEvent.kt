package be.evvaria.meridianbet.ui.view.drawer

/** What happened to one of the home screen's two drawers. */
sealed class DrawerEvent {
    data object LeftDrawerOpened : DrawerEvent()
    data object LeftDrawerClosed : DrawerEvent()
    data object RightDrawerOpened : DrawerEvent()
    data object RightDrawerClosed : DrawerEvent()
}
