/*
 * Provides one package fragment per fully qualified name. d builds it through the cache in b_3,
 * and a, c and q all go through d, so every lookup of a name shares the same fragment. b answers
 * false for every name, and toString reads its module label from a.
 */
package java.lazy.resolve

import Ze.f_2
import Ze.g_2
import jf.j_2
import le.J_2
import re.x_2
import ye.p_2
import java.util.concurrent.ConcurrentHashMap

class LazyJavaPackageFragmentProvider(resolutionContext: a_2) : J_2 {

    val a = Ce.d_2(
        resolutionContext,
        b.e,
        Ud.d_2()
    )

    // Package fragments are created once per package name and kept in this cache.
    val b_3 = Ze.e_2(resolutionContext.a, ConcurrentHashMap(3, 1.0f, 2), f_2(), 0)

    override fun a(
        fqName: Je.c_2,
        packageFragments: ArrayList<Any?>
    ) {
        j_2.b(packageFragments, d(fqName))
    }

    override fun b(fqName: Je.c_2): Boolean = false

    override fun c(fqName: Je.c_2): List<p_2> {
        // d never returns null, so this list always holds exactly one fragment.
        return listOfNotNull(d(fqName))
    }

    fun d(fqName: Je.c_2): p_2 {
        val javaPackage = x_2(fqName)
        return b_3.invoke(g_2(fqName, ke.j_2(11, this, javaPackage))) as p_2
    }

    override fun q(
        fqName: Je.c_2,
        nameFilter: Function1<Any?, Any?>
    ): Collection<Je.c_2> {
        // A null list becomes an empty one, and nameFilter is not used.
        val list = d(fqName).p.invoke() as List<Je.c_2>?
        return list ?: emptyList()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module " + (a.d as a_2).o
    }
}
