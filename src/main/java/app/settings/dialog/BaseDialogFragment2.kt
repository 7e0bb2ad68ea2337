package app.settings.dialog

/** The settings dialogs' base: the app's dialog-capable fragment base, with translate and the navigator. */
typealias BaseDialogFragment2 = app.base2.BaseFragment2
