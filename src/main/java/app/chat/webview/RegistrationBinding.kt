package app.chat.webview

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

/**
 * Views of the registration dialog: the fast-register providers on top, the paged form (badge)
 * in a scroll view, and the "already have an account? / log in" texts under it.
 */
class RegistrationBinding(
    val rootView: ConstraintLayout,
    val fastRegister: FastRegisterWidget,
    val content: ConstraintLayout,
    val badge: RegistrationPagesWidget,
    val scrollView: ScrollView,
    val divider: TextView,
    val subtitle: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
