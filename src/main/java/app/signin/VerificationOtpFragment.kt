/*
 * Shows a dialog that takes a one-time code and signs the user in with it. onCreateView inflates
 * the layout and wraps it in OtpViews. onViewCreated sets texts, wires the close, paste, resend
 * and code-complete actions, observes the view model's results and reads the username from the
 * arguments. Completing the code starts a sign-in; success runs onSuccess and dismisses, while
 * failure hides the progress and reports the error. The resend action asks for a new code and
 * blocks itself for a while.
 */
package app.signin

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.StringResolver
import app.errors2.MainLimitNotSet
import app.errors2.ValidationFieldsError
import app.observers.observeResult as observe
import app.ui.dialogs.setVisibleOrHidden
import app.viewmodel.BetViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationOtpFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; setLoading and setResendEnabled dereference it with !!, so they must
     * not run before the view exists.
     */
    private var binding: OtpViews? = null

    private val viewModel: BetViewModel by viewModels()

    /**
     * True while a sign-in is pending; onCodeComplete checks it so a second completed code does
     * not start another sign-in.
     */
    private var loading = false
    /**
     * Called after a successful sign-in, just before the dialog dismisses.
     */
    var onSuccess: ActionSet? = null
    private var username: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_verification_otp, container, false)
        binding = OtpViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->

            binding.title.text =
                getStringRes(R.string.login_otp_header).uppercase()
            binding.subtitle.text = getStringRes(R.string.login_otp_title)
            binding.firstDescription.text = getStringRes(R.string.login_otp_description1)
            binding.secondDescription.text = getStringRes(R.string.login_otp_description2)
            binding.resendButton.text = getStringRes(R.string.login_otp_resend_code)
            binding.pasteButton.text = getStringRes(R.string.paste_from_clipboard)

            binding.closeIcon.setOnClickListener { dismiss() }

            // The code is read from the widget with getFullCode, together with the username taken
            // from the arguments.
            binding.codeWidget.onCodeComplete = { code ->
                if (!loading) {
                    setLoading(true)
                    viewModel.signIn(
                        SignInValue(username, binding.codeWidget.getFullCode(), true),
                        shouldDelay = true
                    )
                }
            }

            // The button is disabled before the request; the coroutine on the fragment's
            // lifecycleScope re-enables it after 30 * 1000 = 30000 ms.
            binding.resendButton.setOnClickListener {
                setResendEnabled(false)
                viewModel.requestOtpCode(username)

                // Resending is allowed again after 30 seconds
                lifecycleScope.launch {
                    delay(30 * 1000)
                    setResendEnabled(true)
                }
            }

            // Copies the text of the first clipboard item into the code widget, or an empty string
            // when there is no clipboard, clip or text. Any exception is caught and ignored.
            binding.pasteButton.setOnClickListener {
                try {
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    binding.codeWidget.setText("${
                        clipboard?.primaryClip?.getItemAt(0)?.text ?: ""
                    }")
                } catch (e: Exception) {
                }
            }

            // On success the progress is hidden, the cookie widget check runs, onSuccess is
            // invoked and the dialog closes.
            observe(viewModel.signInResult,
                success = {
                    setLoading(false)
                    baseActivity()?.checkShouldShowCookieWidget()
                    onSuccess?.invoke()
                    dismiss()
                },
                error = {
                    setLoading(false)
                    when (it) {
                        is ValidationFieldsError -> {
                            // Joins one line per error key: each key is lowercased and turned into
                            // text by StringResolver. Two keys give "text1\ntext2\n", with a
                            // newline after every line.
                            var message = ""
                            for (item in it.errors) {
                                val value =
                                    StringResolver.toStringRes((item.key as String).lowercase())
                                message += "$value\n"
                            }
                            showMessage(message, true)
                        }
                        is MainLimitNotSet -> showLimitsDialog()
                        else -> handleError(it)
                    }
                }
            )

            // A success on sportResult is reported with the code-sent message and is not treated
            // as an error.
            observe(viewModel.sportResult,
                success = { showMessage(getStringRes(R.string.success_send_otp_code), false) },
                error = { handleError(it) }
            )

            // Listeners read username only when they fire, so setting it after they are wired
            // still works. A missing USERNAME argument leaves it empty.
            arguments?.let {
                username = it.getString("USERNAME") ?: ""
            }
        }
    }

    /**
     * Keeps the enabled state and the text colour in step, so a disabled button also looks
     * disabled.
     */
    private fun setResendEnabled(value: Boolean) {
        binding!!.let { binding ->
            binding.resendButton.isEnabled = value
            binding.resendButton.setTextColor(
                requireContext().getColor(
                    if (value) {
                        R.color.meridianDefaultLight
                    } else {
                        R.color.disabled_notifications_button_color
                    }
                )
            )
        }
    }

    /**
     * Swaps the progress bar with the input controls and updates the flag that blocks repeat
     * sign-ins.
     */
    private fun setLoading(value: Boolean) {
        loading = value
        binding!!.let { binding ->
            binding.progress.setVisibleOrHidden(value)
            binding.codeWidget.setVisibleOrHidden(!value)
            binding.resendButton.setVisibleOrHidden(!value)
            binding.pasteButton.setVisibleOrHidden(!value)
        }
    }

}

/** The views of fragment_verification_otp. */
class OtpViews(val root: View) {
    /**
     * requireViewById throws if an id is missing from the layout, so a mismatch fails when
     * OtpViews is built.
     */
    val title: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_title)
    val closeIcon: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.otp_close)
    val subtitle: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_subtitle)
    val firstDescription: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_description_first)
    val secondDescription: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_description_second)
    val codeWidget: VerificationLoginWidget = ViewCompat.requireViewById<VerificationLoginWidget>(root, R.id.otp_code)
    val pasteButton: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_paste)
    val resendButton: TextView = ViewCompat.requireViewById<TextView>(root, R.id.otp_resend)
    val progress: ProgressBar = ViewCompat.requireViewById<ProgressBar>(root, R.id.otp_progress)
}
