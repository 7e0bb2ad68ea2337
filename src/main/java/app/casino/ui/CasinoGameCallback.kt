/*
 * Routes callbacks from the casino game screen to its activity, with the action code fixed at
 * construction deciding how the single untyped argument is cast and handled. Account results may
 * finish the activity with a deposit-low result, and session-limit results open a dialog. URL
 * changes close the screen or go back, and any other code stores the value as the activity's web
 * view. An argument whose type does not match the action code fails at the cast.
 */
package app.casino.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.casino.limits.AppConfigHolder
import app.ui.dialogs.showLimitSessionDurationDialog
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.outcome.StateHandler
import app.outcome.SuccessState

// action: 0 = account update, 1 = session duration update, 2 = url change, otherwise the created web view
class CasinoGameCallback(
    private val activity: CasinoGameActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val state = (value as StateHandler<*>).state
                if (state is SuccessState<*>) {
                    val account = (state as SuccessState<out MyAccountUI?>).data
                    if (account != null) {
                        // While shouldLoad is set, the balance check is skipped; the flag is
                        // cleared below for every non-null account, so the first account update is
                        // not checked and later ones are.
                        if (!activity.shouldLoad) {
                            if (activity.isFunMode == false) {
                                // creates the view model if it is not created yet
                                activity.casinoViewModel
                                val balances = account.balances
                                var zeroBalanceLimit = 0.0
                                val balance = balances?.standardBalanceAmount ?: 0.0
                                val configuration = AppConfigHolder.configuration
                                var isBalanceLow = false
                                // With no configuration the check still runs, against a limit of
                                // 0.0, so only a negative balance counts as low; zeroBalanceEvent
                                // set to false turns the check off. Example: a limit of 5 and a
                                // balance of 3.2 give 3.2 < 5.0, which is low. A missing balance
                                // counts as 0.0.
                                if (configuration == null || configuration.zeroBalanceEvent != false) {
                                    val limit = configuration?.zeroBalanceLimit
                                    if (limit != null) {
                                        zeroBalanceLimit = limit.toDouble()
                                    }
                                    isBalanceLow = balance < zeroBalanceLimit
                                }
                                if (isBalanceLow) {
                                    // Returns OK with a DEPOSIT_LOW extra, which separates this
                                    // exit from the plain OK results of the URL branch.
                                    val intent = Intent()
                                    intent.putExtra("DEPOSIT_LOW", "DEPOSIT_LOW")
                                    activity.setResult(Activity.RESULT_OK, intent)
                                    activity.finish()
                                }
                            }
                        }
                        activity.shouldLoad = false
                    }
                }
            }

            1 -> {
                val state = (value as StateHandler<*>).state
                if (state is SuccessState<*>) {
                    // Only a non-null Long payload opens the dialog, and the dialog's callback
                    // does nothing.
                    if ((state as SuccessState<out Long?>).data != null) {
                        showLimitSessionDurationDialog(activity) { }
                    }
                }
            }

            2 -> {
                val url = value as String
                val configuration = AppConfigHolder.configuration
                // Reaching the configured lobby URL or the default login URL ends the screen with
                // OK. With no configuration the lobby comparison is against null, so it never
                // matches.
                if (url == configuration?.androidCasinoLobbyURL) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (url == activity.defaultLoginUrl) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else if (url.isNotEmpty() &&
                    activity.resolvedUrl.isNotEmpty() &&
                    (url.endsWith(activity.resolvedUrl) || url == activity.googleUrl)
                ) {
                    activity.onBackPressed()
                }
            }

            else -> {
                // Any action code other than 0, 1 or 2 lands here; CasinoGameContent uses 3.
                activity.webView = value as WebView
            }
        }
    }
}
