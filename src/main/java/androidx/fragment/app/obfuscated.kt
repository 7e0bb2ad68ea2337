// Compiled names in androidx.fragment.app, joined to the real classes.
package androidx.fragment.app

typealias M_2 = FragmentActivity
typealias k0_2 = FragmentManager
typealias H_2 = Fragment

/** A transaction on a fragment manager (the back-stack record), under its compiled member names. */
class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** Replaces the container's fragment. */
    fun e(containerId: Int, fragment: Fragment, tag: String?): a_2 {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    /** Commits the transaction. */
    fun h(): Int = transaction.commit()
}
