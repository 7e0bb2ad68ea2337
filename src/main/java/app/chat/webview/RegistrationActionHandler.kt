/*
 * Routes callbacks for the registration dialog to the matching step on that dialog and its view
 * models, choosing the step from the integer kind fixed when the handler is built. Because it
 * implements (Any?) -> Unit, an instance can be passed anywhere a plain listener is expected, and
 * each branch casts the untyped argument to the type its kind carries, so a mismatched argument
 * fails with a ClassCastException. Most branches read and write state held on the dialog: the form
 * widget behind binding.badge, the fast-register strip, registrationResponse, signInValue and the
 * main, pages and fast-register view models. Kind 17 stores the registration response that kinds
 * 19 and 20 read later, so it has to run before them. A branch can also call this same handler
 * again, as kind 23 does, or build a new one for a later callback, as kind 24 is.
 */
package app.chat.webview

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.analytics.FirebaseAnalyticsHolder
import app.betting.notify.CheckInFlowRegistry
import app.text.EventDispatcher
import app.config.StringResolver
import app.casino.limits.AppConfigHolder
import app.errors2.SmsVerificationRequired as CredentialsRequired
import app.errors2.MainLimitNotSet
import app.errors2.MessageException
import app.errors2.PaymentError
import app.errors.RegistrationReset
import app.errors2.RegistrationSubmitErrors
import app.errors2.ValidationFieldsError
import app.event2.ClickEventSingleton
import app.event2.FormEvent
import app.event2.OpenDropDownEvent
import app.event2.RegistrationClickedEvent
import app.event2.ScrollTo
import app.event2.SelectedCountryEvent
import app.event2.StreetSelectedEvent
import app.event2.StreetTextChanged
import app.event2.TermsClickEvent
import app.event2.ValidateFormEvent
import app.fastregister.ClickHandlerBase
import app.fastregister.OnTelecomRegister
import app.fastregister.OnTelecomTerms
import app.fastregister.OnYettelTerms
import app.fastregister.ResourceEvent
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.OnYettelRegister
import app.fastregister.SharedClickHandler
import app.mapper.toStreetList
import app.outcome.EventData
import app.outcome.SuccessState
import app.config.AppConfig as RegisterConfigHolder
import app.ui.dialogs.setVisible
import app.viewmodel.MainViewModel
import app.webdialog.WebDialogFragment

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import checkin.event.CheckInGetIdEvent
import checkin.event.CheckInGetIdEventError
import checkin.event.CheckInGetIdEventSuccess
import checkin.event.ResultIdle
import checkin.event.ResultNone
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import app.base.BaseActivity

import registration.TaggedCallback
import com.google.android.gms.tasks.Task

import java.util.Date
import java.util.Locale

/**
 * Each instance serves a single callback and keeps one kind for its whole life; several instances
 * of different kinds can share the same dialog.
 */
class RegistrationActionHandler(
    private val viewModel: RegistrationDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Every branch after the first binding!! expects the dialog's view binding to be present, and
     * a null binding throws. A kind with no branch of its own falls to the last branch and is read
     * as a country code.
     */
    override fun invoke(args: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 hands the loaded Peruvian city list to the form widget unchanged.
                val peruvianCityListModel = args as PeruvianCityListModel
                viewModel.binding!!.badge.setPeruStreetValues(peruvianCityListModel)
            }

            1 -> {
                viewModel.handleError(args as PaymentError)
            }

            // The configuration is applied at most once. The flag named isPersonalIdValid acts as
            // the guard: when it is false and a configuration arrives, the form is bound and the
            // flag is set, so later configurations are skipped. A null configuration leaves the
            // flag unchanged, so the next non-null one still gets through.
            2 -> {
                val configurationUI = args as RegisterConfigurationUI?
                if (!viewModel.getMainViewModel().isPersonalIdValid && configurationUI != null) {
                    viewModel.binding!!.badge.bindConfiguration(configurationUI)
                    // A missing initial configuration counts as false, so the Peruvian adjustments
                    // stay off unless the setting is present and true.
                    viewModel.binding!!.badge.peruvianCityAdjustmentsEnabled = (
                        AppConfigHolder.initialConfiguration?.peruvianCityAdjustments ?: false
                    )
                    viewModel.binding!!.badge.applyPeruvianCityAdjustments()

                    // Cities are loaded only after the configuration is bound, and that result
                    // comes back as kind 0.
                    viewModel.getMainViewModel().loadPeruvianCities()

                    viewModel.getMainViewModel().isPersonalIdValid = true
                }
            }

            3 -> {
                // A null user still reaches fillFromUser, while externalAccountInfo is only
                // overwritten when a user is present, so a null keeps the value stored earlier.
                val userUI = args as FastRegistrationUserUI?
                viewModel.binding!!.badge.fillFromUser(userUI)
                if (null != userUI) {
                    viewModel.getMainViewModel().externalAccountInfo = userUI.externalAccountInfo
                }
            }

            4 -> {
                viewModel.handleError(args as PaymentError)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.binding!!.badge.setStreetsOnGeoLocation(args as List<Nothing>? ?: emptyList())
            }

            6 -> {
                viewModel.binding!!.badge.validate(false)
            }

            7 -> {
                // Only a RegistrationReset empties the form. Any other PaymentError is dropped
                // here without a message.
                if ((args as PaymentError) is RegistrationReset) {
                    viewModel.binding!!.badge.clearAll()
                }
            }

            8 -> {
                // A null geocode writes null into both main view model fields and still reaches
                // fillFromGeoCode.
                val geoCode = args as GeoCodeModel?
                viewModel.getMainViewModel().birthdayText = geoCode?.postalCodeValue
                viewModel.getMainViewModel().selectedCountry = geoCode?.regionValue
                viewModel.binding!!.badge.fillFromGeoCode(geoCode)

            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val code = args as List<GeoCodeModel?>?
                if (code != null && code.size == 1) {
                    viewModel.getMainViewModel().birthdayText = code[0]?.postalCodeValue
                    viewModel.getMainViewModel().selectedCountry = code[0]?.regionValue
                    viewModel.binding!!.badge.fillFromGeoCode(code[0])
                    viewModel.binding!!.badge.setStreetValue(code[0]?.address ?: "")
                    viewModel.binding!!.badge.validate(false)
                } else {
                    viewModel.binding!!.badge.setStreetsOnGeoLocation(code?.toStreetList() ?: emptyList())
                }
            }

            // On success the form is validated before the dialog closes, and the host activity
            // then checks the cookie widget. If there is no host activity, that check is skipped.
            10 -> {
                viewModel.binding!!.badge.validate(false)
                viewModel.dismiss()
                viewModel.getHostActivity()?.checkShouldShowCookieWidget()
            }

            11 -> {
                // The dialog is closed first, and the error is then reported through handleError.
                viewModel.dismiss()
                viewModel.handleError(args as PaymentError)
            }

            12 -> {
                val paymentError2 = args as PaymentError
                viewModel.binding!!.badge.validate(false)
                if (paymentError2 is ValidationFieldsError) {
                    // Each error entry's key is lowercased with the root locale, translated, and
                    // added with a trailing newline. For example, keys "EMAIL" and "PHONE" become
                    // the translations of "email" and "phone", each on its own line, shown
                    // together in a single message.
                    var message = ""
                    paymentError2.errors.forEach { error ->
                        val flatID = (error.key as String).lowercase(Locale.ROOT)
                        val resolvedString: String = StringResolver.translate(flatID)
                        message = message + resolvedString + "\n"
                    }
                    viewModel.showMessage(message, true)
                } else if (paymentError2 is CredentialsRequired) {
                    // SMS verification uses the stored sign-in credentials, with empty strings
                    // when none are stored. The dialog is then closed so that the verification
                    // screen takes over.
                    viewModel.navigator().showSmsVerification(
                        viewModel.signInValue?.username ?: "",
                        viewModel.signInValue?.password ?: ""
                    )
                    viewModel.dismiss()
                } else if (paymentError2 is MainLimitNotSet) {
                    viewModel.showLimitsDialog()
                } else {
                    // Any other error type goes through the shared handleError path.
                    viewModel.handleError(paymentError2)
                }
            }

            13 -> {
                // The fast-register strip is hidden and its items disabled before the form is
                // filled from the returned user.
                viewModel.binding!!.fastRegister.setVisible(false)
                viewModel.binding!!.fastRegister.setItemsEnabled(false)
                viewModel.binding!!.badge.fillFromUser(args as FastRegistrationUserUI?)
            }

            14 -> {
                // Items stay disabled after a fast-register failure. Kind 24 is the branch that
                // turns them back on.
                viewModel.binding!!.fastRegister.setItemsEnabled(false)
                viewModel.handleError(args as PaymentError)
            }

            15 -> {
                // Unlike kind 3, a null user leaves the form untouched.
                val userUI = args as FastRegistrationUserUI?
                if (userUI != null) {
                    viewModel.binding!!.badge.fillFromUser(userUI)
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = args as List<FastRegisterCheckUI?>?
                if (list != null) {
                    // Null entries are dropped before the checks reach the fast-register strip.
                    viewModel.binding!!.fastRegister.setFastRegisterChecks(list.filterNotNull())
                }
            }

            17 -> {
                // The response is stored on the dialog before anything else, because kinds 19 and
                // 20 read it later.
                viewModel.registrationResponse = args as RegistrationResponseUI?
                // Both values are built and left unused.
                Date().toString()
                viewModel.registrationResponse.toString()
                // Three outcomes are possible. If the global check list holds the check-in entry,
                // the check-in flow starts. Otherwise, if automatic activation is on, the user is
                // signed in. Otherwise the response goes to handleRegistrationResponse.
                if (CheckInFlowRegistry.fastRegisterChecks.contains(FastRegisterCheckUI.CheckInRegisterUI)) {
                    // The flow is first recorded with status "NEW" and then started with the same
                    // flow name. A missing accountId becomes 0 in the update and an empty string
                    // in the start model.
                    viewModel.getPagesViewModel().updateCheckIn(
                        CheckInUpdateValue(
                            checkInStatus = "NEW",
                            accountId = viewModel.registrationResponse?.accountId?.toLong() ?: 0L,
                            event = ResultNone,
                            flowName = "meridianbet-br-kyc",
                            createTime = viewModel.registrationResponse?.createTime,
                            firstNameLastNameBDay = viewModel.registrationResponse?.firstNameLastNameBDay
                        )
                    )
                    viewModel.getPagesViewModel().startCheckInFlow(
                        StartCheckInFlowModel(
                            "meridianbet-br-kyc",
                            viewModel.registrationResponse?.accountId?.toString() ?: ""
                        )
                    )


                } else
                    if (RegisterConfigHolder.registerConfiguration?.automaticAccountActivation == true) {
                        val accountActivation = viewModel.registrationResponse?.accountActivationMethod
                        // Activation method "SMS" uses the phone as the username. Any other
                        // method, including null, uses the e-mail. A missing value becomes an
                        // empty string.
                        val username =
                            if (accountActivation == "SMS") viewModel.registrationResponse?.phone ?: ""
                            else viewModel.registrationResponse?.email ?: ""
                        val password = viewModel.registrationResponse?.password ?: ""
                        viewModel.signInValue = SignInValue(username, password)


                        // The sign-in runs through the main view model held in signInViewModel
                        // with this delay. The cast throws if that value is not a MainViewModel.
                        var delayTime = 1000L
                        (viewModel.signInViewModel.value as MainViewModel).signIn(viewModel.signInValue ?: SignInValue(
                            "",
                            ""
                        ), delayTime)
                    } else {
                        viewModel.handleRegistrationResponse(args as RegistrationResponseUI?)
                    }
            }

            18 -> {
                val paymentError = args as PaymentError
                run {
                    // The analytics event is logged for every error reaching this kind, with the
                    // same fixed message whatever the error type.
                    val firebaseAnalytics = FirebaseAnalyticsHolder.getAnalytics()
                    val bundle = Bundle()
                    bundle.putString("error_message", "Validation error")
                    firebaseAnalytics.logEvent("RegistrationError", bundle)
                }
                // Submit errors are shown on the form rows. Other errors go to handleError. In
                // both cases the form is validated afterwards.
                if (paymentError is RegistrationSubmitErrors) {
                    viewModel.binding!!.badge.setWidgetItems(paymentError.errors)
                } else {
                    viewModel.handleError(paymentError)
                }

                viewModel.binding!!.badge.validate(false)
            }

            19 -> {
                // The ID check-in result is written back through updateCheckIn using the stored
                // registration response. Missing account IDs become 0, and a missing personalId
                // becomes an empty string.
                val getId = args as CheckInGetIdEvent?
                if (getId != null) {
                    val bodyConsentResponse = viewModel.registrationResponse
                    when (getId) {
                        // An idle result counts as a failure and still sends the personalId.
                        ResultIdle -> {
                            viewModel.getPagesViewModel().updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "FAILED",
                                    accountId = bodyConsentResponse?.accountId?.toLong() ?: 0L,
                                    event = getId,
                                    flowName = "meridianbet-br-kyc",
                                    personalId = bodyConsentResponse?.personalId ?: "",
                                    firstNameLastNameBDay = bodyConsentResponse?.firstNameLastNameBDay
                                )
                            )
                        }

                        // ResultNone sends no update.
                        ResultNone -> {

                        }

                        is CheckInGetIdEventError -> {
                            // An error result is recorded as "FAILED" without a personalId.
                            viewModel.getPagesViewModel().updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "FAILED",
                                    accountId = bodyConsentResponse?.accountId?.toLong() ?: 0L,
                                    event = getId,
                                    flowName = "meridianbet-br-kyc",
                                    firstNameLastNameBDay = bodyConsentResponse?.firstNameLastNameBDay
                                )
                            )
                        }
                        is CheckInGetIdEventSuccess -> {
                            // Only a success carries appId and createTime, along with the
                            // personalId.
                            viewModel.getPagesViewModel().updateCheckIn(
                                CheckInUpdateValue(
                                    checkInStatus = "SUCCESS",
                                    accountId = bodyConsentResponse?.accountId?.toLong() ?: 0L,
                                    personalId = bodyConsentResponse?.personalId ?: "",
                                    appId = getId.appId,
                                    event = getId,
                                    flowName = "meridianbet-br-kyc",
                                    createTime = bodyConsentResponse?.createTime,
                                    firstNameLastNameBDay = bodyConsentResponse?.firstNameLastNameBDay
                                )
                            )
                        }
                    }
                }
            }

            20 -> {
                // This branch acts on the check-in update result, using the event carried in the
                // update value. A null value does nothing.
                val checkInUpdateValue = args as CheckInUpdateValue?
                if (checkInUpdateValue != null) {
                    when (checkInUpdateValue.event) {
                        ResultNone -> {

                        }

                        ResultIdle -> {
                            // A cancelled check-in closes the dialog, validates the form and shows
                            // the translated "check_in_canceled" text through handleError.
                            viewModel.dismiss()
                            viewModel.binding!!.badge.validate(false)
                            val flatID = "check_in_canceled"
                            val resolvedString: String = StringResolver.translate(flatID)
                            viewModel.handleError(
                                MessageException(
                                    message = resolvedString
                                )
                            )
                        }


                        is CheckInGetIdEventError -> {
                            // A check-in error closes the dialog and shows the error's own
                            // message.
                            viewModel.dismiss()
                            viewModel.binding!!.badge.validate(false)
                            viewModel.handleError(MessageException(message = (checkInUpdateValue.event as CheckInGetIdEventError).message))
                        }
                        is CheckInGetIdEventSuccess -> {
                            // Only a successful check-in completes registration, using the
                            // response stored by kind 17.
                            viewModel.handleRegistrationResponse(viewModel.registrationResponse)
                        }
                    }
                }
            }

            21 -> {
                // Form events from the widget are mapped here to view model calls or widget
                // updates. Event types without a case are ignored.
                val clickEvent = args as FormEvent
                when (clickEvent) {
                    is RegistrationClickedEvent -> {
                        viewModel.getMainViewModel().register(clickEvent.list)
                    }

                    is SelectedCountryEvent -> {
                        // A null country code is published as an empty string. The numeric code
                        // then selects both the cities and the street country on the form.
                        viewModel.getMainViewModel().selectedCountryCode.value =
                            SuccessState(EventData(clickEvent.countryCode ?: "", 2, false))
                        viewModel.binding!!.badge.setCitiesForSelectedCountry(clickEvent.selectedNumericCode)
                        viewModel.binding!!.badge.setStreetCountry(clickEvent.selectedNumericCode)
                    }

                    is StreetTextChanged -> {
                        viewModel.getMainViewModel().searchStreets(clickEvent.value)
                    }

                    is StreetSelectedEvent -> {
                        viewModel.getMainViewModel().selectStreet(clickEvent.placeId)
                    }

                    is ScrollTo -> {
                        viewModel.binding!!.scrollView.smoothScrollTo(0, clickEvent.value - 15)
                    }
                    is ValidateFormEvent -> {
                        // The field is validated against the widget's current form, and that
                        // result comes back as kind 27 or 28.
                        viewModel.getMainViewModel().
                        validateField(clickEvent.fieldValue, clickEvent.fieldId, viewModel.binding!!.badge.form)
                    }
                    is ClickEventSingleton -> {
                        // Permission is requested only when neither location permission is
                        // granted. If either one is granted, no request is made. The dialog's
                        // activity is cast to BaseActivity, and that cast throws if the activity
                        // is null or of another type.
                        if (ContextCompat.checkSelfPermission(
                                viewModel.activity as BaseActivity,
                                ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(
                                viewModel.activity as BaseActivity,
                                ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {

                            ActivityCompat.requestPermissions(
                                viewModel.activity as BaseActivity,
                                arrayOf(
                                    ACCESS_FINE_LOCATION,
                                    ACCESS_COARSE_LOCATION
                                ),
                                1
                            )
                        }
                        // The last-location task is added right after the check in every case, and
                        // its result is passed to TaggedCallback with kind 2.
                        @Suppress("UNCHECKED_CAST")
                        (viewModel.fusedLocationClient.lastLocation as Task<Any?>).addOnCompleteListener(
                            TaggedCallback(viewModel, kind = 2)
                        )
                    }
                    is OpenDropDownEvent -> {
                        viewModel.binding!!.badge.focusField(clickEvent.filedId)
                    }
                    is TermsClickEvent -> {
                        // The terms page is opened only when a host activity exists; otherwise the
                        // click does nothing.
                        val hostActivity = viewModel.getHostActivity()
                        if (hostActivity != null) {
                            val dialog = WebDialogFragment()
                            dialog.url = clickEvent.url
                            dialog.title = null
                            dialog.headers = HashMap()
                            // Closing the page hides the keyboard it may have left open.
                            dialog.onCloseListener = EventDispatcher(hostActivity, 25)
                            dialog.show(hostActivity.supportFragmentManager, "ShowHtmlUrlDialog")
                        }
                    }
                    else -> {
                    }
                }
            }

            22 -> {
                // The argument is cast but not read. The stored error list decides the outcome:
                // any errors are shown on the form rows, and an empty list re-enables the pages
                // and resets them.
                args as RegistrationResponseUI?
                if (viewModel.getMainViewModel().errorList.isNotEmpty()) {
                    viewModel.binding!!.badge.setWidgetItems(viewModel.getMainViewModel().errorList)
                } else {
                    viewModel.binding!!.badge.setPagesEnabled(true)
                    viewModel.binding!!.badge.resetPages()
                }
            }

            23 -> {
                // Fast-register strip clicks are handled by the type of click handler.
                val clickEvent = args as ClickHandlerBase
                when (clickEvent) {
                    is OnTelecomRegister -> {
                        val activity = viewModel.activity
                        // Without an activity, neither the click handling nor the start of
                        // Cyteto runs.
                        activity?.let { context ->
                            viewModel.handleFastRegisterClick(viewModel.binding!!.fastRegister)
                            viewModel.getFastRegisterViewModel().startCyteto(context, clickEvent.phone)
                        }

                    }
                    // The operator's terms open as any provider page does.
                    is OnTelecomTerms -> invoke(ResourceEvent(clickEvent.url))
                    is OnYettelRegister -> {
                        // The operator's sign-in dialog is shown through the navigator's fragment
                        // manager.
                        val navigator = viewModel.navigator()
                        // The operator's sign-in page (WebViewDialogFragment) hands the token it
                        // reads back into this handler as kind 24.
                        val dialog = WebViewDialogFragment()
                        dialog.listener = RegistrationActionHandler(viewModel, 24)
                        dialog.show(navigator.fragmentManager, "FRAGMENT_SHOW_YETTEL_URL")
                    }
                    is OnYettelTerms -> {
                        val navigator = viewModel.navigator()
                        // The terms dialog receives the click's data before it is shown.
                        val dialog = YettelTermsDialog()
                        dialog.data = clickEvent.data
                        dialog.show(navigator.fragmentManager, "FRAGMENT_SHOW_YETTEL_TERMS")
                    }
                    is ResourceEvent -> {
                        // Unlike TermsClickEvent, this case uses the dialog's own activity rather
                        // than the host activity. The same-kind call from OnTelecomTerms lands
                        // here only because this instance's kind is 23.
                        val activity = viewModel.activity
                        if (activity != null) {
                            val dialog = WebDialogFragment()
                            dialog.url = clickEvent.url
                            dialog.title = null
                            dialog.headers = HashMap()
                            // Closing the page hides the keyboard it may have left open.
                            dialog.onCloseListener = EventDispatcher(activity, 25)
                            dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                        }
                    }
                    is SharedClickHandler -> {
                        // The shared click starts a fetch in the fast-register view model.
                        viewModel.getFastRegisterViewModel().fetchBlinking()
                    }

                }
            }

            24 -> {
                val flowValue = args as Dispatcher
                when (flowValue) {
                    is OnDetectToken -> {
                        // Items are re-enabled before the fetch. Every Dispatcher other than
                        // the detected token is ignored.
                        viewModel.binding!!.fastRegister.setItemsEnabled(true)
                        viewModel.getFastRegisterViewModel().fetchYettelRegistration(flowValue.token)
                    }
                    else -> {
                    }
                }
            }

            25 -> {
                // Only an ActionSet is handled, and its code is passed to the account fetch. Every
                // other Dispatcher is ignored.
                when (val flowValue = args as Dispatcher) {
                    is ActionSet -> {
                        viewModel.getFastRegisterViewModel().fetchBlinkingAccount(flowValue.code)
                    }
                    else -> {
                    }
                }
            }

            26 -> {
                val paymentError = args as PaymentError
                if (paymentError is RegistrationSubmitErrors) {
                    // The submit errors come first and the stored errors follow. For example, two
                    // submit errors plus one stored error give three rows, in that order.
                    val errorList = paymentError.errors.toMutableList()
                    errorList.addAll(viewModel.getMainViewModel().errorList)
                    viewModel.binding!!.badge.setWidgetItems(errorList)
                } else {
                    viewModel.handleError(paymentError)
                }

                // The pages are disabled after a refused submit, and kind 22 or kind 27 turns them
                // back on.
                viewModel.binding!!.badge.setPagesEnabled(false)
                viewModel.binding!!.badge.validate(false)
            }

            27 -> {
                val hideErrorModelUI = args as HideErrorModelUI?
                // The e-mail's check answers for its own row; any other field's check passes only
                // when every row of the form does (RegistrationFieldValidator), so no row keeps a mark.
                if (hideErrorModelUI?.registrationRowId == "EMAIL") viewModel.binding!!.badge.setErrorMessage("EMAIL")
                else viewModel.binding!!.badge.resetPages()
                // A field that passes its check lets the form be sent again (a refused submit
                // turned the register buttons off).
                viewModel.binding!!.badge.validate(true)
            }

            28 -> {
                // Only submit errors are shown on the form rows. Any other error type is dropped
                // without a message.
                val error = args as PaymentError
                if (error is RegistrationSubmitErrors) {
                    viewModel.binding!!.badge.setWidgetItems(error.errors)
                }
            }

            else -> {
                // A null country code is passed to the widget as an empty string.
                val countryCode = args as String?
                viewModel.binding!!.badge.setSelectedCountryCode(countryCode ?: "")
            }
        }
    }
}
