/*
 * Supplies the host LeagueSearchFragment on demand; every kind, 0 through 7 and any other value,
 * returns that same host.
 */
package leagues.search

class FieldGetterLambda(
    val host: LeagueSearchFragment,
    val kind: Int,
) : Function0<LeagueSearchFragment> {
    override fun invoke(): LeagueSearchFragment {
        when (kind) {
            0 -> return host
            1 -> return host
            2 -> return host
            3 -> return host
            4 -> return host
            5 -> return host
            6 -> return host
            7 -> return host
            else -> return host
        }
    }
}
