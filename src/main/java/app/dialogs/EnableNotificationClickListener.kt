package app.dialogs

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Clicks of the enable-notification dialog: index 0 is the enable button, which opens the app's
 * notification settings; index 1 closes the dialog.
 */
class EnableNotificationClickListener(
    private val dialog: EnableNotificationDialog,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (index == 0) {
            dialog.activity?.let { activity ->
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                activity.startActivity(intent)
            }
        }
        dialog.dismiss()
    }
}
