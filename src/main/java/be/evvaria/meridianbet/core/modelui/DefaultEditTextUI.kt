/*
 * Describes one form text field: its id, hint value, visibility and validation flags, display
 * order, page and nested fields. It can also build a required or optional label suffix from a
 * resolved string key.
 */
package be.evvaria.meridianbet.core.modelui

import app.config.StringResolver

data class DefaultEditTextUI(
    var id: String = "",
    var hint: Int = 0,
    var visible: Boolean? = null,
    var required: Boolean? = null,
    var unique: Boolean? = null,
    var canBeUsedForLogin: Boolean? = null,
    val displayOrder: Int? = null,
    val shouldValideOnTextChange: Boolean? = null,
    val innerList: List<DefaultEditTextUI> = listOf(),
    val page: Int = 0,
    val registrationEmailNotificationSelected: Boolean? = null,
    val registrationPushNotificationSelected: Boolean? = null,
    val registrationSMSNotificationSelected: Boolean? = null,
    var isEditable: Boolean = true
){
    fun getRequiredOrOptional(haveRequiredOrOptional: Boolean): String{
        if(!haveRequiredOrOptional){
            return ""
        }
        // Only an explicit true counts as required, so a null or false value both give the
        // optional label.
        val key = if (required == true) "label_req" else "label_opt"
        return " "+ StringResolver.resolve(key)
    }
}
