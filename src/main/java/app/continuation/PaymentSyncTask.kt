/*
 * Extends the base use case with argument 21, keeping the repository and not storing kind.
 */
package app.continuation

import app.base.BaseUseCase as ObserverUtils
import app.cache.flow.PaymentMethodRepository

class PaymentSyncTask(val repository: PaymentMethodRepository, kind: Int) : ObserverUtils(21)
