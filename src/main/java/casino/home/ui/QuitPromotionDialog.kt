/*
 * Asks the user to confirm quitting a casino promotion with a yes/no pair of buttons.
 * onViewCreated fills the texts and gives each button a QuitPromotionClickListener with its own
 * code. The companion functions close the dialog, and confirmQuit first sends SpacerItem to the
 * event callback, so event must be assigned before a confirm happens.
 */
package casino.home.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.list.SpacerItem
import app.chat.webview.BaseDialogFragment
import app.ui.binding.ButtonPairBinding
import be.evvaria.meridianbet.common.R
import callbacks.EventCallback

/**
 * Confirmation dialog for quitting an active casino promotion.
 */
class QuitPromotionDialog : BaseDialogFragment() {

    var binding: ButtonPairBinding? = null

    /** Receives [SpacerItem] when the user confirms. */
    lateinit var event: EventCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a title-less style and makes the window background transparent, so only the
        // layout's own shape shows.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ButtonPairBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        binding.tvPlayerGamesBet.text = translate(R.string.quit_promotion)
        binding.tvPlayerGamesBetCount.text = translate(R.string.quit_promotion_confirmation)
        binding.primaryBtn.text = translate(R.string.no_label)
        binding.secondaryBtn.text = translate(R.string.yes_label)
        // The "no" button gets code 0 and the "yes" button code 1.
        this.binding!!.primaryBtn.setOnClickListener(QuitPromotionClickListener(this, 0))
        this.binding!!.secondaryBtn.setOnClickListener(QuitPromotionClickListener(this, 1))
    }

    /**
     * Lets the companion functions reach the parent class's dismiss, which they cannot call
     * through the dialog from outside.
     */
    private fun superDismiss() {
        super.dismiss()
    }

    companion object {
        /** Closes the dialog without notifying [event]. */
        @JvmStatic
        fun cancelQuit(dialog: QuitPromotionDialog) {
            dialog.superDismiss()
        }

        /** Sends [SpacerItem] to [event] and closes the dialog. */
        @JvmStatic
        fun confirmQuit(dialog: QuitPromotionDialog) {
            // The callback runs before the dialog closes; an unset event throws here and the
            // dialog stays open.
            dialog.event.invoke(SpacerItem.INSTANCE)
            dialog.superDismiss()
        }
    }
}
