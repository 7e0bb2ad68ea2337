/*
 * Serves as the store and creation-extras producers handed to ViewModelLazy, with a fixed variant
 * number choosing which one. Every branch resolves the owner afresh from the ValueProvider and
 * casts it to ViewModelStoreOwner, so the provider must yield one or a ClassCastException is
 * thrown. Store branches return the owner's ViewModelStore. Extras branches return the owner's
 * default CreationExtras when it implements HasDefaultViewModelProviderFactory, and otherwise the
 * empty extras. NotificationsDialogFragment passes variants 0 and 1; the other listed branches
 * repeat those two bodies.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider
import app.dispatch3.EmptyCreationExtras

/** Even variants yield the owner's ViewModelStore, odd ones its default CreationExtras. */
class ViewModelOwnerLambda(val owner: ValueProvider, val variant: Int) : () -> Any {

    /**
     * The result type is Any, so callers cast the lambda to what their variant produces, as the
     * fragment does with () -> ViewModelStore; the cast is unchecked, so a mismatched variant
     * fails only when the value is used.
     */
    override fun invoke(): Any = when (variant) {
        // The owner is read on each invocation, not cached here.
        0 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        // Extras come from the owner, not from the factory; an owner that lacks the interface,
        // such as a plain ViewModelStoreOwner, yields EmptyCreationExtras.INSTANCE.
        1 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            // Keeps the owner only when it implements HasDefaultViewModelProviderFactory,
            // otherwise null.
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            // The null check chooses between the owner's defaults and the shared empty instance,
            // so this branch never returns null.
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        // Same body as variant 0; each branch is written out in full, so editing one does not
        // change the others.
        2 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        3 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        // Variants 2 through 28 alternate the two bodies by parity, e.g. 4 returns a store and 5
        // returns extras.
        4 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        5 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        6 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        7 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        8 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        9 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        // Again a store, like every other listed even variant.
        10 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        11 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        12 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        13 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        14 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        15 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        // Store body; the odd neighbour that follows returns extras.
        16 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        17 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        18 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        19 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        20 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        21 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        22 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        23 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        24 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        25 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        26 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        27 -> {
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
        // 28 is the last listed store variant; 29 and any unlisted value, negatives included, fall
        // to else.
        28 -> (owner.getValue() as ViewModelStoreOwner).viewModelStore
        else -> {
            // The else branch returns creation extras, so an unlisted even value such as 30 yields
            // extras, not a store.
            val viewModelStoreOwner = owner.getValue() as ViewModelStoreOwner
            val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
        }
    }
}
