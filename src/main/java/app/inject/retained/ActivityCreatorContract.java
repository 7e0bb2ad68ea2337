package app.inject.retained;

/**
 * A component that creates the activity's view-model component (Hilt's view-model factory of the
 * activity reads its keys and builder).
 */
public interface ActivityCreatorContract extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
