package app.core

import com.google.android.gms.internal.measurement.Q1_2

/**
 * The live screen's filter choices, kept in the general preferences (the store's first part).
 */
class FilterPreferences(@JvmField val preferences: Q1_2)
