/*
 * Handles clicks on the add-bank-account dialog, with the action chosen by the type code given at
 * construction. Types 0 and 1 flip the dialog's shared primary flag and swap the card image to
 * match. Type 2 closes the dialog. Any other type submits the form with that flag attached.
 */
package app.payments

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.CreateBankAccountTask
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankAccountClickListener2(
    private val dialog: ConfigProvider,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                // The flag lives on the dialog, so a later submit click reads the value left by
                // these toggles.
                dialog.primary = !dialog.primary
                dialog.binding!!.imageView.setImageResource(if (dialog.primary) R.drawable.select_card_on else R.drawable.select_card_off)
            }
            1 -> {
                dialog.primary = !dialog.primary
                dialog.binding!!.imageView.setImageResource(if (dialog.primary) R.drawable.select_card_on else R.drawable.select_card_off)
            }
            2 -> dialog.dismiss()
            else -> {
                dialog.setLoading(true)
                // A null accountView or a null request skips the launch.
                val request = (dialog.accountView as AddBankAccountView?)?.request
                if (request != null) {
                    // The request carries whatever primary state the toggles left at the moment of
                    // the submit click.
                    request.primary = dialog.primary
                    val viewModel = dialog.viewModel
                    // Runs CreateBankAccountTask on the IO dispatcher inside viewModelScope, so
                    // the work is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CreateBankAccountTask(viewModel, request, null))
                }
            }
        }
    }
}
