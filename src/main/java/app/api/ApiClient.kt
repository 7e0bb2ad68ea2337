// Stand-in for the Google Play services client the registration dialog opens for its credential
// and SMS helpers (a GoogleApi client of an auth library that is not on the class path). It only
// keeps what it is given; the dialog does not call it further.
package app.api

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

class ApiClient(
    val context: Context,
    val activity: Activity,
    val api: Any,
    val options: Api.ApiOptions,
    val settings: GoogleApi.Settings
) {
    companion object {
        /** The client's API key object. */
        @JvmField
        val API: Any = Any()
    }
}
