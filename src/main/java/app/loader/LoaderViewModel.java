package app.loader;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

/**
 * Loaders keyed by int id. As a ViewModel, it survives as long as its store.
 */
public class LoaderViewModel extends ViewModel {

    public static final ViewModelFactory FACTORY = new ViewModelFactory();

    public final SparseArrayCompat<Object> loaders = new SparseArrayCompat<>();

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseArrayCompat<Object> loaders = this.loaders;
        int size = loaders.size();
        if (size > 0) {
            // Stored entries are never of the expected loader type
            loaders.valueAt(0);
            throw new ClassCastException();
        }

        // Reached only when the map is empty.
        this.loaders.clear();
    }


}
