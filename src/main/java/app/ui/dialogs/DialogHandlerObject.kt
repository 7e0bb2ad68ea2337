package app.ui.dialogs

data class DialogHandlerObject(
    val enum: String,
    val customParams: HashMap<*, *>
)
