/*
 * Supplies a migrations producer that returns an empty list for any Context.
 */
package datastore

import android.content.Context

internal object EmptyMigrationsProvider : (Context) -> List<Any?> {

    override fun invoke(context: Context): List<Any?> = emptyList()
}
