package ui.confirm

import app.dialogs.BaseAppDialog

/** The base of BonusConditionDialog: the app's dialog base. */
typealias AudioPlayer = BaseAppDialog
