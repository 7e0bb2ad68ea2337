package app.ui.dialogs

import android.app.Dialog
import android.content.Context

/**
 * The window of the forced-update prompt that showUpdateDialog builds: a plain dialog in the
 * given theme, which the prompt fills with its own layout.
 */
class UpdateDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
