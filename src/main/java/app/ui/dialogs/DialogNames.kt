package app.ui.dialogs

/** The names of the dialogs that take part in the activity's dialog queue (DialogHandler). */
object DialogNames {
    const val NET_BALANCE = "DIALOG_NET_BALANCE"
    const val NET_BALANCE_MODEL = "DIALOG_NET_BALANCE_MODEL"
    const val VERIFICATION_USER = "DIALOG_VERIFICATION_USER"
    const val LIMITS = "DIALOG_LIMITS"
    const val FINGER_PRINT = "DIALOG_FINGER_PRINT"

    @JvmField
    val names: Set<String> = setOf(NET_BALANCE, VERIFICATION_USER, LIMITS, FINGER_PRINT)
}
