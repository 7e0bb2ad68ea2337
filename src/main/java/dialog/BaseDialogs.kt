package dialog

import app.dialogs.BaseAppDialog

typealias BaseConfirmDialog = BaseAppDialog
typealias BaseResultDialog = BaseAppDialog
typealias BaseUpdateDialog = BaseAppDialog
