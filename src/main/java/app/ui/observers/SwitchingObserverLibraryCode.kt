// Library-internal branch of SwitchingObserver.onChanged (kind 2: the carrier-identity SDK's own
// session observer, driving its verification screen through the SDK's obfuscated members m, n,
// k, o), moved here unchanged. Not built.
package app.ui.observers

import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import cyteto.sdk.IpLogsHolder
import packages.isInstalled
import providers.ProviderEvent
import sdk.Dispatcher
import session.SessionResult

internal fun switchingObserverLibraryBranch(target: Any, kind: Int, value: Any?) {
        when (kind) {
            2 -> { // IMVerificationActivity completeSession
                val result = value as SessionResult?
                val activity = target as IMVerificationActivity
                // This is reset before the result is read. Only the "pending" branch sets it back
                // to true.
                activity.m = false
                // A null result counts as a failure, and its error is logged as null.
                if (result == null || !result.success) {
                    val logs = IpLogsHolder.instance
                    // Appends to the shared log text instead of replacing it.
                    logs.logTag = "${logs.logTag}completeSession - error: ${result?.state?.error}\n"

                    if (result?.state?.error == "not_found") {
                        // If building or showing the dialog throws, n is called at once with the
                        // same code, so the flow goes on without a tap.
                        try {
                            val dialog = android.app.AlertDialog.Builder(activity)
                            dialog.setTitle("Error")
                            dialog.setMessage("The session has expired or could not be found. Please try again.")
                            dialog.setPositiveButton("Ok") { _, _ -> activity.n("session_not_found") }
                            dialog.show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            activity.n("session_not_found")
                        }
                    }
                    if (result?.state?.error == "finished") {
                        try {
                            val dialog = android.app.AlertDialog.Builder(activity)
                            dialog.setTitle("Error")
                            dialog.setMessage("The session has already completed. Please back to the app.")
                            dialog.setPositiveButton("Ok") { _, _ -> activity.n("session_already_completed") }
                            dialog.show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            activity.n("session_already_completed")
                        }
                    }
                    if (result?.state?.error == "pending") {
                        activity.m = true
                        val sessionData = Dispatcher.instance.session().readSessionPrefs(activity.applicationContext)
                        activity.k().container.visibility = android.view.View.VISIBLE
                        // With no stored session data or no providers, the only effect is the
                        // container becoming visible.
                        sessionData?.providers?.let { providers ->
                            val packageManager = activity.packageManager
                            // Mark providers whose app (or its alternative package) is installed
                            val sdkProviders = providers.map { p ->
                                if (packageManager.isInstalled(p.subtitle)) p.handled = true
                                // details is checked after subtitle. When it is installed it
                                // replaces subtitle, so the alternative package wins when both are
                                // present.
                                p.details?.let { d ->
                                    if (packageManager.isInstalled(d)) {
                                        p.subtitle = d
                                        p.handled = true
                                    }
                                }
                                p
                            }.filter { it.handled }
                            // The call happens only when exactly one provider is installed. With
                            // zero or several, nothing further is called here.
                            if (sdkProviders.size == 1) {
                                val content = ProviderEvent()
                                content.providers = sdkProviders
                                activity.m(content)
                            }
                        }
                    }
                    // Runs for every failure, including error codes not handled above.
                    activity.hideLoading()
                } else {
                    val logs = IpLogsHolder.instance
                    logs.logTag = "${logs.logTag}completeSession - success: ${result.authResponse?.authCode} \n"
                    // A success without an authResponse does nothing beyond the log line.
                    result.authResponse?.let { activity.o(it) }
                }
            }
        }
}
