/*
 * Shows a yes/no dialog that offers to turn on fingerprint sign-in for a username and password
 * handed in through the fragment arguments. onCreateView inflates the layout and wraps it in
 * FingerprintViews, and every later step force-unwraps that binding. Choosing yes takes a cipher
 * from BiometricLoginViewModel and runs a BiometricPrompt bound to it. On success, the stored
 * credentials go back to the view model with the authentication result to be saved. Choosing no or
 * closing turns the feature off through the view model, and the view model's error state closes
 * the dialog.
 */
package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.observers.observeState
import app.outcome.SuccessState
import app.services.BiometricPromptFactory
import app.ui.dialogs.setVisible
import app.viewmodel.BiometricLoginViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.Cipher
import javax.inject.Inject

@AndroidEntryPoint
class FingerprintDialogFragment : FingerprintBaseDialogFragment() {

    /**
     * Null until onCreateView runs; the listeners and showProgress force-unwrap it, so they must
     * only run while the view exists.
     */
    var binding: FingerprintViews? = null
    @Inject
    var biometricPromptUtils = BiometricPromptFactory()
    /**
     * Scoped to this fragment by viewModels(), so the cipher, the saves and the error state all
     * belong to this dialog instance.
     */
    private val viewModel: BiometricLoginViewModel by viewModels()
    /**
     * Filled from the USERNAME and PASSWORD arguments in onViewCreated and read only when the scan
     * succeeds; they stay empty when the arguments or keys are missing.
     */
    var username: String = ""
    var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fingerprint, container, false)
        binding = FingerprintViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            username = it.getString("USERNAME", "")
            password = it.getString("PASSWORD", "")
        }
        with(binding!!) {
            title.text = translate(R.string.fingerprint_scanning)
            instruction.text = translate(R.string.fingerprint_scanning_instruction)
            noButton.text = translate(R.string.no_label)
            yesButton.text = translate(R.string.yes_label)
        }

        with(binding!!) {
            noButton.setOnClickListener {
                // The buttons are hidden before the view model call, so a second tap on either
                // choice is not possible while the setting is written.
                showProgress()
                viewModel.setBiometricEnabled(false)
                dismiss()
            }

            yesButton.setOnClickListener {
                // Only a successfully initialised cipher starts the biometric prompt
                val cipher = (viewModel.getCryptoObject() as? SuccessState<*>)?.data as Cipher?
                if (cipher != null) {
                    // When the fragment is detached, activity is null and the tap does nothing.
                    activity?.let { activity ->
                        biometricPromptUtils.createPrompt(
                            activity,
                            ::encryptAndSaveCredentials,
                            null
                        ).authenticate(
                            BiometricPromptFactory.createPromptInfo(activity),
                            BiometricPrompt.CryptoObject(cipher)
                        )
                    }
                }
            }

            // Unlike no, closing skips showProgress and dismisses right after disabling the
            // feature.
            closeIcon.setOnClickListener {
                viewModel.setBiometricEnabled(false)
                dismiss()
            }
        }

        // Both callbacks dismiss, so whichever one observeState invokes for the error state ends
        // the dialog.
        observeState(viewModel.errorState, { dismiss() }, { dismiss() })
    }

    /**
     * The prompt calls this on success. It hides both choices and shows the progress bar while
     * credentials are saved.
     */
    private fun encryptAndSaveCredentials(authResult: BiometricPrompt.AuthenticationResult) {
        showProgress()
        viewModel.saveCredentials(
            SignInValue(
                username,
                password
            ), authResult
        )
    }

    /**
     * Used by the no button and after a successful scan; it swaps the two choices for the spinner
     * and nothing here restores them.
     */
    fun showProgress() {
        binding!!.yesButton.setVisible(false)
        binding!!.noButton.setVisible(false)
        binding!!.progress.setVisible(true)
    }

    /**
     * The button listeners and the error observer all close through here, so each of them reports
     * DIALOG_FINGER_PRINT to onDialogDismissed after the base dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onDialogDismissed("DIALOG_FINGER_PRINT")
    }
}

/** The views of dialog_fingerprint. */
class FingerprintViews(val root: View) {
    /**
     * requireViewById throws if an id is missing, so a layout without one of these views fails in
     * onCreateView rather than at first use.
     */
    val title: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_title)
    val closeIcon: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.fingerprint_close)
    val instruction: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_instruction)
    val noButton: Button = ViewCompat.requireViewById<Button>(root, R.id.fingerprint_no)
    val yesButton: Button = ViewCompat.requireViewById<Button>(root, R.id.fingerprint_yes)
    val progress: ProgressBar = ViewCompat.requireViewById<ProgressBar>(root, R.id.fingerprint_progress)
}

/** The fingerprint set-up dialog, as the login screen names it. */
typealias FingerprintScanningFragment = FingerprintDialogFragment
