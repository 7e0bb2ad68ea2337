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
        // The entries are plain objects with nothing to destroy, so clearing the map releases them.
        this.loaders.clear();
    }


}
