package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.PaymentDialogFragment
import app.config.StringResolver
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import extensions.observeLiveData

/**
 * The crypto (Coinspaid) deposit details: the method's row, the wallet address and tag the player
 * pays to (with its QR code), the minimum amount and the method's instructions. The deposit
 * dialog opens it for a Coinspaid method with the method's id, name, image and currency.
 */
class PaymentMethodDialogFragment : PaymentDialogFragment() {

    var binding: CryptoDetailsBinding? = null

    var selectedPaymentMethod: PaymentMethodUI? = null
    var paymentMethodId: String? = ""
    var displayName: String? = ""
    var providerImage: String? = ""
    var currency: String? = ""

    /** The wallet address the QR code shows. */
    var paymentTitle: String? = null

    val viewModel: PaymentViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentSelfProvider(this).invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            PaymentViewModel::class,
            { ownerLazy.value.viewModelStore },
            ViewModelFactoryLambda(this, ownerLazy),
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }

    fun translate(resId: Int): String = StringResolver.resolve(resId, context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CryptoDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            displayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
        }
        binding!!.closeImage.setOnClickListener { dismiss() }

        // The stored method fills the screen and asks for its wallet address; the address then
        // fills the address, tag and QR code.
        observeLiveData(viewModel.paymentMethod, PaymentUiCallback(this, 0))
        observeLiveData(viewModel.coinspaidProviderResult, PaymentUiCallback(this, 1))
        viewModel.paymentMethodIdRequest.postValue(paymentMethodId.orEmpty())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
