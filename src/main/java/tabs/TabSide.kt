package tabs

/** The side of a two-tab switch: LEFT is the first tab (recently played), RIGHT the second (favourites). */
enum class TabSide { LEFT, RIGHT }
