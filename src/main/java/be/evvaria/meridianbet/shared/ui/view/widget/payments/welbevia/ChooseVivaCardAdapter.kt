package be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia

/** The saved Viva cards list of the card chooser. */
typealias ChooseVivaCardAdapter = app.welbevia.VivaCardAdapter
