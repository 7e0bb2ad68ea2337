/*
 * Builds a loader manager for a lifecycle owner. It gets a LoaderViewModel from the given
 * ViewModelStore, so the loader map lasts as long as that store's entry rather than the owner
 * object. The manager reads that map to print a debug dump, and toString shows its own identity
 * and its owner's.
 */
package app.loader;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagerProvider {
    public final Object owner;
    public final LoaderViewModel viewModel;


    public LoaderManagerImpl(final LifecycleOwner owner, ViewModelStore viewModelStore) {
        this.owner = owner;
        ViewModelFactory factory = LoaderViewModel.FACTORY;
        // ViewModelProvider.get returns the LoaderViewModel already in the store if there is one,
        // so managers built on the same store share one loaders map; the factory is only asked to
        // create it the first time.
        this.viewModel = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }


    /**
     * Writes nothing when there are no loaders. Otherwise it prints the header and then one line
     * per loader with its key and value.
     */
    public final void dumpLoaders(String prefix, PrintWriter writer) {
        SparseArrayCompat<Object> loaders = this.viewModel.loaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            for (int i = 0; i < loaders.size(); i++) {
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keyAt(i));
                writer.print(": ");
                writer.println(loaders.valueAt(i));
            }
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128).append("LoaderManager{").append(Integer.toHexString(System.identityHashCode(this)))
                .append(" in ");
        Object owner = this.owner;
        String simpleName = owner.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = owner.getClass().getName();
            // 46 is the char code of '.', so a name such as a.b.Outer$1 is cut to Outer$1. This
            // fallback is needed because an anonymous class has an empty simple name.
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }

        builder.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(owner))).append("}}");
        return builder.toString();
    }

}
