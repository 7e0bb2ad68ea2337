package app.ui

import app.dialogs.BaseAppDialog

/** The base of the notifications dialog: the app's dialog base. */
typealias Action = BaseAppDialog
