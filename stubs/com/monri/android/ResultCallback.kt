// Stand-in for the Monri payments SDK: the callback an SDK call reports its result to.
package com.monri.android

interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onError(throwable: Throwable?)
}
