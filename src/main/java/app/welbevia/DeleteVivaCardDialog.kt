/*
 * Bottom-sheet dialog that asks the user to confirm deleting a saved card. The caller must set
 * card, paymentMethod and onConfirm before the view is created. onViewCreated fills the texts from
 * card and attaches DeleteCardClickListener to the cancel and confirm buttons. It then observes
 * the view model's deleteCardResult, with one DeleteDialogResultListener for success and one for
 * error.
 */
package app.welbevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import app.ui.binding.ButtonFormBinding
import app.config.StringResolver
import observers.observe
import app.viewmodel.PaymentViewModel

class DeleteVivaCardDialog : InjectableBottomSheetFragment() {
    /**
     * Called with the list delivered by a successful delete. When it is null, a success only
     * dismisses the dialog.
     */
    var onConfirm: ((List<*>) -> Any?)? = null
    var binding: ButtonFormBinding? = null
    var card: WelbeViaCardUI? = null
    var paymentMethod: PaymentMethodUI? = null

    /**
     * viewModels() scopes this to the fragment, so each dialog instance has its own
     * PaymentViewModel.
     */
    val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Only taps outside the sheet are blocked here. Other ways of cancelling are left
        // unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ButtonFormBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            verificationWidget.text = StringResolver.getString(R.string.pay_delete_title, requireContext()).uppercase()
            titleView.text = StringResolver.getString(R.string.pay_delete_title, requireContext())
            formField.text = StringResolver.getString(R.string.pay_delete_are_you_sure, requireContext())
            // If card is null, the string template shows the text null for both parts, so card
            // must be set before the view is created.
            subtitleView.text = "(${card?.brand?.uppercase()} ${card?.maskedCardNumber})?"
            firstButton.text = StringResolver.getString(R.string.pay_cancel, requireContext())
            secondButton.text = StringResolver.getString(R.string.pay_save, requireContext())
            firstButton.setOnClickListener(DeleteCardClickListener(this@DeleteVivaCardDialog, 0))
            secondButton.setOnClickListener(DeleteCardClickListener(this@DeleteVivaCardDialog, 1))
        }
        observe(
            viewModel.deleteCardResult,
            DeleteDialogResultListener(this, 0), DeleteDialogResultListener(this, 1)
        )
    }
}
