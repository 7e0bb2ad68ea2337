package app.di2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragments' component (Hilt's generated FragmentC, built by the activity component for each
 * fragment): the fragment bases check their injector types against it on attach, and their view
 * models come from the activity's view-model graph.
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        app.dialog.BaseFragment2_GeneratedInjector, app.sheet.GeneratedComponentOwner,
        app.solrolix.FragmentInjector, app.solrolix.FragmentComponent, app.renravik.MenuDialogComponent,
        app.renravik.HeaderResultBaseViewHolder, app.fastregister.BottomPaddingViewHolder,
        app.dialog2.GetBraraTroListContinuation, app.dialog2.AuthWebDialog, app.dialog2.ChatController,
        app.dialog2.HeaderResultAdapter, app.dialog2.FragmentComponent, app.dialog2.FragmentEntryPoint,
        app.dialog2.CashOutDialogFragment, app.dialog2.LimitConfigurationDaoImpl, app.dialog2.DispatcherHolder,
        app.lorvanor.CardBottomSheetInjector, app.payments.AppEvent, app.payments.FragmentComponentA,
        app.payments.FragmentComponentB, app.webdialog.FragmentComponent {

    public final HomeActivityComponent activityComponent;

    public FragmentComponentImpl(HomeActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /** The view models of the graph: those it holds come from it, any other from the fragment's default. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        AppComponentImpl viewModels = new AppComponentImpl(activityComponent.appComponent, activityComponent.activityComponent);
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> key : viewModels.getHiltViewModelMap().keySet()) {
            keys.put(key, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModels(viewModels));
    }

    /** Builds the component of one fragment. */
    public static final class Builder implements FragmentComponentBuilder {
        private final HomeActivityComponent activityComponent;

        public Builder(HomeActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            return new FragmentComponentImpl(activityComponent);
        }
    }

    /** Hands the view-model graph to Hilt's view-model factory. */
    static final class ViewModels implements ViewModelComponentBuilder {
        private final AppComponentImpl component;

        ViewModels(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return component;
        }
    }
}
