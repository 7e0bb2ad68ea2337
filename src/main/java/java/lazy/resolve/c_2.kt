package java.lazy.resolve

import ie.n_2
import ke.u_2
import me.h_2

class c_2(
    c: Ce.d_2, annotationOwner: Ae.b, includeDefaults: Boolean
) : h_2 {
    val d: Ce.d_2 = c
    val e: Ae.b = annotationOwner
    val f: Boolean = includeDefaults

    // Memoized conversion of the owner's annotations.
    val g: Ze.j_2 = (c.d as a_2).a.d(
        r.d_2(
            this, 16
        )
    )

    /**
     * Only the owner's own annotations are counted; the mapped one from ve.c_2.a is not.
     */
    override fun isEmpty(): Boolean = e.annotations.isEmpty()

    // The owner's converted annotations followed by the mapped one, if any.
    override fun iterator(): Iterator<me.b> = e.annotations.asSequence()
        .map(g).plus(
            ve.c_2.a(
                n_2.m, e, d
            )
        ).filterNotNull().iterator()

    /**
     * An owner annotation with this name wins; ve.c_2.a is consulted only when none matches.
     */
    override fun j(fqName: Je.c_2): me.b? =
        e.a(fqName)?.let { g.invoke(it) as me.b? }
            ?: ve.c_2.a(fqName, e, d)

    override fun k(fqName: Je.c_2): Boolean = u_2.g(this, fqName)
}
