package app.ticket

/**
 * An event of the bet slip's widgets (stake, keyboard, payin, fast code, bonus...), handed to the
 * slip's listener. The companion is the plain event a widget sends when it only reports a tap.
 */
abstract class JalvedorEvent {
    companion object : JalvedorEvent()
}

/** The keyboard's field-less key event, as the my-bets search reads it. */
typealias EmptyEvent = EmptyEventE
