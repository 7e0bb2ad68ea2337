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
import app.ui.binding.ListItemBinding
import app.viewmodel.CheckInViewModel
import app.viewmodel.CytetoViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.RegistrationViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.base.BaseActivity
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

/**
 * Dialog that builds its view binding by hand, wires registration and fast-register view models to
 * the two widgets, and closes itself once sign-in succeeds.
 */
class RegistrationDialogFragment : Action() {

    private var binding: ListItemBinding? = null

    private val mainViewModel by viewModels<RegistrationViewModel>()
    private val pagesViewModel by viewModels<CheckInViewModel>()
    private val fastRegisterViewModel by viewModels<CytetoViewModel>()
    private val registrationViewModel by viewModels<MainViewModel>()

    private var credentialsClient: ApiClient? = null
    private lateinit var registrationResponse: RegistrationResponseUI
    private lateinit var signInValue: SignInValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558568, container, false)
        // Holds the ID currently being looked up, so the exception below names the first required
        // child that is missing.
        var id = 2131362374
        val fastRegisterWidget = ViewBindings.findChildViewById<FastRegisterWidget>(view, 2131362374)
        if (fastRegisterWidget != null) {
            id = 2131362903
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362903) != null) {
                id = 2131363431
                val pagesWidget = ViewBindings.findChildViewById<RegistrationPagesWidget>(view, 2131363431)
                if (pagesWidget != null) {
                    id = 2131363482
                    val scrollView = ViewBindings.findChildViewById<ScrollView>(view, 2131363482)
                    if (scrollView != null) {
                        id = 2131363799
                        val alreadyHaveAccountText = ViewBindings.findChildViewById<TextView>(view, 2131363799)
                        if (alreadyHaveAccountText != null) {
                            id = 2131363800
                            val loginText = ViewBindings.findChildViewById<TextView>(view, 2131363800)
                            if (loginText != null) {
                                // The inflated root must be a ConstraintLayout or this cast
                                // throws.
                                val root = view as ConstraintLayout
                                binding = ListItemBinding(
                                    root,
                                    fastRegisterWidget,
                                    pagesWidget,
                                    scrollView,
                                    alreadyHaveAccountText,
                                    loginText,
                                    6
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
        FirebaseAnalyticsHolder.getAnalytics().logEvent(Bundle(), "RegistrationStarted")
        // Set in onCreateView, which always runs before this method, so it is non-null here.
        val currentBinding = binding!!
        (currentBinding.title as TextView).text = translate(R.string.reg_already_have_acc)
        (currentBinding.divider as TextView).text = translate(R.string.reg_login)
        getObserver(mainViewModel.phoneLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).updatePhoneInput(it)
        })
        getObserver(mainViewModel.regionsLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setRegionsData(it)
        })
        getObserver(fastRegisterViewModel.fastRegisterState, onSuccess = {
            (binding!!.icon as FastRegisterWidget).setData(it)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        getFlowObserver(mainViewModel.leaguesLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setLeagues(it)
        })
        getObserver(fastRegisterViewModel.prefillData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setPrefillData(it)
        })
        getObserver(mainViewModel.fieldsLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setContentData(it)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        getObserver(pagesViewModel.checkInLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).onEventChange(it)
        })
        getObserver(pagesViewModel.checkInErrorLiveData, onSuccess = {
            showMessage(it, true)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        // The response is stored before completion handling, which may dismiss the dialog.
        getObserver(mainViewModel.registrationLiveData, onSuccess = {
            registrationResponse = it
            onRegistrationCompleted(it)
        }, onError = {
            (binding!!.badge as RegistrationPagesWidget).showLoading(false)
            showMessage(it.message.orEmpty(), true)
        })
        getObserver(mainViewModel.personalIdLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setPersonalId(it)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        // Email lookup errors are ignored and show no message.
        getObserver(mainViewModel.emailLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setEmail(it)
        }, onError = {})
        getObserver(mainViewModel.submitLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).showLoading(it)
        })
        // The login success branch below reads this lateinit value; it throws
        // UninitializedPropertyAccessException if loginState succeeds before signInData has
        // emitted.
        getObserver(fastRegisterViewModel.signInData, onSuccess = {
            signInValue = it
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        getObserver(fastRegisterViewModel.loginState, onSuccess = {
            sharedViewModel().signInWith(signInValue)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        getObserver(mainViewModel.countriesLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setCountries(it)
        })
        getObserver(mainViewModel.errorLiveData, onSuccess = {
            showMessage(it, true)
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        getObserver(mainViewModel.birthdayLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setBirthday(it)
        })
        getObserver(mainViewModel.genderLiveData, onSuccess = {
            (binding!!.badge as RegistrationPagesWidget).setGender(it)
        })
        // Closes the dialog once sign-in succeeds, whether it came from the SMS path or from fast
        // register.
        getObserver(registrationViewModel.signInResult, onSuccess = {
            dismiss()
        }, onError = {
            showMessage(it.message.orEmpty(), true)
        })
        (binding!!.badge as RegistrationPagesWidget).setListener {
            mainViewModel.onPageEvent(it)
        }
        (binding!!.icon as FastRegisterWidget).setListener {
            fastRegisterViewModel.onFastRegisterAction(it)
        }
        (binding!!.divider as TextView).setOnClickListener {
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
        (binding!!.badge as RegistrationPagesWidget).showLoading(false)
        // Exact, case-sensitive match on "SMS".
        if (ui != null && ui.accountActivationMethod == "SMS") {
            sharedViewModel().signIn(ui.phone, ui.password)
            dismiss()
        } else {
            showMessage(translate(R.string.registration_successful), false)
        }
    }
}
