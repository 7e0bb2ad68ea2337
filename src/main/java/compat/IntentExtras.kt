package compat

import android.content.Intent
import be.evvaria.distribution.android.ui.model.NewVersionUI

/** Reads the new app version handed to the download service, with the typed API of Android 13+. */
object IntentExtras {
    fun getExtra(intent: Intent): Any? =
        intent.getSerializableExtra("NewVersionUI", NewVersionUI::class.java)
}
