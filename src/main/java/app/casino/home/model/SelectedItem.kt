package app.casino.home.model

/** The value a selector hands to its callback when an entry is picked. */
class SelectedItem(val value: Any?)
