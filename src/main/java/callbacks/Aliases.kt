package callbacks

/** A callback taking no value. */
typealias Function0 = () -> Any?

/** The translator callback: kind 11 gives the text of a string resource in the owner's context. */
typealias CasinoCallback = app.text.EventDispatcher
