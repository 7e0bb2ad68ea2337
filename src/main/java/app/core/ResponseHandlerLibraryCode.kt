// Library-internal members of ResponseHandler (Compose lazy-grid paging of items, type 0, and
// kotlin-reflect's Java type-parameter resolver, type 3). Moved here unchanged; nothing in the app
// calls them. Not built.
package app.core

import android.util.Log
import analytics.EventBatchSender
import app.analytics.TaskCallback
import app.descriptors.ResolvedTypeParameter
import app.descriptors.TypeParameterScope
import app.errors.NetworkException
import app.errors.RetryableException
import app.events.PendingEvent
import app.functions.DispatchLambda
import app.http.HttpClient
import app.javamodel.JavaTypeParameter
import app.lazy.LazyContext
import app.network.ResponseListener
import app.owner.TypeParameterOwner
import java.lazy.resolve.TypeParameterResolver
import app.ui.common.ViewInflater
import app.util.SharedUtils
import com.google.android.gms.internal.measurement.Q1_2

class ResponseHandlerLibraryCode : ResponseListener, TypeParameterResolver {

    constructor(textSection: BankAccountMapLambda) {
        type = 0
        first = textSection
        val list = ArrayList<Any>()
        list.add(HttpClient(0, 0))
        second = list
        third = ArrayList<Any>()
        fourth = emptyList<Any>()
    }

    constructor(c: LazyContext, declaration: TypeParameterScope?, typeParameterOwner: TypeParameterOwner, indexOffset: Int) {
        type = 3
        first = c
        second = declaration
        code = indexOffset
        // Maps each type parameter to its position so lookups avoid scanning the list.
        third = typeParameterOwner.typeParameters.withIndex().associate {
            (index, value) -> value to index
        }
        fourth = c.components.storageManager.createMemoizedFunction(DispatchLambda(this, 17))
    }

    override fun resolve(javaTypeParameter: JavaTypeParameter): ResolvedTypeParameter? {
        // The memoized lookup is tried first, then the context's own resolver.
        val resolve = fourth as (JavaTypeParameter) -> ResolvedTypeParameter?
        return resolve(javaTypeParameter) ?: (first as LazyContext).typeParameterResolver.resolve(javaTypeParameter)
    }

    /**
     * Example: code 20, total 45, page 2 starts at 40 and holds 5 items; page 3 gets min(20, -15),
     * clamped to 0. The placeholder list is reused only when its size matches.
     */
    fun page(i: Int): ImageCache {
        val i2 = i * code
        val coerceAtMost = code.coerceAtMost(totalCount() - i2)
        val coerceAtLeast = coerceAtMost.coerceAtLeast(0)
        val list = if (coerceAtLeast == (fourth as List<*>).size) {
            (fourth as List<*>)
        } else {
            val list = ArrayList<Any>(coerceAtLeast)
            var i = 0
            while (i < coerceAtLeast) {
                list.add(RegionViewHolder(1))
                ++i
            }
            fourth = list
            list
        }
        return ImageCache(i2, list, 0)
    }

    /**
     * Gives the page of an item, e.g. code 20 and item 45 give page 2; code must not be zero.
     */
    fun indexInPage(i: Int):Int {
        if (totalCount() <= 0) {
            return 0
        } else if (i >= totalCount()) {
            throw IllegalArgumentException("ItemIndex > total count")
        } else {
            return i / code
        }
    }

    fun totalCount(): Int {
        val textSection = first as BankAccountMapLambda
        return textSection.intervals.size
    }

    fun pageOffset(i: Int):Int {
        val scope = PlaceholderViewHolder
        val holderInfo = (first as BankAccountMapLambda).intervals.get(i)
        val localIndex = i - holderInfo.startIndex
        val span = (holderInfo.value as SpanProvider).span.invoke(scope, localIndex) as RegionViewHolder
        return span.value.toInt()
    }
}
