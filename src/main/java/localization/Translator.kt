package localization

/** The translation of a key (app.config.StringResolver). */
typealias Translator = app.config.StringResolver
