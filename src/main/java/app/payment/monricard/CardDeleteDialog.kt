/*
 * Asks the user to confirm deleting a saved payment card and, on confirmation, hands the deletion
 * to the activity-scoped PaymentViewModel. The caller sets paymentMethod, card and paymentCallback
 * before the view is created. onCreateView inflates the layout, and onViewCreated fills its texts,
 * wires both buttons and observes the deletion outcome. Confirming dismisses the dialog first,
 * then requests the delete and notifies the callback.
 */
package app.payment.monricard

import app.signin.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.config.StringResolver
import app.observers.ObserverUtils
import app.payments.ui.PaymentCallback
import app.ui.binding.ButtonFormBinding
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

class CardDeleteDialog : BaseDialogFragment() {

    /**
     * When null, confirming skips the delete request but still notifies paymentCallback.
     */
    var paymentMethod: PaymentMethodUI? = null

    var card: MonriCardUI? = null

    var paymentCallback: PaymentCallback? = null

    private var binding: ButtonFormBinding? = null

    // The activity's: the deletion runs on after this dialog is dismissed, and the deposit form awaits its answer.
    private val viewModel: PaymentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Title removal must be requested before the window's content is set, so it happens here
        // rather than in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        binding = ButtonFormBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method.
        binding!!.apply {
            verificationWidget.text =
                StringResolver.resolve(R.string.pay_delete_title, requireContext()).uppercase()
            titleView.text = StringResolver.resolve(R.string.pay_delete_title, requireContext())
            formField.text = StringResolver.resolve(R.string.pay_delete_are_you_sure, requireContext())
            // For a card whose type is "visa" this reads "(VISA ", then the card's display text,
            // then ")?".
            subtitleView.text =
                "(" + card?.cardType?.uppercase() + " " + card?.display() + ")?"
            firstButton.text = StringResolver.resolve(R.string.pay_cancel, requireContext())
            secondButton.text = StringResolver.resolve(R.string.pay_save, requireContext())
            firstButton.setOnClickListener { dismiss() }
            secondButton.setOnClickListener {
                dismiss()
                paymentMethod?.let {
                    // card!! throws if card was never set while paymentMethod was.
                    viewModel.deleteCard(it, card!!)
                }
                paymentCallback?.onDeletingVault()
            }
        }
        // An outcome that carries an error shows its text (a deleted card's answer carries none and
        // shows nothing); a failure shows the first element of its data, or a fixed label.
        ObserverUtils.observe(this, viewModel.deleteCardResult,
            {
                it?.data?.let { error(it.first ?: "error", true) }
            },
            {
                critical(it?.data?.first ?: "critical", true)
            })
    }

}
