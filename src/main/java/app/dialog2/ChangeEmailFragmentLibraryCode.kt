// The fused location client as the compiled code built it (the client constructor of the location
// library with its API key, default options and settings, after reading the library version), and
// the inlined last-location request of AccountFormCallback; both are the library's own internals.
// The app's code uses LocationServices.getFusedLocationProviderClient and lastLocation instead.
// Moved here unchanged. Not built.
package app.dialog2

internal fun changeEmailFragmentLibraryCode(baseActivity: Any, fragment: ChangeEmailFragment) {
        // Static read whose value is not used.
        LocationSettingsHelper.CLIENT_VERSION
        // apiClient is lateinit, so reading it before onCreateView reaches this line throws.
        apiClient = ApiClient(
            baseActivity,
            baseActivity,
            ApiClient.API,
            com.google.android.gms.common.api.b.a,
            com.google.android.gms.common.api.e_2.c
        )
                    val call = Fb.f_2.d()
                    call.c = Ja.f_2.f
                    call.b_3 = 2414
                    fragment.fusedLocationClient.d(0, call.c()).addOnCompleteListener(TaggedCallback(fragment, 7))
}
