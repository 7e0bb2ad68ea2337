package loading

/**
 * The match details screen's observer callbacks for states it shows no change for (kind 4: the
 * stream data's loading state, kind 13: a game's favourite pin was set): the value is dropped.
 */
class LoadingCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
