/*
 * Bottom-sheet dialog that asks the user to confirm deleting a saved card. Before it is shown, the
 * caller fills selectedCard and paymentMethod. The cancel button clears the selection, and the
 * confirm button sends a delete request through the PaymentViewModel. The dialog observes the
 * delete result: on success it passes the returned list to onDeleted, and on error it reports the
 * error. Either way it then clears the selection and closes.
 */
package app.lorvanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelLazy
import app.config.StringResolver
import app.observers.ObserverUtils
import app.selections.SwitchingProvider
import app.viewmodel.PaymentViewModel
import app.ui.binding.ButtonFormBinding
import app.payments.ui.CardActionsHandler
import account.password.OwnerViewModelAccessor
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

class DeleteCardDialogFragment : BaseHiltBottomSheet() {

    var binding: ButtonFormBinding? = null
    /**
     * Nothing in this class sets this to a card. If it is null, the subtitle shows "null" and the
     * delete request gets an empty reference.
     */
    var selectedCard: LorvaNorCardUI? = null
    var paymentMethod: PaymentMethodUI? = null
    /**
     * Called with the list returned by a successful delete.
     */
    var onDeleted: CardActionsHandler? = null

    val viewModel: ViewModelLazy<PaymentViewModel>

    /**
     * The view model is only created on the first viewModel.value, which happens in onViewCreated.
     * The owner it uses is resolved lazily without thread synchronisation, so it must first be
     * read on one thread.
     */
    init {
        val ownerProducer = SwitchingProvider(this, 14)
        val owner = lazy(LazyThreadSafetyMode.NONE, SwitchingProvider(ownerProducer, 15))
        val viewModelClass = PaymentViewModel::class
        val storeProducer = OwnerViewModelAccessor<androidx.lifecycle.ViewModelStore>(owner, 26)
        val extrasProducer = OwnerViewModelAccessor<androidx.lifecycle.viewmodel.CreationExtras>(owner, 27)
        val factoryProducer = DefaultViewModelFactoryProvider(this, owner)
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature has to be requested before the content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        binding = ButtonFormBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreateView having set binding already.
        with(binding!!) {
            verificationWidget.text = StringResolver.resolve(R.string.pay_delete_title, requireContext()).uppercase()
            titleView.text = StringResolver.resolve(R.string.pay_delete_title, requireContext())
            formField.text = StringResolver.resolve(R.string.pay_delete_are_you_sure, requireContext())
            // The card type is put in upper case, so a "visa" card shows as "VISA" followed by the
            // text from display().
            subtitleView.text = "(${selectedCard?.cardType?.uppercase()} ${selectedCard?.display()})?"
            firstButton.text = StringResolver.resolve(R.string.pay_cancel, requireContext())
            secondButton.text = StringResolver.resolve(R.string.pay_save, requireContext())

            // The first button cancels and the second confirms the delete.
            firstButton.setOnClickListener(DeleteCardClickListener(this@DeleteCardDialogFragment, 0))
            secondButton.setOnClickListener(DeleteCardClickListener(this@DeleteCardDialogFragment, 1))
        }
        // The first handler gets a successful result and the second gets a PaymentError.
        ObserverUtils.observe(
            this,
            viewModel.value.deleteCardResult,
            DeleteCardResultHandler(this, 0),
            DeleteCardResultHandler(this, 1)
        )
    }
}
