/*
 * Base dialog that, like PaymentDialogFragment, builds its dialog as a ChatFragment, here passing
 * 1 as the last argument, and copies the navigator from the host activity in onViewCreated.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.delay.MainNavigator

open class SecondaryPaymentDialogFragment : DialogFragment() {

    /**
     * Reading it before onViewCreated runs throws.
     */
    lateinit var mNavigationController: MainNavigator

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ChatFragment(this, requireContext(), theme, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavigationController = (activity as BaseActivity).navigationController
    }
}
