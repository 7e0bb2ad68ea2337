package callbacks

/** A callback taking no value. */
typealias Function0 = () -> Any?

/** The translator callback: kind 11 gives the text of a string resource in the owner's context. */
typealias CasinoCallback = app.text.EventDispatcher

/** A page callback of the in-app web page (TaskDispatcher kind 14): told the page's answer. */
typealias PageCallback = (Any?) -> Unit
