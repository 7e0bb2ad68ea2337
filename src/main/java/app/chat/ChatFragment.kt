package app.chat

/**
 * The chat screen's fragment with the toolbar menu (clear, sound, language, help).
 */
typealias ChatFragment = app.options.OptionsFragment
