/*
 * Shows a Monri card deposit dialog. It binds its layout by hand, fills the account, amount and
 * payment fields from the fragment arguments, and starts loading the saved cards. Results come
 * back through view-model observers that reveal the card widget, show the confirmation dialog or
 * show an error. Buttons, the card row, the widget's validity and terms hooks and the instruction
 * web view are routed through MonriDialogClickListener and MonriDialogCallback by integer kind.
 * The binding is created in onCreateView and every later method dereferences it with !!, so
 * nothing here may run before the view exists.
 */
package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget
import app.ui.binding.CardImageBinding
import app.ui.binding.CryptoDepositBinding
import com.squareup.picasso.Picasso
import app.config.MoneyFormatter
import host.HostActivity
import app.observers.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.MainViewModel
import app.viewmodel.MonriCardsCoroutine
import app.viewmodel.PaymentViewModel
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden

class MonriPaymentDialogFragment  : BasePaymentDialogFragment() {

    /**
     * Null until onCreateView succeeds. showWidget, setLoading and every listener assume it is
     * set.
     */
    var binding: CryptoDepositBinding? = null

    /**
     * These four are overwritten from the arguments in onViewCreated, and each falls back to an
     * empty string when its key is absent.
     */
    var htmlInstructions: String = ""
    var authenticityToken: String? = ""
    var errorHtml: String = ""
    var successHtml: String = ""

    /**
     * Read from AMOUNT in onViewCreated. Bundle.getDouble yields 0.0 when the key is missing.
     */
    var amount = 0.0
    var paymentId: String? = ""

    var providerImage: String? = ""
    var displayName: String? = ""

    /**
     * Like paymentId and the provider fields, these take getString results and become null when
     * their argument key is absent.
     */
    var accountId: String? = ""
    var currency: String? = ""
    var paymentMethodId: String? = ""

    /**
     * Not read from the arguments. It must be assigned before onViewCreated, where the card
     * request reads clientSecret, accessToken and customerUuid from it; the OK click reads the
     * remaining keys.
     */
    var params: Map<String, Any?> = hashMapOf()

    /**
     * The JVM getter is renamed so it does not clash with getPaymentViewModel() below. viewModels
     * creates the instance on first access, scoped to this fragment.
     */
    @get:JvmName("paymentViewModelLazy") private val paymentViewModel by viewModels<PaymentViewModel>()
    private val cardsViewModel by viewModels<MainViewModel>()
    private var monriCards: List<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the dialog style must be set before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.monri_payment_dialog, container, false)
        // Binds the layout's views; the first missing one is named in the exception
        var id = R.id.monri_barrier
        run bind@{
            // Views looked up without keeping the result, such as this barrier, the two layouts
            // and the dividers, must still exist.
            ViewBindings.findChildViewById<Barrier>(view, R.id.monri_barrier) ?: return@bind
            id = R.id.layout_account_ticket_first_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button) ?: return@bind
            id = R.id.monri_ok_button
            val okButton = ViewBindings.findChildViewById<Button>(view, R.id.monri_ok_button) ?: return@bind
            id = R.id.deposit_content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.deposit_content_layout) ?: return@bind
            // The inflated root must be a NestedScrollView; any other root type throws
            // ClassCastException here.
            val root = view as NestedScrollView
            id = R.id.monri_content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.monri_content_layout) ?: return@bind
            id = R.id.payment_method_row
            val cardView = ViewBindings.findChildViewById<View>(view, R.id.payment_method_row) ?: return@bind
            // The payment method row gets its own CardImageBinding, which onViewCreated uses for
            // the provider image, the name and the row's click listener.
            val cardBinding = CardImageBinding.bind(cardView)
            id = R.id.progress_bar
            val buttonProgressBar =
                ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: return@bind
            id = R.id.monri_progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.monri_progress_bar) ?: return@bind
            id = R.id.account_title
            val accountIdLabel = ViewBindings.findChildViewById<TextView>(view, R.id.account_title) ?: return@bind
            id = R.id.monri_account_id_value
            val accountIdValue = ViewBindings.findChildViewById<TextView>(view, R.id.monri_account_id_value) ?: return@bind
            id = R.id.textSecond
            val amountLabel = ViewBindings.findChildViewById<TextView>(view, R.id.textSecond) ?: return@bind
            id = R.id.monri_amount_value
            val amountValue = ViewBindings.findChildViewById<TextView>(view, R.id.monri_amount_value) ?: return@bind
            id = R.id.monri_payment_id_label
            val paymentIdLabel = ViewBindings.findChildViewById<TextView>(view, R.id.monri_payment_id_label) ?: return@bind
            id = R.id.monri_payment_id_value
            val paymentIdValue = ViewBindings.findChildViewById<TextView>(view, R.id.monri_payment_id_value) ?: return@bind
            id = R.id.monri_divider_1
            ViewBindings.findChildViewById<View>(view, R.id.monri_divider_1) ?: return@bind
            id = R.id.monri_divider_2
            ViewBindings.findChildViewById<View>(view, R.id.monri_divider_2) ?: return@bind
            id = R.id.instructions_web_view
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.instructions_web_view) ?: return@bind
            id = R.id.monri_select_cards_widget
            val cardsWidget =
                ViewBindings.findChildViewById<MonriSelectCardsWidget>(view, R.id.monri_select_cards_widget) ?: return@bind
            binding = CryptoDepositBinding(
                root, cancelButton, okButton, cardBinding, buttonProgressBar,
                progressBar, accountIdLabel, accountIdValue, amountLabel, amountValue,
                paymentIdLabel, paymentIdValue, webView, cardsWidget
            )
            // run is inline, so this returns from onCreateView itself, and only a failed lookup
            // reaches the code below.
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            bundle.run {
                paymentMethodId = getString("PAYMENT_METHOD_ID")
                displayName = getString("PAYMENT_DISPLAY_NAME")
                providerImage = getString("PROVIDER_IMAGE")
                currency = getString("CURRENCY")
                accountId = getString("ACCOUNT_ID")
                paymentId = getString("PAYMENT_ID")
                amount = getDouble("AMOUNT")
                htmlInstructions =
                    getString("HTML_INSTRUCTIONS") ?: ""
                authenticityToken =
                    getString("AUTHENTICITY_TOKEN") ?: ""
                errorHtml =
                    getString("ERROR_HTML") ?: ""
                successHtml =
                    getString("SUCCESS_HTML") ?: ""
            }
        }
        binding!!.run {
            cancelButton.text = getErrorMessage(R.string.lm_cancel)
            okButton.text = getErrorMessage(R.string.lm_ok)
            accountIdLabel.text = getErrorMessage(R.string.lm_account_id)
            paymentIdLabel.text = getErrorMessage(R.string.lm_payment_id)
            amountLabel.text = getErrorMessage(R.string.lm_amount)
        }

        binding!!.cardBinding.run {
            // Loads the provider logo into the row asynchronously; the display name goes beside
            // it.
            Picasso.get().load(providerImage).into(secondImage, null)
            text.text = displayName
        }

        // These three observers handle the same results as MonriDialogCallback kinds 2 to 6: a
        // payment method for the widget, the card list, and the confirm outcome.
        observe(getPaymentViewModel().paymentMethodResult, {
            binding!!.run {
                if (it != null)
                    cardsWidget.bindPaymentMethod(it as PaymentMethodUI)
            }
        })

        // The widget is revealed on error too, so the spinner does not stay up when card loading
        // fails.
        observe(getPaymentViewModel().cardsResult, onSuccess = {
            showWidget()
            if (it != null) {
                binding!!.run {
                    cardsWidget.setCards(it as List<MonriCardUI>)
                }
            }
        },
            onError = {
                showWidget()
            })

        // The confirmation dialog is added to the host activity's fragment manager before this
        // dialog dismisses itself, so it stays up. Its URL, status code and message come from the
        // MonriConfirmUI, and its templates come from the arguments.
        observe(getPaymentViewModel().confirmResult, onSuccess = {
            setLoading(false)
            getHostActivity()?.let { act ->
                MonriConfirmDialog().let { dialog ->
                    dialog.url = (it as MonriConfirmUI?)?.redirectUrl
                    dialog.html = null
                    dialog.confirmInfo = it as MonriConfirmUI?
                    dialog.successTemplate = successHtml
                    dialog.errorTemplate = errorHtml
                    dialog.statusCode = (it as MonriConfirmUI?)?.responseCode
                    dialog.messageText = (it as MonriConfirmUI?)?.statusMessage
                    dialog
                }.show(act.supportFragmentManager, "ShowMonriUrlDialog")
            }
            dismiss()
        }, onError = {
            setLoading(false)
            showError(it)
        })

        // Missing credentials in params become empty strings. The request runs on the IO
        // dispatcher in the payment view model's scope, and this method does not wait for it.
        val viewModel = getPaymentViewModel()
        val cardsValue = GetMonriSelectedCardsValue(
            params["clientSecret"] as String? ?: "",
            params["accessToken"] as String? ?: "",
            params["customerUuid"] as String? ?: ""
        )
        viewModel.viewModelScope.launch(Dispatchers.IO, block = MonriCardsCoroutine(viewModel, cardsValue, null))
        (cardsViewModel as MainViewModel).triggerBalanceRefresh()

        // postValue hands the selected method ID to the main thread later, not at once.
        getPaymentViewModel().selectedPaymentMethodId.postValue(paymentMethodId ?: "")
        binding!!.run {
            // The amount text is the formatted amount, one space, then the formatted currency.
            amountValue.text = StringBuilder().run {
                append(MoneyFormatter.formatAmount(amount))
                append(" ")
                append(MoneyFormatter.formatCurrency(currency))
            }
        }
        binding!!.accountIdValue.text = accountId
        binding!!.paymentIdValue.text = paymentId
        binding!!.run {
            // Kind 0 on OK builds and submits the confirmation, and kind 1 on Cancel dismisses.
            okButton.setOnClickListener(
                MonriDialogClickListener(this@MonriPaymentDialogFragment, 0)
            )
            cancelButton.setOnClickListener(
                MonriDialogClickListener(this@MonriPaymentDialogFragment, 1)
            )
        }
        binding!!.run {
            // MonriDialogClickListener has no branch for kind 2, so tapping the row dismisses the
            // dialog.
            cardBinding.root.setOnClickListener(
                MonriDialogClickListener(this@MonriPaymentDialogFragment, 2)
            )
        }
        binding!!.run {
            // Kind 7 reaches the callback's fallback branch, which enables OK only while the cards
            // widget reports a valid form. The terms hook uses kind 1, which opens its URL in a
            // web dialog without a header.
            cardsWidget.setValidityListener(
                MonriDialogCallback(this@MonriPaymentDialogFragment, 7)
            )
            cardsWidget.termsCallback = MonriDialogCallback(this@MonriPaymentDialogFragment, 1)
        }
        binding!!.run {
            // The instruction web view is shown only when instruction HTML was passed.
            webView.setVisible(htmlInstructions.isNotEmpty())
        }
        // The context must be a HostActivity or the cast throws. URLs passed to the kind-0
        // callback open in a web dialog with a header.
        HtmlWebViewLoader(
            context as HostActivity,
            binding!!.webView,
            htmlInstructions,
            MonriDialogCallback(this, 0)
        )
    }

    fun showWidget() {
        binding!!.run {
            // Called once card loading ends, whether it succeeded or failed: hides the spinner and
            // reveals the card widget.
            progressBar.setVisibleOrHidden(false)
            cardsWidget.setVisibleOrHidden(true)
        }
    }

    fun setLoading(loading: Boolean) {
        binding!!.run {
            // true hides OK and Cancel and shows the button spinner; false reverses it.
            okButton.setVisibleOrHidden(!loading)
            cancelButton.setVisibleOrHidden(!loading)
            buttonProgressBar.setVisibleOrHidden(loading)
        }
    }

    fun getPaymentViewModel(): PaymentViewModel {
        // Used by MonriDialogClickListener to reach the view model when it launches the
        // confirmation.
        return paymentViewModel
    }
}
