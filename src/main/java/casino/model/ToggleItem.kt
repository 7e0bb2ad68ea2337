package casino.model

/** A filter of the casino lobby that the user can switch on or off (a provider, a category). */
data class ToggleItem(val id: Int, val name: String)
