package viewmodelowner

import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a dialog's view models: what the getter gives, as a ViewModelStoreOwner. */
class OwnerProducer(private val getter: () -> Any, private val kind: Int) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = getter() as ViewModelStoreOwner
}
