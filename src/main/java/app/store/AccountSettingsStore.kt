package app.store

import com.google.android.gms.internal.measurement.Q1_2

// The account settings the shared use cases keep are the app's preference store.
typealias AccountSettingsStore = Q1_2
