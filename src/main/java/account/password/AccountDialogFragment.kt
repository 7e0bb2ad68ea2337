/*
 * Builds a dialog with no title: onCreateView inflates the account layout, checks that each
 * required child exists and wraps them in a TabsBinding, and onViewCreated then reads that
 * binding. onViewCreated first registers observers on four fragment-scoped view models, each with
 * an AccountEventHandler. It then starts their loads, and after that fills in texts and wires the
 * click handlers. The binding field is shared state: only onCreateView assigns it, and it either
 * sets it or throws, so the non-null assertions in onViewCreated depend on that call order.
 */
package account.password

import app.base.PaymentDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import registration.RegistrationAction
import app.ui.binding.TabsBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.LanguageViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.NotificationViewModel
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import app.observers.ObserverUtils

class AccountDialogFragment : PaymentDialogFragment() {
    /**
     * Stays null until onCreateView returns normally; onViewCreated reads it with !!.
     */
    var binding: TabsBinding? = null
    /**
     * viewModels() creates each model lazily on first access and scopes it to this fragment, so it
     * survives recreation of the fragment's view.
     */
    val accountViewModel: LanguageViewModel by viewModels()
    val registerViewModel: AccountViewModel by viewModels()
    val resetPasswordViewModel: MainViewModel by viewModels()
    val verifyViewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate;
        // STYLE_NO_TITLE drops the title bar and the style resource gives the look.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view becomes the dialog's content and the
        // dialog attaches it.
        val view = inflater.inflate(AppResources.layout.dialog_account, container, false)
        // Id of the child view looked up last; named in the error if it is missing
        var missingId = AppResources.id.paste_image
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, AppResources.id.paste_image)
        if (buttonClose != null) {
            missingId = AppResources.id.account_content
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, AppResources.id.account_content)
            if (linearLayout != null) {
                // Each nested check sets missingId before its own lookup, so the first absent
                // child is the one reported; for example, if account_button is missing, the
                // exception names account_button and the later ids are never looked up.
                missingId = AppResources.id.account_button
                val buttonView = ViewBindings.findChildViewById<Button>(view, AppResources.id.account_button)
                if (buttonView != null) {
                    missingId = AppResources.id.account_title
                    val firstTextView = ViewBindings.findChildViewById<TextView>(view, AppResources.id.account_title)
                    if (firstTextView != null) {
                        missingId = AppResources.id.account_id_label
                        val secondTextView = ViewBindings.findChildViewById<TextView>(view, AppResources.id.account_id_label)
                        if (secondTextView != null) {
                            missingId = AppResources.id.fast_register_item
                            val registrationItemView =
                                ViewBindings.findChildViewById<ItemFastRegister>(view, AppResources.id.fast_register_item)
                            if (registrationItemView != null) {
                                missingId = AppResources.id.layout_account_verification_view_7
                                // This view only has to exist; it is not passed into the binding.
                                if (ViewBindings.findChildViewById<View>(view, AppResources.id.layout_account_verification_view_7) != null) {
                                    // The cast assumes the layout root is a ConstraintLayout and
                                    // throws ClassCastException otherwise.
                                    val root = view as ConstraintLayout
                                    binding = TabsBinding(
                                        root,
                                        buttonClose,
                                        linearLayout,
                                        buttonView,
                                        firstTextView,
                                        secondTextView,
                                        registrationItemView
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is registered before any load below starts; each handler gets this
        // fragment and its own case number, and accountResult gets two handlers, cases 4 and 5.
        accountViewModel.let { vm ->
            ObserverUtils.observe(this, vm.availableLanguages, AccountEventHandler(this, 1))
            ObserverUtils.observe(this, vm.selectedLanguage, AccountEventHandler(this, 2))
        }

        // Unlike the other observers, this one goes through observeOnce.
        resetPasswordViewModel.let { viewModel ->
            ObserverUtils.observeOnce(this, viewModel.accountResponse, AccountEventHandler(this, 3))
        }

        registerViewModel.let { vm ->
            ObserverUtils.observe(
                this,
                vm.accountResult,
                AccountEventHandler(this, 4),
                AccountEventHandler(this, 5)
            )
        }
        verifyViewModel.let { vm ->
            ObserverUtils.observe(this, vm.notificationsResult, AccountEventHandler(this, 6))
        }
        // Order of triggers: initial load, then language state and list, then the account request
        // and a notification status trigger; postValue queues its Unit on the main thread instead
        // of setting it at once.
        resetPasswordViewModel.startInitialLoad()
        accountViewModel.run {
            languageState.postValue(Unit)
            loadLanguages()
        }
        resetPasswordViewModel.requestMyAccount()
        verifyViewModel.updateStatusLiveData.postValue(Unit)
        // binding is non-null here because onCreateView returned; the casts below assume
        // firstChild is a Button, thirdChild an ImageView and fifthChild an ItemFastRegister.
        binding!!.titleText.text = getErrorMessage(AppResources.string.account_id)
        (binding!!.firstChild as Button).text = getErrorMessage(AppResources.string.sign_out)
        (binding!!.fifthChild as ItemFastRegister).setStatusStyle(
            AppResources.drawable.fast_registar_item_bg_blinking,
            AppResources.drawable.blinking_main,
            getErrorMessage(AppResources.string.fast_register_verify)
        )
        (binding!!.thirdChild as ImageView).setOnClickListener(HeaderResultAdapter(this, 0))
        (binding!!.firstChild as Button).setOnClickListener(HeaderResultAdapter(this, 1))
        (binding!!.fifthChild as ItemFastRegister).listener = RegistrationAction(this, 12)
    }
}

/** The profile dialog, as its observers and factory producers name it. */
typealias MyAccountFragment = AccountDialogFragment
