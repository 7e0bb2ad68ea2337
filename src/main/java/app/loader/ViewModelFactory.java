/*
 * Factory for ViewModelProvider that builds a new LoaderViewModel whatever class is requested, and
 * casts it unchecked to the requested type.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public ViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoaderViewModel();
    }
}
