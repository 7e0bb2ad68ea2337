/*
 * Dispatches observer results for the login fragment, where an index fixed at construction picks
 * one of fourteen numbered handlers or a fallback. Each handler casts the untyped parameter to the
 * type its observer emits. Together they fill credentials, drive check-in through otpViewModel,
 * retry sign-in once check-in succeeds, and pair setLoading(false) with showError on failure.
 * State shared between handlers lives on the fragment, mainly oAuthModel: handler 13 sets its
 * flowName, which later decides how handler 1 treats check-in events. Every branch returns
 * UnitValue.instance.
 */
package app.signin

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import app.coroutine.result.UnitValue
import app.config.StringResolver
import app.errors2.AppError
import app.errors2.CacheState
import app.errors2.MessageException
import checkin.event.CheckInGetIdEvent
import checkin.event.CheckInGetIdEventError
import checkin.event.CheckInGetIdEventSuccess
import checkin.event.ResultIdle
import checkin.event.ResultNone
import callbacks.EventCallback

/**
 * Observer callbacks of [LoginFragment]; [handlerIndex] selects which one runs.
 */
class SignInActionHandler(
    private val viewModel: LoginFragment,
    private val handlerIndex: Int,
) : EventCallback {

    /**
     * Each branch casts param to one fixed type, so an instance must be attached to an observer
     * whose values match its index, or the cast throws ClassCastException.
     */
    override fun invoke(param: Any?): Any {
        val viewModel: LoginFragment = viewModel
        val handlerIndex: Int = handlerIndex
        when (handlerIndex) {
            0 -> {
                // Picking an account in the chooser copies its stored username and password into
                // the form.
                val username = (param as ChooseUserAccountUI).username
                val password = (param as ChooseUserAccountUI).password
                viewModel.fillFields(SignInValue(username, password))
                return UnitValue.instance
            }
            1 -> {
                // The nullable cast lets an observer deliver null, and a null event does nothing.
                val event = param as CheckInGetIdEvent?
                if (event != null) {
                    // In the KYC flow the outcome is recorded; otherwise it is reflected on the login screen.
                    if (viewModel.oAuthModel?.flowName == "meridianbet-br-kyc") {
                        when (event) {
                            // In the KYC flow an idle result counts as a failed check-in. The
                            // account id comes from oAuthModel, or 0 when it is absent, and toLong
                            // throws if the id is not numeric.
                            ResultIdle -> viewModel.otpViewModel.updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "FAILED",
                                    accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                    event = event,
                                    flowName = "meridianbet-br-kyc",
                                    personalId = viewModel.oAuthModel?.personalId ?: "",
                                    createTime = viewModel.oAuthModel?.createTime,
                                )
                            )
                            is CheckInGetIdEventSuccess -> viewModel.otpViewModel.updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "SUCCESS",
                                    accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                    event = event,
                                    flowName = "meridianbet-br-kyc",
                                    personalId = viewModel.oAuthModel?.personalId ?: "",
                                    appId = event.appId,
                                    createTime = viewModel.oAuthModel?.createTime,
                                )
                            )
                            // ResultNone records nothing, and the non-KYC branch below treats it
                            // the same way.
                            ResultNone -> {}
                            is CheckInGetIdEventError -> viewModel.otpViewModel.updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "FAILED",
                                    accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                    event = event,
                                    flowName = "meridianbet-br-kyc",
                                    createTime = viewModel.oAuthModel?.createTime,
                                )
                            )
                        }
                    } else {
                        // Outside KYC, idle is reported as a cancellation using the
                        // check_in_canceled string. Success passes the app id to finishCheckIn
                        // instead of recording an update.
                        when (event) {
                            ResultIdle -> {
                                viewModel.setLoading(isLoading = false)
                                viewModel.showError(MessageException(StringResolver.resolve("check_in_canceled")))
                            }
                            is CheckInGetIdEventError -> {
                                viewModel.setLoading(isLoading = false)
                                viewModel.showError(MessageException(event.message))
                            }
                            ResultNone -> {}
                            is CheckInGetIdEventSuccess -> viewModel.otpViewModel.finishCheckIn(event.appId)
                        }
                    }
                }
                return UnitValue.instance
            }
            2 -> {
                // Check-in state is reset before sign-in is retried with the credentials kept on
                // oAuthModel. Without an oAuthModel, only the reset happens and the loading state
                // is left unchanged.
                viewModel.otpViewModel.resetCheckIn()
                viewModel.oAuthModel?.let {
                    viewModel.setLoading(isLoading = true)
                    viewModel.loginViewModel.signIn(SignInValue(it.username, it.password), shouldDelay = true)
                }
                return UnitValue.instance
            }
            3 -> {
                // Loading is cleared before the error is shown, the same order used by every other
                // failure branch.
                val error = param as AppError
                viewModel.setLoading(isLoading = false)
                viewModel.showError(error)
                return UnitValue.instance
            }
            4 -> {
                // Reacts to the result of a recorded check-in update. Idle and error match the
                // non-KYC branch of handler 1, while success resets check-in and retries sign-in
                // as handler 2 does.
                val value = param as CheckInUpdateValue?
                if (value != null) {
                    when (value.event) {
                        ResultIdle -> {
                            viewModel.setLoading(isLoading = false)
                            viewModel.showError(MessageException(StringResolver.resolve("check_in_canceled")))
                        }
                        is CheckInGetIdEventError -> {
                            viewModel.setLoading(isLoading = false)
                            // value.event is read as a property of another class, so the when
                            // branch does not smart-cast it and the explicit cast is needed.
                            viewModel.showError(MessageException((value.event as CheckInGetIdEventError).message))
                        }
                        ResultNone -> {}
                        is CheckInGetIdEventSuccess -> {
                            viewModel.otpViewModel.resetCheckIn()
                            viewModel.oAuthModel?.let {
                                viewModel.setLoading(isLoading = true)
                                viewModel.loginViewModel.signIn(SignInValue(it.username, it.password), shouldDelay = true)
                            }
                        }
                    }
                }
                return UnitValue.instance
            }
            5 -> {
                val error = param as AppError
                // CacheState is compared by equality as a single marker value. Instead of an
                // error, it starts the self check-in flow using the account id, or an empty string
                // when oAuthModel or its id is null.
                if (error != CacheState) {
                    viewModel.setLoading(isLoading = false)
                    viewModel.showError(error)
                } else {
                    viewModel.otpViewModel.startCheckInFlow(
                        StartCheckInFlowModel(
                            flowName = "meridianbet-br-self",
                            accountId = viewModel.oAuthModel?.accountId.orEmpty(),
                        )
                    )
                }
                return UnitValue.instance
            }
            // A null value leaves the form fields as they are.
            6 -> {
                (param as SignInValue?)?.let(viewModel::fillFields)
                return UnitValue.instance
            }
            7 -> {
                // Loading is switched on before decryption. If the result carries no crypto object
                // or cipher, loading stays on and no decryption starts.
                val result = param as BiometricPrompt.AuthenticationResult
                viewModel.setLoading(isLoading = true)
                result.cryptoObject?.cipher?.let { cipher ->
                    viewModel.configViewModel.decryptCredentials(cipher)
                }
                return UnitValue.instance
            }
            8 -> {
                // When the emitted value is null, the fingerprint offer uses the fragment's
                // current signInValue instead.
                val value = param as SignInValue?
                viewModel.offerFingerprintLogin(true, value ?: viewModel.signInValue)
                viewModel.setLoading(isLoading = false)
                // When baseActivity() returns null, the cookie widget check is skipped.
                viewModel.baseActivity()?.checkShouldShowCookieWidget()
                return UnitValue.instance
            }
            9 -> {
                viewModel.showError(param as AppError)
                viewModel.setLoading(isLoading = false)
                return UnitValue.instance
            }
            10 -> {
                val navigationController = viewModel.navigator()
                // The email is read before the field is cleared below, and passed to the OTP
                // dialog under USERNAME. The dialog reports success back through handleResult.
                val email = viewModel.binding!!.emailField.getValue().value.toString()
                VerificationOtpDialog().apply {
                    onSuccess = viewModel::handleResult
                    arguments = Bundle().apply {
                        putString("USERNAME", email)
                    }
                }.show(navigationController.fragmentManager, "LOGIN_FRAGMENT")
                viewModel.binding!!.emailField.setValue("")
                // The cancel button is disabled while loading is cleared and then enabled again,
                // so it ends up enabled.
                viewModel.binding!!.cancelButton.isEnabled = false
                viewModel.setLoading(isLoading = false)
                viewModel.binding!!.cancelButton.isEnabled = true
                return UnitValue.instance
            }
            11 -> {
                val error = param as AppError
                viewModel.setLoading(isLoading = false)
                // Enabling the cancel button here undoes the disabling done when the click
                // listener starts the OAuth lookup.
                viewModel.binding!!.cancelButton.isEnabled = true
                viewModel.showError(error)
                return UnitValue.instance
            }
            12 -> {
                // Passes the error to handleResult, the same method the OTP dialog calls on
                // success.
                viewModel.handleResult(param as AppError)
                return UnitValue.instance
            }
            13 -> {
                val oAuthModel = param as OAuthModel?
                val accountId = oAuthModel?.accountId ?: ""
                // The model is stored even when null, replacing any earlier one. Handlers 1, 2, 4
                // and 5 read it later.
                viewModel.oAuthModel = oAuthModel
                // SUCCESS starts the self flow straight away. FAILED and NEW record a NEW check-in
                // under KYC and then start the KYC flow. PENDING records a NEW check-in carrying
                // the stored app id without starting any flow. Any other status, or a null model,
                // does nothing more.
                when (oAuthModel?.checkInStatus) {
                    "SUCCESS" -> {
                        // flowName is set to the self flow, so handler 1 treats later events
                        // through its non-KYC branch.
                        viewModel.oAuthModel?.flowName = "meridianbet-br-self"
                        viewModel.otpViewModel.startCheckInFlow(StartCheckInFlowModel("meridianbet-br-self", accountId))
                    }

                    "FAILED", "NEW" -> {
                        viewModel.oAuthModel?.flowName = "meridianbet-br-kyc"
                        viewModel.otpViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                checkInStatus = "NEW",
                                accountId = oAuthModel?.accountId?.toLong() ?: 0L,
                                event = ResultNone,
                                flowName = "meridianbet-br-kyc",
                                createTime = oAuthModel?.createTime,
                                currentCheckInStatus = oAuthModel?.checkInStatus,
                                appId = null
                            )
                        )
                        viewModel.otpViewModel.startCheckInFlow(StartCheckInFlowModel("meridianbet-br-kyc", accountId))
                    }

                    "PENDING" -> {
                        // The model is marked for the self flow, while the recorded update names
                        // the KYC flow.
                        viewModel.oAuthModel?.flowName = "meridianbet-br-self"
                        viewModel.otpViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                checkInStatus = "NEW",
                                accountId = oAuthModel?.accountId?.toLong() ?: 0L,
                                event = ResultNone,
                                flowName = "meridianbet-br-kyc",
                                createTime = oAuthModel?.createTime,
                                currentCheckInStatus = oAuthModel?.checkInStatus,
                                appId = oAuthModel?.checkInAppId
                            )
                        )
                    }
                }
                return UnitValue.instance
            }
            else -> {
                // Any index above 13 passes the error to handleResult, the same as handler 12.
                viewModel.handleResult(param as AppError)
                return UnitValue.instance
            }
        }
    }

}
