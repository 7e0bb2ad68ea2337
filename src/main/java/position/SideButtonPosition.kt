package position

/** The side of the casino title row a side button sits on. */
enum class SideButtonPosition {
    LEFT,
    RIGHT,
}
