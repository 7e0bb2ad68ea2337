package app.ui.dialogs

data class DialogHandlerObject(
    val enum: String,
    val customParams: HashMap<*, *>
) {
    /** The dialog's name (enum), as the dialog queue reads it. */
    val enumName: String get() = enum
}
