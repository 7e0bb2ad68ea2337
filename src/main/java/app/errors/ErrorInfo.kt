/*
 * Carries an error's texts, plus a handled flag that starts false.
 */
package app.errors

class ErrorInfo(val title: String?, var subtitle: String?, val details: String?, val message : String) {
    var handled: Boolean = false
}
