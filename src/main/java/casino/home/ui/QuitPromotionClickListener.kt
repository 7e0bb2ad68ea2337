package casino.home.ui

import android.view.View

/** The buttons of [QuitPromotionDialog]: action 0 ("no") closes it, any other ("yes") quits. */
class QuitPromotionClickListener(private val dialog: QuitPromotionDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) QuitPromotionDialog.cancelQuit(dialog) else QuitPromotionDialog.confirmQuit(dialog)
    }
}
