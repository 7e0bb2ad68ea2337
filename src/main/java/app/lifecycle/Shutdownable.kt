package app.lifecycle

/** Something that holds threads or connections and is told to release them. */
interface Shutdownable {
    fun shutdown()
}
