/*
 * Serves as the activity-level injection component for HomeActivity. It keeps the app and
 * application components it was built from and passes them to fragment builders and view-model
 * lookups. Each view-model call builds a new AppComponentImpl from those two components, so no
 * view-model graph is cached here. createFeatureFlags returns a fixed table of string keys that
 * all map to true.
 */
package app.di2;

import app.check.Checks;

import app.collect.ReadOnlyMap;

import app.entry.ActivityEntry;
import app.entry.ActivityServices;

import app.inject.provide.ClassKeyMap;

import app.collect.HttpResponse;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

public final class HomeActivityComponent implements ActivityEntry, ActivityServices, HomeActivity_GeneratedInjector, app.casino.ui.CasinoActivity_GeneratedInjector, app.casino.ui.ActivityComponent, app.inject.component.ActivityComponentContract, app.inject.component.ActivityInjectorContract, app.inject.retained.ActivityCreatorContract, app.inject.base.ComponentMarker, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;
    /**
     * Holds the ApplicationComponent despite its name, and is passed along with appComponent to
     * each AppComponentImpl built here.
     */
    public final ApplicationComponent activityComponent;
    public final HomeActivityComponent self = this;

    public HomeActivityComponent(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.appComponent = appComponent;
        this.activityComponent = applicationComponent;
    }

    /** Each fragment's component (its Hilt base builds one on attach). */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this);
    }

    /** The view models of the graph, which Hilt's factory of the activity (its composables' hiltViewModel) builds from it. */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        // A fresh AppComponentImpl is built on every call just to read its key set. Each key maps
        // to TRUE, so the result only marks which view-model classes the graph has.
        for (Class<?> key : new AppComponentImpl(appComponent, activityComponent).getHiltViewModelMap().keySet()) {
            keys.put(key, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Like getViewModelKeys, this builds its own AppComponentImpl, so the two calls never
        // share a graph instance.
        return new FragmentComponentImpl.ViewModels(new AppComponentImpl(appComponent, activityComponent));
    }

    public final ClassKeyMap createFeatureFlags() {
        // 37 matches the 37 keys put below, so the builder is sized to hold them all.
        Checks.checkNonNegative(37, "expectedSize");
        HttpResponse builder = new HttpResponse(37);
        // Every key gets the same Boolean.TRUE; only the key set carries information.
        Boolean value = Boolean.TRUE;
        builder.put("L7.k", value);
        builder.put("L7.q", value);
        builder.put("L7.w", value);
        builder.put("L7.z", value);
        builder.put("L7.C0", value);
        builder.put("L7.J0", value);
        builder.put("L7.Q0", value);
        builder.put("L7.b1", value);
        builder.put("L7.m1", value);
        builder.put("L7.t1", value);
        builder.put("L7.A1", value);
        builder.put("L7.F1", value);
        builder.put("L7.K1", value);
        builder.put("L7.x2", value);
        builder.put("L7.F2", value);
        builder.put("L7.J2", value);
        builder.put("L7.b3", value);
        builder.put("L7.r3", value);
        builder.put("L7.B3", value);
        builder.put("L7.b4", value);
        builder.put("L7.k4", value);
        builder.put("L7.Z4", value);
        builder.put("L7.v5", value);
        builder.put("L7.E5", value);
        builder.put("L7.J5", value);
        builder.put("L7.U5", value);
        builder.put("L7.j6", value);
        builder.put("L7.N6", value);
        builder.put("L7.R6", value);
        builder.put("L7.U6", value);
        builder.put("L7.f7", value);
        builder.put("L7.m7", value);
        builder.put("L7.y8", value);
        builder.put("L7.B8", value);
        builder.put("L7.r9", value);
        builder.put("L7.v9", value);
        builder.put("L7.ra", value);
        // The read-only map is wrapped in a ClassKeyMap before it reaches callers.
        ReadOnlyMap f = builder.build();
        return new ClassKeyMap(f);
    }

    @Override
    public final void injectHomeActivity(HomeActivity homeActivity) {
    }
}
