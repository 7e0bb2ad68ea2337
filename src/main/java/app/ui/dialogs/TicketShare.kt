/*
 * Shares a ticket link as plain text through the system app chooser.
 */
package app.ui.dialogs

import android.content.Intent
import androidx.fragment.app.M_2
import app.config.StringResolver
import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil

object TicketShare {
    fun shareTicket(host: M_2, ticketId: String){
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // "{locale}" in the configured share URL becomes the selected language, and the ticket
            // id is appended; with no URL the text is only the ticket id.
            putExtra(Intent.EXTRA_TEXT,
                (AppConfigHolder.initialConfiguration?.shareTicketUrl?:"").replace("{locale}",LanguageUtil.selectedLanguage())+ticketId)
        }
        host.startActivity(Intent.createChooser(sharingIntent,
            StringResolver.resolve(R.string.share_ticket, host)))
    }
}
