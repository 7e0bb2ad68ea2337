/*
 * Routes taps on the login fragment's views by an index fixed at construction. The cases cover
 * sign-in with the form values, OAuth lookup by email, moving to registration or password reset,
 * closing, and a biometric retry. Sign-in and lookup switch loading on before starting their
 * request.
 */
package app.signin

import android.os.Bundle
import android.view.View
import account.password.ResetPasswordFragment
import app.cache.flow.SampleCipherStore
import app.ui.dialogs.ViewUtils

/**
 * Click handlers of [LoginFragment]; [handlerIndex] selects which one runs.
 */
class SignInClickListener(
    private val viewModel: LoginFragment,
    private val handlerIndex: Int,
) : View.OnClickListener {

    /**
     * binding is force-unwrapped, so these handlers may run only while the fragment's view exists.
     */
    override fun onClick(v: View) {
        when (handlerIndex) {
            0 -> {
                viewModel.hideKeyboard(viewModel.binding!!.emailField)
                viewModel.setLoading(isLoading = true)
                viewModel.loginViewModel.signIn(viewModel.signInValue)
                return
            }
            1 -> {
                viewModel.hideKeyboard(viewModel.binding!!.emailField)
                viewModel.setLoading(isLoading = true)
                // The action handler's OTP and error branches turn this button back on.
                viewModel.binding!!.cancelButton.isEnabled = false
                val loginViewModel = viewModel.loginViewModel
                loginViewModel.loadOAuthModel(viewModel.binding!!.emailField.getValue().value.toString())
                return
            }
            2 -> {
                viewModel.navigator().showRegister()
                viewModel.dismiss()
                return
            }
            3 -> {
                viewModel.dismiss()
                return
            }
            4 -> {
                val navigationController = viewModel.navigator()
                // The username is null when the field holds no value, and it is passed on as is.
                val username = viewModel.binding!!.emailField.getValue().value?.toString()
                ResetPasswordFragment().apply {
                    arguments = Bundle().apply {
                        putString("username", username)
                    }
                }.show(navigationController.fragmentManager, "FORGOT_PASSWORD")
                viewModel.dismiss()
                return
            }
            else -> {
                // The group is hidden first. If no ciphertext wrapper is stored, the group stays
                // hidden and no biometric prompt appears.
                ViewUtils.setVisible(viewModel.binding!!.groupView, false)
                val fallbackVectorProvider = viewModel.configViewModel.credentialStore
                val wrapper = fallbackVectorProvider.storage.retrieve("ciphertext_wrapper")
                val cipher = wrapper?.let { SampleCipherStore.createDecryptCipher(it.initializationVector) }
                cipher?.let { viewModel.authenticateWithBiometric(cipher = it) }
                return
            }
        }
    }

}
