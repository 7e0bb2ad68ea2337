package app.location

import com.google.android.gms.location.FusedLocationProviderClient

/** The device location client of the personal-details screen. */
typealias ApiClient = FusedLocationProviderClient
