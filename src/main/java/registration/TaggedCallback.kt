/*
 * Turns asynchronous callbacks into screen actions, using an integer kind to choose the behaviour
 * and casting target to the object that kind expects. Kinds 2 and 7 turn a finished location task
 * into a background reverse-geocoding job in the owning view model's scope. Kind 12 registers a
 * Firebase token and starts a token update in the application scope. Kind 5 reacts to an activity
 * result by opening a deposit dialog, and kind 4 reacts to marketing SDK readiness. Each instance
 * must be built with a target whose type matches its kind, or the casts below throw.
 */
package registration

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import app.banner.ui.BannerWebView
import app.casino.limits.AppConfigHolder
import app.chat.webview.RegistrationDialogFragment
import app.dialog2.ChangeEmailFragment
import app.payments.ui.DepositDialog
import app.payments.ui.LowBalanceToastDialog
import app.push.PushRegistrar
import app.services.ProfileIdSyncListener
import app.session2.SalesForceChatViewModel
import app.session2.UpdateFirebaseTokenJob
import app.viewmodel.ReverseGeoCodeLoader
import async.ApplicationScope
import async.AsyncBuilders
import async.AsyncDispatchers
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import geo.LocationFailure
import jobs.UpdateTokenTask
import logging.Logger2

/**
 * Tagged callback: dispatches on [kind] and forwards to [target].
 */
class TaggedCallback(
    val target: Any?,
    val kind: Int
) : OnCompleteListener<Any?>, SFMCSdkReadyListener, OnApplyWindowInsetsListener {

    /**
     * This listener ignores kind, so any instance used for insets must hold a BannerWebView. It
     * returns CONSUMED in every case, so child views never receive these insets, and it logs only
     * when the view's owner is set.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if ((target as BannerWebView).owner != null) {
            Logger2.log(3, "PIOMBF onApplyWindowInsets " + insets.toString())
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun onComplete(task: Task<Any?>) {
        // Kinds other than 2, 7 and 12 fall through and do nothing.
        when (kind) {
            2 -> {
                val successful = task.isSuccessful
                val fragment = target as RegistrationDialogFragment
                // A task that succeeds but returns no location is handled the same way as a failed
                // task.
                if (successful && task.result != null) {
                    val location = task.result as Location
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val viewModel = fragment.registrationViewModel
                    // Reverse geocoding runs on the background dispatcher inside viewModelScope,
                    // so it is cancelled when the view model is cleared.
                    AsyncBuilders.launch(
                        viewModel.viewModelScope,
                        AsyncDispatchers.background,
                        null,
                        ReverseGeoCodeLoader(viewModel, latitude, longitude),
                        2
                    )
                } else {
                    // Reports a failed or empty location to the fragment, so the screen can show
                    // that no location was found.
                    fragment.onLocationState(LocationFailure)
                }
            }

            7 -> {
                // Unlike kind 2, a failed or empty location task here is ignored and nothing is
                // reported back.
                if (task.isSuccessful && task.result != null) {
                    val location = task.result as Location
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val viewModel = (target as ChangeEmailFragment).personalViewModel
                    AsyncBuilders.launch(
                        viewModel.viewModelScope,
                        AsyncDispatchers.background,
                        null,
                        ReverseGeoCodeLoader(viewModel, latitude, longitude),
                        2
                    )
                }
            }

            12 -> {
                if (task.isSuccessful) {
                    // The token is read as a nullable string, and only whether it is null is
                    // logged, never its value.
                    val result = task.result as String?
                    Log.e("Firebase token: ", if (result == null) "null" else "<redacted>")
                    PushRegistrar.registerFirebaseToken(result!!)
                    // The update runs in the application scope so it outlives any screen, and the
                    // job gets the same token together with the view model taken from target.
                    AsyncBuilders.launch(
                        ApplicationScope.instance,
                        null,
                        null,
                        UpdateTokenTask(UpdateFirebaseTokenJob(target as SalesForceChatViewModel, result), result, null),
                        3
                    )
                }
            }

        }
    }

    /**
     * Activity result handler; kind 5 opens the deposit flow after a low-balance result.
     */
    fun onActivityResult(o: Any?) {
        // Only kind 5 handles activity results; every other kind ignores them.
        when (kind) {
            5 -> {
                val activityResult = o as ActivityResult
                val activity = target as CasinoActivity
                // The flag is cleared for every result, cancelled ones included, before the result
                // code is checked.
                activity.gameOpened = false
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Missing data or a missing extra becomes an empty string, which fails the
                    // check below.
                    val value = activityResult.data?.getStringExtra("DEPOSIT_LOW") ?: ""
                    if (value == "DEPOSIT_LOW") {
                        activity.userViewModel
                        val config = AppConfigHolder.initialConfiguration
                        var achId: String? = null
                        // Fast deposit wins only if its provider list is non-empty. For example,
                        // with fast deposit enabled, an empty list and the deposit option enabled,
                        // the low-balance dialog is chosen instead. With neither option, nothing
                        // is shown.
                        if (config?.enableFastDepositOptionOnCasinoSinglePage == true &&
                            !config?.fastDepositListOfAvailableProviders.isNullOrEmpty()
                        ) {
                            achId = "FRAGMENT_FAST_DEPOSIT"
                        } else if (config?.enableDepositOptionOnCasinoSinglePage == true) {
                            achId = "FRAGMENT_LOW_BALANCE"
                        }
                        if (achId != null) {
                            val fm = activity.mNavigationController.fragmentManager
                            if (achId == "FRAGMENT_FAST_DEPOSIT") {
                                val args = Bundle()
                                val fastDepositListOfProviders =
                                    AppConfigHolder.initialConfiguration?.fastDepositListOfAvailableProviders
                                // The provider list is read again from the configuration and
                                // passed as a single string.
                                args.putString("PAYMENT_PROVIDER_ID", fastDepositListOfProviders)
                                args.putBoolean("FAST_DEPOSIT_ENABLED", true)
                                DepositDialog().also {
                                    it.arguments = args
                                    it.show(fm, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
                                }
                            } else if (achId == "FRAGMENT_LOW_BALANCE") {
                                // The low-balance dialog uses the identifier itself as its
                                // fragment tag.
                                LowBalanceToastDialog().show(fm, achId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun ready(sdk: SFMCSdk) {
        // Only kind 4 acts on SDK readiness.
        when (kind) {
            // Kind 4 registers a profile-id sync listener built from the target account model.
            4 -> sdk.mp(
                ProfileIdSyncListener(
                    target as MyAccountModel,
                    sdk
                )
            )

        }
    }
}
