package be.evvaria.meridianbet.shared.ui.view.widget.lorvanor

/** The saved LorvaNor cards list of the card chooser. */
typealias ChooseCardAdapter = app.lorvanor.CardListAdapter
