package app.ui.dialogs

/**
 * The settings of the activity's profile popup (BaseActivity2.showProfileDialog fills the popup
 * only when they are there): one shared instance.
 */
object PopupSettings {
    @JvmStatic
    val instance: PopupSettings? = this
}
