package app.chat.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.analytics.FirebaseAnalyticsHolder
import app.api.ApiClient
import app.betting.notify.CheckInFlowRegistry
import app.observer.getFlowObserver
import app.observer.getObserver
import app.viewmodel.CheckInViewModel
import app.viewmodel.CytetoViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.RegistrationViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.base.BaseActivity
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.OnYettelRegister
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import app.delay.MainNavigator
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.errors2.PaymentError
import callbacks.EventCallback
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

/**
 * Dialog that builds its view binding by hand, wires registration and fast-register view models to
 * the two widgets, and closes itself once sign-in succeeds.
 */
class RegistrationDialogFragment : Action() {

    var binding: RegistrationBinding? = null

    @get:JvmName("mainViewModelLazy") private val mainViewModel by viewModels<RegistrationViewModel>()
    @get:JvmName("pagesViewModelLazy") private val pagesViewModel by viewModels<CheckInViewModel>()
    @get:JvmName("fastRegisterViewModelLazy") private val fastRegisterViewModel by viewModels<CytetoViewModel>()
    /** The sign-in view model (kept as the lazy the action handler reads through .value). */
    val signInViewModel = viewModels<MainViewModel>()

    private var credentialsClient: ApiClient? = null
    /** The last registration answer; null until the form was submitted successfully. */
    var registrationResponse: RegistrationResponseUI? = null
    /** Credentials of the pending sign-in (fast register or automatic activation). */
    var signInValue: SignInValue? = null

    /** Location client for filling the address from the device's position. */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /** The registration form's view model (also what the location callbacks post to). */
    fun getMainViewModel(): RegistrationViewModel = mainViewModel

    val registrationViewModel: RegistrationViewModel get() = mainViewModel

    fun getPagesViewModel(): CheckInViewModel = pagesViewModel

    fun getFastRegisterViewModel(): CytetoViewModel = fastRegisterViewModel

    fun navigator(): MainNavigator = mNavigationController

    fun handleError(error: PaymentError) {
        showError(error)
    }

    fun handleRegistrationResponse(ui: RegistrationResponseUI?) {
        onRegistrationCompleted(ui)
    }

    /** A fast-register provider was tapped: the keyboard of the form goes away. */
    fun handleFastRegisterClick(widget: View?) {
        hideKeyboard(widget)
    }

    /**
     * Outcome of reading the device position for the address. Only a failure arrives here (a
     * position goes to the view model's reverse geocoding): the address fields then stay as they
     * are for the user to fill.
     */
    fun onLocationState(state: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.registration_dialog, container, false)
        // Holds the ID currently being looked up, so the exception below names the first required
        // child that is missing.
        var id = R.id.fast_register_widget
        val fastRegisterWidget = ViewBindings.findChildViewById<FastRegisterWidget>(view, R.id.fast_register_widget)
        if (fastRegisterWidget != null) {
            id = R.id.registration_header
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.registration_header) != null) {
                id = R.id.registration_pages
                val pagesWidget = ViewBindings.findChildViewById<RegistrationPagesWidget>(view, R.id.registration_pages)
                if (pagesWidget != null) {
                    id = R.id.scroll_view
                    val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
                    if (scrollView != null) {
                        id = R.id.already_have_account
                        val alreadyHaveAccountText = ViewBindings.findChildViewById<TextView>(view, R.id.already_have_account)
                        if (alreadyHaveAccountText != null) {
                            id = R.id.login_text
                            val loginText = ViewBindings.findChildViewById<TextView>(view, R.id.login_text)
                            if (loginText != null) {
                                // The inflated root must be a ConstraintLayout or this cast
                                // throws.
                                val root = view as ConstraintLayout
                                binding = RegistrationBinding(
                                    root,
                                    fastRegisterWidget,
                                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.registration_header)!!,
                                    pagesWidget,
                                    scrollView,
                                    alreadyHaveAccountText,
                                    loginText
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message gives the resource name of the
        // first missing ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset state left over from a previous registration flow
        CheckInFlowRegistry.lastMessage = ""
        // The registry is read through its type, so its values outlive this dialog and must be
        // cleared before the observers below attach.
        CheckInFlowRegistry.pendingItems.clear()
        CheckInFlowRegistry.lastKey = ""
        CheckInFlowRegistry.pendingResult = null
        CheckInFlowRegistry.pendingError = null
        CheckInFlowRegistry.cachedItem = null
        CheckInFlowRegistry.cachedList = null
        CheckInFlowRegistry.cachedState = null
        activity?.let {
            fastRegisterViewModel.executeFastRegisterCheck(it)
        }
        // Unlike the safe call above, this cast throws if the fragment is detached or the host is
        // not a BaseActivity.
        val baseActivity = activity as BaseActivity
        credentialsClient = ApiClient(
            baseActivity,
            baseActivity,
            ApiClient.API,
            Api.ApiOptions.NO_OPTIONS,
            GoogleApi.Settings.DEFAULT_SETTINGS
        )

        // Logged every time the view is created, including re-creation.
        FirebaseAnalyticsHolder.getAnalytics().logEvent("RegistrationStarted", Bundle())
        // Set in onCreateView, which always runs before this method, so it is non-null here.
        val currentBinding = binding!!
        currentBinding.divider.text = translate(R.string.reg_already_have_acc)
        currentBinding.subtitle.text = translate(R.string.reg_login)
        getObserver(mainViewModel.phoneLiveData, onSuccess = {
            RegistrationActionHandler(this, 0)(it)
        })
        getObserver(mainViewModel.regionsLiveData, onSuccess = {
            RegistrationActionHandler(this, 2)(it)
        })
        getObserver(fastRegisterViewModel.fastRegisterState, onSuccess = {
            RegistrationActionHandler(this, 16)(it)
        }, onError = {
            showError(it)
        })
        getFlowObserver(mainViewModel.leaguesLiveData, onSuccess = {
            RegistrationActionHandler(this, 3)(it)
        })
        // The account an operator's sign-in page or the Blinking scan answered with: the loading
        // that the page's answer started (kind 24) ends and the fast-register panel goes away
        // before the form is filled.
        getObserver(fastRegisterViewModel.prefillData, onSuccess = {
            RegistrationActionHandler(this, 13)(it)
        })
        // A refusal that names its fields marks them (kind 18); any other error is shown.
        getObserver(mainViewModel.fieldsLiveData, onSuccess = {
            RegistrationActionHandler(this, 17)(it)
        }, onError = {
            RegistrationActionHandler(this, 18)(it)
        })
        getObserver(pagesViewModel.checkInLiveData, onSuccess = {
            RegistrationActionHandler(this, 19)(it)
        })
        // The stored check-in (kind 19's record): its event tells whether the registration ends.
        getObserver(pagesViewModel.checkInUpdateLiveData, onSuccess = {
            RegistrationActionHandler(this, 20)(it)
        }, onError = {
            showError(it)
        })
        getObserver(pagesViewModel.checkInErrorLiveData, onSuccess = {
            showMessage(it as String, true)
        }, onError = {
            showError(it)
        })
        // The response is stored before completion handling, which may dismiss the dialog.
        getObserver(mainViewModel.registrationLiveData, onSuccess = {
            registrationResponse = it as RegistrationResponseUI?
            onRegistrationCompleted(registrationResponse)
        }, onError = {
            // The field errors of the form (a field check's or the submit's pre-check) mark their
            // fields.
            RegistrationActionHandler(this, 26)(it)
        })
        // A field's check (any field but the e-mail): the errors of the form it found mark their fields (kind 28).
        getObserver(mainViewModel.personalIdLiveData, onSuccess = {
            RegistrationActionHandler(this, 27)(it)
        }, onError = {
            RegistrationActionHandler(this, 28)(it)
        })
        // Email lookup errors are ignored and show no message.
        getObserver(mainViewModel.emailLiveData, onSuccess = {
            RegistrationActionHandler(this, 27)(it)
        }, onError = {})
        getObserver(mainViewModel.submitLiveData, onSuccess = {
            RegistrationResultHandler(this, 0)(it)
        })
        // The login success branch below reads this lateinit value; it throws
        // UninitializedPropertyAccessException if loginState succeeds before signInData has
        // emitted.
        // The Blinking page's answer: its code starts the document scan, whose result prefills the form.
        getObserver(fastRegisterViewModel.blinkingResult, onSuccess = {
            RegistrationResultHandler(this, 1)(it)
        }, onError = {
            showError(it)
        })
        // The operator's (Cyteto) check of a number: a covered number goes on to the operator's
        // sign-in page (as the Yettel item does); a refusal is shown and the items stay off.
        getObserver(fastRegisterViewModel.resultLiveData, onSuccess = {
            RegistrationActionHandler(this, 23)(OnYettelRegister())
        }, onError = {
            RegistrationActionHandler(this, 14)(it)
        })
        getObserver(fastRegisterViewModel.signInData, onSuccess = {
            signInValue = it as SignInValue?
        }, onError = {
            showError(it)
        })
        getObserver(fastRegisterViewModel.loginState, onSuccess = {
            signInValue?.let { sharedViewModel().signIn(it) }
        }, onError = {
            showError(it)
        })
        // The country picked in the form gives the phone field its calling code (the handler's
        // last branch).
        getObserver(mainViewModel.selectedCountryCode, onSuccess = {
            RegistrationActionHandler(this, 29)((it as app.outcome.EventData?)?.data)
        })
        getObserver(mainViewModel.countriesLiveData, onSuccess = {
            RegistrationActionHandler(this, 5)(it)
        })
        // A message, or the typed street's check (Unit when the street is accepted, which shows
        // nothing).
        getObserver(mainViewModel.errorLiveData, onSuccess = {
            (it as? String)?.let { message -> showMessage(message, true) }
        }, onError = {
            showError(it)
        })
        getObserver(mainViewModel.birthdayLiveData, onSuccess = {
            RegistrationActionHandler(this, 8)(it)
        })
        getObserver(mainViewModel.genderLiveData, onSuccess = {
            RegistrationActionHandler(this, 9)(it)
        })
        // The sign-in of the registered account (kind 17's automatic activation): once signed in the
        // dialog closes and the home shows its cookie consent, as the other sign-in screens do;
        // its refusal shows the field errors, the SMS code or the limits dialog.
        getObserver(signInViewModel.value.signInResult, onSuccess = {
            RegistrationActionHandler(this, 10)(it)
        }, onError = {
            RegistrationActionHandler(this, 12)(it)
        })
        // The form's events (dropdowns, terms, validation, submit) and the fast-register
        // providers' taps are handled by the registration action handler.
        val formEvents = RegistrationActionHandler(this, 21)
        binding!!.badge.setListener(EventCallback { formEvents(it) })
        binding!!.fastRegister.setListener(RegistrationActionHandler(this, 23))
        binding!!.subtitle.setOnClickListener {
            dismiss()
        }
        // Posted only after every observer is registered, so region and league results reach the
        // widget; postValue delivers later on the main thread.
        mainViewModel.regionsTrigger.postValue(Unit)
        mainViewModel.leaguesTrigger.postValue(Unit)
    }

    /**
     * Always dismisses first. An SMS activation signs in with the returned phone and password. A
     * null response or any other method shows the success message instead.
     */
    fun onRegistrationCompleted(ui: RegistrationResponseUI?) {
        dismiss()
        binding!!.badge.setPagesEnabled(false)
        // Exact, case-sensitive match on "SMS".
        if (ui != null && ui.accountActivationMethod == "SMS") {
            sharedViewModel().signIn(SignInValue(ui.phone, ui.password))
            dismiss()
        } else {
            showMessage(translate(R.string.registration_successful), false)
        }
    }
}
