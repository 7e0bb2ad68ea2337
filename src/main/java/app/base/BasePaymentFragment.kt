/*
 * Base fragment that passes error, toast and progress requests to the hosting activity when it is
 * a BaseActivity, and turns error codes into text through StringResolver. The navigator is copied
 * from the host in onViewCreated.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.config.StringResolver
import app.delay.MainNavigator
import app.errors2.PaymentError
import app.ui.dialogs.DialogsUtil

open class BasePaymentFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavigationController: MainNavigator

    fun getHostActivity(): BaseActivity? {
        return activity as? BaseActivity
    }

    fun showError(error: PaymentError) {
        (activity as BaseActivity?)?.showError(error)
    }

    fun showMessage(message: String, visible: Boolean) {
        activity?.let {
            // Passes the visible argument through to the toast.
            DialogsUtil.showToast(it, message, visible)
        }
    }

    fun showProgress(visible: Boolean) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.showProgress(visible)
        }
    }

    fun getErrorMessage(errorCode: Int): String {
        // context is null while the fragment is detached and is passed on to StringResolver as it
        // is.
        return StringResolver.resolveMessage(errorCode, context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNavigationController = (activity as BaseActivity).navigationController
    }
}
