/*
 * Shows a payment's details in a dialog and lets the user pick a location for it and send that
 * choice. onViewCreated reads the arguments, fills the labels and the location dropdown from
 * locationsMap, and wires the buttons. Picking a location stores it in the fragment-scoped
 * PaymentViewModel, whose selectedServicePoint and paymentResult are observed through
 * DialogActionHandler. The ok button sends the picked location's id with the payment id through
 * initCryptoDeposit. setButtonsEnabled is called from the paymentResult observer to swap the
 * buttons against the progress bar. locationsMap must be set before the view is created, because
 * it is read only once, there.
 */
package app.payments.ui

import app.signin.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AckrillaLocationUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import app.payments.ui.PaymentDetailsBinding as ScreenBinding
import image.ImageLoader
import formatting.formatToMoney
import formatting.getCurrencyLanguageKey
import host.HostActivity
import app.mapper.toAckrillaLocation
import observer.observe
import app.viewmodel.MainViewModel
import app.viewmodel.PaymentViewModel
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.setVisibleOrHidden
import app.ui.dialogs.setVisible as setVizible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class PaymentDetailsDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and read with !! by onViewCreated and setButtonsEnabled, so neither may
     * run before the view is inflated.
     */
    var binding: ScreenBinding? = null

    // Data received from arguments
    private var paymentMethodId: String? = ""
    private var accountId: String? = ""
    var paymentId: String? = ""
    private var htmlInstructions: String = ""
    private var amount: Double = 0.0
    private var providerImage: String? = ""
    private var paymentDisplayName: String? = ""
    private var currency: String? = ""
    /**
     * Not taken from the arguments: a caller fills it before the view is created. Its keys order
     * the dropdown, and each value is turned into a location by toAckrillaLocation.
     */
    var locationsMap: Map<String, Any> = hashMapOf()


    /**
     * Scoped to this dialog, so its selection and result go away with it. The MainViewModel below
     * belongs to the activity and is shared with anything else that activity hosts; here it is
     * only asked to refresh the balance.
     */
    private val viewModel by viewModels<PaymentViewModel>()
    private val paymentViewModel: MainViewModel by viewModels({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extract arguments
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            accountId = it.getString("ACCOUNT_ID")
            paymentId = it.getString("PAYMENT_ID")
            // Bundle.getDouble gives 0.0 when AMOUNT is absent, and the getString calls give null,
            // which then shows as empty text.
            amount = it.getDouble("AMOUNT")
            // Missing HTML becomes "", which later hides the instructions panel.
            htmlInstructions = it.getString("HTML_INSTRUCTIONS") ?: ""
        }

        // Setup UI
        binding!!.let { b ->
            b.submitButton.text = translate(R.string.acr_cancel)
            b.cancelButton.text = translate(R.string.acr_ok)
            b.passwordField.text = translate(R.string.acr_transaction_details)
            b.titleView.text = translate(R.string.acr_account_id)
            b.footerLayout.text = translate(R.string.acr_payment_id)
            b.groupView.text = translate(R.string.acr_date)
            b.amountLabel.text = translate(R.string.acr_amount)

            // Load provider image
            ImageLoader.get().load(providerImage).into(b.cardImage.secondImage, null)
            b.cardImage.text.text = paymentDisplayName

            // Observe ViewModel state
            // The sent location's answer is shown and the dialog closes (DialogActionHandler kind 1),
            // a refusal's message stays on it (kind 2); the progress bar shows while it is sent.
            observe(
                viewModel.paymentResult,
                { DialogActionHandler(this@PaymentDetailsDialog, 1).invoke(it) },
                { DialogActionHandler(this@PaymentDetailsDialog, 2).invoke(it) },
                { setButtonsEnabled(true) }) // this includes the progress bar
            // Ok is enabled once a location is picked (kind 0).
            observe(viewModel.selectedServicePoint) { DialogActionHandler(this@PaymentDetailsDialog, 0).invoke(it) }
            paymentViewModel.triggerBalanceRefresh()

            viewModel.selectedPaymentMethodId.postValue(paymentMethodId ?: "")

            // Populate locations dropdown
            val locationsList = arrayListOf<AckrillaLocationUI>()
            try {
                // Keys are compared as strings, so the keys "1", "10" and "2" come out in that
                // order, not numerically.
                val sortedLocations = locationsMap.entries.sortedBy { it.key }
                sortedLocations.forEach { (_, value) ->
                    val location: AckrillaLocationUI = value.toAckrillaLocation()
                    locationsList.add(location)
                }
            }catch (e: Exception){
                // Fall back to the unsorted order
                locationsList.clear()
                locationsMap.forEach {
                    locationsList.add(it.value.toAckrillaLocation())
                }
            }


            // A null location id becomes "". The whole location rides along as obj, so the chosen
            // entry still carries the full location.
            val uniAutomacomplateList = locationsList.map { location ->
                UniversalAutocompleteUI(
                    id = location.id ?: "",
                    name = location.getDisplayName(),      // displayed text
                    obj = location                    // full object
                )
            }

            b.secondPanel.setData(ArrayList(uniAutomacomplateList), translate(R.string.acr_locations), translate(R.string.acr_choose_location))

            // Set displayed values
            b.messageText.text = "${amount.formatToMoney()} ${currency.getCurrencyLanguageKey()}"
            b.subtitleView.text = accountId
            // Shows the moment the dialog's view was built, not a time from the arguments. It uses
            // day/month/year and 24-hour form in the device's default locale.
            b.headerBlock.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(Date().time))
            b.dividerView.text = paymentId

            // Setup listeners
            b.cancelButton.setOnClickListener {
                // This button is labelled "ok" and sends the chosen location for this payment (a
                // missing PAYMENT_ID is sent as ""); submitButton is labelled "cancel" and only dismisses.
                viewModel.initCryptoDeposit(paymentId ?: "", b)
            }

            b.submitButton.setOnClickListener {
                dismiss()
            }
            b.cardImage.closeButton.setOnClickListener {
                dismiss()
            }
            // Each pick lands in selectedServicePoint, which the kind-0 observer above reacts to.
            b.secondPanel.listener = {
                viewModel.selectedServicePoint.value = it
            }

            // Setup WebView with HTML instructions
            b.firstPanel.setVizible(htmlInstructions.isNotEmpty())
            // The cast throws unless the hosting activity is a HostActivity. An empty lambda is
            // passed as the loader's callback.
            HtmlWebViewLoader(context as HostActivity, b.firstPanel, htmlInstructions) {
            }
        }
    }

    /**
     * Passes !enabled to both buttons and enabled to the progress bar, so the two are always set
     * opposite to each other.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding!!.apply {
            cancelButton.setVisibleOrHidden(!enabled)
            submitButton.setVisibleOrHidden(!enabled)
            progressBar.setVisibleOrHidden(enabled)
        }
    }
}

/** The ok button's send: the location picked in the dialog's list, for this payment. */
fun PaymentViewModel.initCryptoDeposit(paymentId: String, binding: ScreenBinding) =
    sendWithdrawLocation(paymentId, binding.secondPanel.getLocationId())
