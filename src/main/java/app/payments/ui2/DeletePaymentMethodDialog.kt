/*
 * Shows a confirmation dialog for removing a payment method and runs the removal through
 * PaymentViewModel. paymentId is read in onViewCreated for the subtitle, and paymentMethod and
 * paymentType are read when confirm is tapped, so the host must set them before those points.
 * Cancel goes to PaymentDialogClickListener and confirm launches a coroutine on the view model's
 * scope. The outcome comes back only through paymentResult, where PaymentDialogResultListener in
 * mode 0 or 1 hands the new list to onConfirm or shows the error, closing the dialog in both
 * cases.
 */
package app.payments.ui2

import app.signin.BaseDialogFragment as BaseDialogFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.config.StringResolver
import app.image.UrlBuilder
import app.ui.binding.ButtonFormBinding
import app.ui.dialogs.ViewUtils
import app.observers.ObserverUtils
import app.viewmodel.DeletePaymentPhoneNumbersCoroutine
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import java.util.Locale
import kotlinx.coroutines.launch

class DeletePaymentMethodDialog : BaseDialogFragment2() {

    /**
     * Receives the list from a successful delete; when null, nobody is notified but the dialog
     * still closes.
     */
    var onConfirm: ((List<Any>) -> Unit)? = null

    var binding: ButtonFormBinding? = null
    var paymentId: String? = null
    var paymentType: String = ""
    var paymentMethod: PaymentMethodUI? = null

    private val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this runs here, ahead of inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        binding = ButtonFormBinding.inflate(inflater, container)

        // binding stays non-null from here on, and onViewCreated and the click handler rely on it
        // with !!.
        val view = binding!!.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            val context = requireContext()
            verificationWidget.text =
                StringResolver.resolve(R.string.lp_delete_title, context).uppercase(Locale.ROOT)
            titleView.text = StringResolver.resolve(R.string.lp_delete_title, context)
            formField.text = StringResolver.resolve(R.string.lp_delete_are_you_sure, context)
            // Locale.ROOT keeps the upper-casing independent of the device language, so a Turkish
            // locale does not change how an "i" is cased.
            subtitleView.text = UrlBuilder.join("(", paymentId?.uppercase(Locale.ROOT), " )?")

            firstButton.text = StringResolver.resolve(R.string.pay_cancel, context)
            secondButton.text = StringResolver.resolve(R.string.pay_save, context)

            firstButton.setOnClickListener(PaymentDialogClickListener(this@DeletePaymentMethodDialog))
            secondButton.setOnClickListener {
                // Hiding both buttons prevents a second delete request while one is running, and
                // dividerView is shown in their place. The buttons never come back, because both
                // result paths dismiss the dialog.
                ViewUtils.setVisibleOrHidden(binding!!.secondButton, false)
                ViewUtils.setVisibleOrHidden(binding!!.firstButton, false)
                ViewUtils.setVisibleOrHidden(binding!!.dividerView, true)

                val value = viewModel
                // A missing id or provider id is sent as an empty string instead of null.
                val id = paymentId ?: ""
                val providerId = paymentMethod?.paymentProviderId ?: ""
                // The request runs on the view model's scope and dispatcher, so it is tied to the
                // view model's lifetime rather than to this click. Nothing is returned here.
                value.viewModelScope.launch(
                    value.dispatcher,
                    block = DeletePaymentPhoneNumbersCoroutine(value, id, providerId, paymentType, null)
                )
            }
        }

        // Success goes to mode 0 and error to mode 1. Both modes clear paymentId and dismiss the
        // dialog.
        ObserverUtils.observe(
            this,
            viewModel.paymentResult,
            onSuccess = PaymentDialogResultListener(this, 0),
            onError = PaymentDialogResultListener(this, 1)
        )
    }
}
