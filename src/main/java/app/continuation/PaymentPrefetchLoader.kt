/*
 * A subclass of f_2 that keeps the repository but does not store kind.
 */
package app.continuation

import app.cache.flow.PaymentMethodRepository
import com.bumptech.glide.f_2

class PaymentPrefetchLoader(
    val repository: PaymentMethodRepository,
    kind: Int
) : f_2()
