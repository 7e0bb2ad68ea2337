package account.password

import android.os.Looper
import api.AppGraph
import api.idleUntil
import api.startHome
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {
    @get:Rule val graph = AppGraph()

    /** The forgot-password link (MainNavigator.showForgotPassword) opens the reset request; sending a player's e-mail shows the sent-code notice. */
    @Test
    fun forgotPasswordOpensTheResetRequest() {
        val home = graph.startHome().get()
        home.mNavigationController.showForgotPassword()
        shadowOf(Looper.getMainLooper()).idle()
        val form = home.supportFragmentManager.findFragmentByTag("FORGOT_PASSWORD") as ResetPasswordFragment
        form.binding!!.resetEmailField.setValue("demo@example.org")
        form.binding!!.resetButton.performClick()
        val notice = idleUntil(15_000, 50) { home.supportFragmentManager.findFragmentByTag("CHANGE_PASSWORD_CONFIRMATION_FRAGMENT") }
        assertNotNull(notice)
        assertEquals(true, notice!!.requireArguments().getBoolean("RESET_WITH_EMAIL"))
        // The notice says where the code went.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("We have sent a code to reset your password to your e-mail address",
            ((notice as ForgotPasswordDialog2).binding!!.fourthView as android.widget.TextView).text.toString())
    }

    /**
     * A player registered by phone (no e-mail) gets the reset code by SMS, and the code form opens. Reset password,
     * tapped before a new password is typed, is refused by the app itself: the untyped passwords are not sent as the text
     * "java.lang.Object@…", which passed the app's password check and went to the server.
     */
    @Test
    fun smsCodeFormRefusesAResetWithNoNewPassword() {
        val ana = Store.findAccount("ana")!!
        ana.email = "" // registered by phone: the stand-in sends the reset code by SMS
        val home = graph.startHome().get()
        home.mNavigationController.showForgotPassword()
        shadowOf(Looper.getMainLooper()).idle()
        val form = home.supportFragmentManager.findFragmentByTag("FORGOT_PASSWORD") as ResetPasswordFragment
        form.binding!!.resetEmailField.setValue(ana.phone)
        form.binding!!.resetButton.performClick()
        val codeForm = idleUntil(15_000, 50) { (home.supportFragmentManager.findFragmentByTag("RESET_PASSWORD_WITH_PHONE_NUMBER") as ForgotPasswordDialog?)?.takeIf { it.view != null } }!!
        assertTrue(codeForm.binding!!.submitButton.isEnabled)
        codeForm.binding!!.submitButton.performClick()
        val message = idleUntil(15_000, 50) { home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG")?.view
            ?.findViewById<android.widget.TextView>(be.evvaria.meridianbet.common.R.id.message)?.text?.toString()?.trim() }
        assertEquals("Something went wrong. Please try again.", message)
    }
}
