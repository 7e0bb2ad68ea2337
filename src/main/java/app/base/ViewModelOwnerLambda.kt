/*
 * Two zero-argument functions that read the given BaseActivity's ViewModel store and its default
 * creation extras on each call.
 */
package app.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelOwnerLambda(private val owner: BaseActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}

internal class ViewModelOwnerLambda2(private val owner: BaseActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
