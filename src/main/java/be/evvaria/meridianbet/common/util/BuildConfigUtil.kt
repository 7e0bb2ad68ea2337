/*
 * Holds process-wide build settings as mutable fields, left empty or zero until something assigns
 * them.
 */
package be.evvaria.meridianbet.common.util

object BuildConfigUtil {
    var VERSION: String = ""
    var VERSION_CODE: String = ""
    var VERSION_CODE_INT: Int = 0
    var FLAVOR: String = ""
    var BUILD_TYPE: String = ""
    var logoToolbar: Int = 0
    var deepLinkHost: String = ""
    var homeActivityClass: Class<*>? = null
    var casinoActivityClass: Class<*>? = null

    fun isReleaseForGoogleOrHuawei(): Boolean{
        // Exact, case-sensitive comparison against the two build-type names.
        return BUILD_TYPE=="releaseHuawei" || BUILD_TYPE=="releaseGoogle"
    }
}
