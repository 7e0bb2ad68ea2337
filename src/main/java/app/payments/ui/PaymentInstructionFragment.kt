/*
 * Shows the instructions for one payment method. Its arguments give the method id, name, logo and
 * type; the header shows the name and logo, and the id is posted to a PaymentViewModel scoped to
 * this fragment. When paymentMethod delivers the method, its instruction for the chosen type is
 * loaded as HTML into the WebView. PaymentInstructionHandler routes both callbacks to
 * onMethodsLoaded and onError, and tapping the header pops the navigation back stack.
 */
package app.payments.ui

import app.base.PaymentDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import image.ImageLoader
import app.ui.binding.CardImageBinding
import app.ui.binding.DatePickerBinding
import app.ui.dialogs.setVisible
import app.ui.extensions.toast
import extensions.observeLiveData
import app.ui.web.HtmlContentLoader
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

class PaymentInstructionFragment : PaymentDialogFragment() {
    private var _binding: DatePickerBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding: DatePickerBinding get() = _binding!!
    /**
     * The store owner is this fragment itself, so the model belongs to this screen alone.
     */
    private val viewModel: PaymentViewModel by run {
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        ViewModelLazy(
            PaymentViewModel::class,
            { ownerLazy.value.viewModelStore },
            FragmentViewModelLazyFactoryFactory4(this, ownerLazy),
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }

    /**
     * These start as empty strings and onViewCreated overwrites them from arguments, where a
     * missing key gives null. paymentType is the exception and falls back to an empty string.
     */
    private var paymentMethodId: String? = ""
    private var paymentDisplayName: String? = ""
    private var providerImage: String? = ""
    private var paymentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply global dialog style
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_payment_instructions, container, false)
        // Here id moves to instructions_web_view only after that lookup fails, so the message
        // still names the missing view. deposit_content_layout is only checked for existence.
        var id = R.id.deposit_content_layout
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.deposit_content_layout) != null) {
            id = R.id.payment_method_row
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.payment_method_row)
            if (headerView != null) {
                val header = CardImageBinding.bind(headerView)
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.instructions_web_view)
                if (webView != null) {
                    val root = view as NestedScrollView
                    // startPicker holds the header binding and endPicker the WebView, as they are
                    // read below.
                    _binding = DatePickerBinding(root, header, webView, 1)
                    return root
                }
                id = R.id.instructions_web_view
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments every field keeps its empty-string default.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            it.getString("CURRENCY")
            paymentType = it.getString("TYPE") ?: ""
        }
        (binding.startPicker as CardImageBinding).root.setOnClickListener {
            this.findNavController().popBackStack()
        }
        val header = binding.startPicker as CardImageBinding
        ImageLoader.get().load(providerImage)
            .into(header.image, null)
        header.text.text = paymentDisplayName

        observeLiveData(viewModel.paymentMethod, PaymentInstructionHandler(this, 0))
        // A null id is sent as an empty string; the answer arrives through the paymentMethod
        // observer registered just above.
        viewModel.paymentMethodIdRequest.postValue(paymentMethodId ?: "")

    }

    // ====================================================================
    //  OBSERVERS
    // ====================================================================
    internal fun onMethodsLoaded(paymentMethod: PaymentMethodUI?) {
        // A null method is ignored.
        paymentMethod ?: return

        // A missing instruction for the type becomes an empty string, which skips the WebView and
        // leaves its visibility as the layout set it.
        val instructionTemplate = paymentMethod.getInstruction(paymentType) ?: ""

        if (instructionTemplate.isNotEmpty()) {
            (binding.endPicker as WebView).setVisible(true)
            // Load errors come back through handler kind 1, which calls onError.
            HtmlContentLoader(binding.endPicker as WebView, instructionTemplate, PaymentInstructionHandler(this, 1))
        }

    }

    internal fun onError(errorUi: Any?) {
        // Expects a String; any other value fails the cast.
        val msg = errorUi as String
        activity?.toast(msg)
    }

}
