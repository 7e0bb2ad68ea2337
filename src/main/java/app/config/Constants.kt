package app.config

/** The chat form's widget display types (FormField2.parse reads the others as questions). */
object Constants {
    @JvmField
    val SUPPORTED_FORMATS = arrayOf("link", "text", "media", "action")
}
