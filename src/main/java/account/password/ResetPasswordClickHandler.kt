/*
 * Handles the reset dialog's clicks: index 0 dismisses it, and any other index shows the progress
 * indicator, validates the email field and then submits the field's current text for a password
 * reset.
 */
package account.password

import android.view.View

class ResetPasswordClickHandler(
    private val fragment: ResetPasswordFragment,
    private val caseIndex: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                fragment.setLoading(true)
                fragment.validateField(fragment.binding!!.resetEmailField)
                fragment.viewModel.value.passwordForgot(fragment.binding!!.resetEmailField.value.value.toString())
            }
        }
    }
}
