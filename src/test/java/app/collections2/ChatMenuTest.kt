package app.collections2

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.options.OptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The assistant chat's toolbar menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMenuTest {

    /** "Clear" in the chat's menu opens the clear-conversation confirmation; cancel closes it. */
    @Test
    fun clearOpensConfirmation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(be.evvaria.meridianbet.R.style.ChatTheme)
        val activity = controller.setup().get()
        val chat = OptionsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()

        SessionHandler(chat, 8).onMenuItemClick(chat.menu.findItem(be.evvaria.meridianbet.R.id.menu_clear))

        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Clear all messages?", dialog.findViewById<TextView>(be.evvaria.meridianbet.R.id.chat_confirm_title)!!.text.toString())
        assertEquals("Clear", dialog.findViewById<Button>(be.evvaria.meridianbet.R.id.chat_confirm_continue)!!.text.toString())
        dialog.findViewById<Button>(be.evvaria.meridianbet.R.id.chat_confirm_cancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
