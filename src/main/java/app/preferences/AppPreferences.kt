package app.preferences

import com.google.android.gms.internal.measurement.Q1_2

/** The app's shared preferences as the account view model holds them. */
class AppPreferences(val preferences: Q1_2)
