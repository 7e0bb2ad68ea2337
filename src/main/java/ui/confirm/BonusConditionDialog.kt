/*
 * Shows a two-button dialog with the bonus_condition_validation text and a caller-set message.
 * Callers set message before the view is created and event before yes is tapped. Yes calls event
 * with TicketWalletEvent and then dismisses, while no only dismisses.
 */
package ui.confirm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ticket.TicketWalletEvent
import app.ui.binding.ButtonPairBinding
import be.evvaria.meridianbet.common.R

class BonusConditionDialog : AudioPlayer() {

    var binding: ButtonPairBinding? = null
    /**
     * If this lateinit is still unset when yes is tapped, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: (TicketWalletEvent) -> Unit
    /**
     * Read once in onViewCreated, so later changes do not reach the label.
     */
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        // The safe calls make this a no-op when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonPairBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.primaryLabel.text = getLocalizedString(R.string.bonus_condition_validation)
        binding!!.secondaryLabel.text = message

        binding!!.primaryButton.text = getLocalizedString(R.string.no_label)
        binding!!.secondaryButton.text = getLocalizedString(R.string.yes_label)

        // The primary button carries the no label and only closes the dialog.
        binding!!.primaryButton.setOnClickListener { dismissDialog() }
        binding!!.secondaryButton.setOnClickListener { confirmAndDismiss() }
    }

    private fun confirmAndDismiss() {
        event(TicketWalletEvent)
        super.dismiss()
    }

    private fun dismissDialog() {
        super.dismiss()
    }

}
