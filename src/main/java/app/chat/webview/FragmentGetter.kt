/*
 * Returns the RegistrationDialogFragment it was constructed with on every call.
 */
package app.chat.webview

class FragmentGetter(private val fragment: RegistrationDialogFragment) : () -> RegistrationDialogFragment {
    override fun invoke(): RegistrationDialogFragment {
        return fragment
    }
}
